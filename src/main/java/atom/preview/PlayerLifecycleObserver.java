/*
 * Forwards host lifecycle resume and pause events to the player's video surface when that surface
 * is a GLSurfaceView, so its rendering follows the lifecycle. Every other event, and every other
 * surface type, is ignored.
 */
package atom.preview;

import android.opengl.GLSurfaceView;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.ui.PlayerView;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerLifecycleObserver implements LifecycleEventObserver {

    public final PlayerView playerView;

    public PlayerLifecycleObserver(PlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        PlayerView playerView = this.playerView;
        // Throws if the observer was built with a null PlayerView, before the event is examined.
        Intrinsics.checkNotNullParameter(playerView, "$playerView");
        int ordinal = event.ordinal();
        // The surface is fetched again on every event instead of being cached. A null surface
        // fails the instanceof test, so nothing happens.
        View view = playerView.getVideoSurfaceView();
        // Ordinal 2 is ON_RESUME and 3 is ON_PAUSE.
        switch (ordinal) {
            case 2:
                // A SurfaceView or TextureView surface is left alone, since only GLSurfaceView has
                // these pause and resume calls.
                if (view instanceof GLSurfaceView) {
                    ((GLSurfaceView) view).onResume();
                    break;
                }
                break;
            case 3:
                if (view instanceof GLSurfaceView) {
                    ((GLSurfaceView) view).onPause();
                    break;
                }
                break;
        }
    }
}
