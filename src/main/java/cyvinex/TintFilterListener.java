/*
 * After a composition loads, attaches a COLOR_FILTER callback to the stored Lottie view at
 * tintKeyPath, using SrcAtopColorFilterProvider so matching layers are tinted with color. Each
 * firing builds a new provider from the same final fields.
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
 * Like TintViewListener but supplies SrcAtopColorFilterProvider; the argument to
 * onCompositionLoaded is ignored.
 */
public final class TintFilterListener implements LottieOnCompositionLoadedListener {
    public final LottieAnimationView animationView;
    public final KeyPath keyPath;
    /**
     * Android color int forwarded unchanged to the provider.
     */
    public final int color;

    public TintFilterListener(LottieAnimationView animationView, KeyPath keyPath, int color) {
        this.animationView = animationView;
        this.keyPath = keyPath;
        this.color = color;
    }

    @Override
    public final void onCompositionLoaded(LottieComposition composition) {
        int stable = LottieLikeView.$stable;
        LottieAnimationView animationView = this.animationView;
        // A null view or key path throws here, before any callback is registered.
        Intrinsics.checkNotNullParameter(animationView, "$this_apply");
        KeyPath keyPath = this.keyPath;
        Intrinsics.checkNotNullParameter(keyPath, "$tintKeyPath");
        animationView.addValueCallback(keyPath, LottieProperty.COLOR_FILTER, new SrcAtopColorFilterProvider(this.color));
    }
}
