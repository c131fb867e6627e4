/*
 * When a composition finishes loading, registers a COLOR_FILTER value callback for borderKeyPath
 * on the stored Lottie view, with SrcAtopColorFilterFactory supplying the tint. Nothing is added
 * until the listener fires, and each firing adds a callback built from the same three final
 * fields.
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
 * Applies color to borderKeyPath on animationView whenever onCompositionLoaded runs; the
 * composition argument is not read.
 */
public final class BorderViewListener implements LottieOnCompositionLoadedListener {
    public final LottieAnimationView animationView;
    public final KeyPath keyPath;
    /**
     * Android color int passed as is to SrcAtopColorFilterFactory.
     */
    public final int color;

    public BorderViewListener(LottieAnimationView animationView, KeyPath keyPath, int color) {
        this.animationView = animationView;
        this.keyPath = keyPath;
        this.color = color;
    }

    @Override
    public final void onCompositionLoaded(LottieComposition composition) {
        int stable = LottieLikeView.$stable;
        LottieAnimationView animationView = this.animationView;
        // Both checks throw before addValueCallback if the view or key path is null.
        Intrinsics.checkNotNullParameter(animationView, "$this_apply");
        KeyPath keyPath = this.keyPath;
        Intrinsics.checkNotNullParameter(keyPath, "$borderKeyPath");
        animationView.addValueCallback(keyPath, LottieProperty.COLOR_FILTER, new SrcAtopColorFilterFactory(this.color));
    }
}
