/*
 * On composition load, registers a COLOR_FILTER callback for tintKeyPath on the stored Lottie
 * view, backed by a ColorFilterHub that tints with color. The view, path and color are final, so
 * repeated loads add callbacks with identical settings.
 */
package cyvinex;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.core.presentation.view.customview.LottieLikeView;

/**
 * Hands animationView a SRC_ATOP filter for keyPath each time onCompositionLoaded runs; the value
 * argument is never read.
 */
public final class TintViewListener implements LottieOnCompositionLoadedListener {
    public final LottieAnimationView animationView;
    public final KeyPath keyPath;
    /**
     * Android color int passed as is to ColorFilterHub.
     */
    public final int color;

    public TintViewListener(LottieAnimationView animationView, KeyPath keyPath, int color) {
        this.animationView = animationView;
        this.keyPath = keyPath;
        this.color = color;
    }

    @Override
    public final void onCompositionLoaded(LottieComposition composition) {
        int stable = LottieLikeView.$stable;
        LottieAnimationView animationView = this.animationView;
        // Throws on a null view or key path before addValueCallback runs.
        Intrinsics.checkNotNullParameter(animationView, "$this_apply");
        KeyPath keyPath = this.keyPath;
        Intrinsics.checkNotNullParameter(keyPath, "$tintKeyPath");
        animationView.addValueCallback(keyPath, LottieProperty.COLOR_FILTER, new ColorFilterHub(this.color));
    }
}
