/*
 * A Runnable that chooses an action by kind, casting first and second to the types that branch
 * expects. Kind 0 finishes closing a capture session by removing it from its repository and
 * notifying callbacks, kind 2 forwards an exception as an audio sink error, and the default branch
 * selects a category in a view model.
 */
package app.core;

import android.hardware.camera2.CameraCaptureSession;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

import java.util.Objects;

import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo;
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectCategoryChildViewModel;
import app.core.SynchronizedCaptureSession;
import app.core.SynchronizedCaptureSessionBaseImpl;
import app.core.CaptureSessionRepository;

public final class DispatchRunnable2 implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;

    /**
     * kind selects the branch, and first and second must match that branch's casts or run throws
     * ClassCastException.
     */
    public DispatchRunnable2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // first is the closing session that owns the repository and callback, while second
                // is the session instance passed to both notifications.
                SynchronizedCaptureSessionBaseImpl session = (SynchronizedCaptureSessionBaseImpl) this.first;
                SynchronizedCaptureSession callbackSession = (SynchronizedCaptureSession) this.second;
                CaptureSessionRepository registry = session.captureSessionRepository;
                // Both removals happen under registry.lock, so other holders of that lock see the
                // session gone from both lists at once.
                synchronized (registry.lock) {
                    registry.captureSessions.remove(session);
                    registry.closingCaptureSessions.remove(session);
                }
                // The session's own finish handling runs before its state callback hears onClosed.
                session.onSessionFinished(callbackSession);
                // These calls run after the registry update, so a null session.stateCallback throws here with
                // the session already removed.
                Objects.requireNonNull(session.stateCallback);
                session.stateCallback.onClosed(callbackSession);
                return;
            case 1:
                ((CameraCaptureSession.StateCallback) this.first).getClass();
                throw null;
            case 2:
                AudioRendererEventListener.EventDispatcher receiver = (AudioRendererEventListener.EventDispatcher) this.first;
                Exception exception = (Exception) this.second;
                receiver.getClass();
                int ignored = Util.SDK_INT;
                // The same exception object is passed to audioSinkError.
                receiver.audioSinkError(exception);
                return;
            default:
                YLEcConnectCategoryChildViewModel viewModel = (YLEcConnectCategoryChildViewModel) this.first;
                QueryParamInfo.SingleSelectionParam category = (QueryParamInfo.SingleSelectionParam) this.second;
                YLEcConnectCategoryChildViewModel.Companion companion = YLEcConnectCategoryChildViewModel.Companion;
                // The chosen category is applied with the flag set to true.
                viewModel.categorySelector.selectCategory(category, true);
                return;
        }
    }
}
