/*
 * Once Lottie reports a loaded composition, adds a COLOR_FILTER value callback on the stored view
 * for the stored key path, whose supplier answers with color in SRC_ATOP mode. The fields are
 * final, so every call adds a callback with the same view, path and color.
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
 * Border counterpart using SrcAtopColorFilterSupplier; onCompositionLoaded ignores its argument and
 * only touches borderKeyPath.
 */
public final class BorderFilterListener implements LottieOnCompositionLoadedListener {
    public final LottieAnimationView animationView;
    public final KeyPath keyPath;
    /**
     * Packed ARGB color int, handed unchanged to the supplier.
     */
    public final int color;

    public BorderFilterListener(LottieAnimationView animationView, KeyPath keyPath, int color) {
        this.animationView = animationView;
        this.keyPath = keyPath;
        this.color = color;
    }

    @Override
    public final void onCompositionLoaded(LottieComposition composition) {
        int stable = LottieLikeView.$stable;
        LottieAnimationView animationView = this.animationView;
        // Null checks run before addValueCallback, so a null view or path throws and adds nothing.
        Intrinsics.checkNotNullParameter(animationView, "$this_apply");
        KeyPath keyPath = this.keyPath;
        Intrinsics.checkNotNullParameter(keyPath, "$borderKeyPath");
        animationView.addValueCallback(keyPath, LottieProperty.COLOR_FILTER, new SrcAtopColorFilterSupplier(this.color));
    }
}
