/*
 * Composition-loaded listener that hands the stored switch view to
 * YLLottieSwitchView.onHideCompositionLoaded; the loaded composition itself is not passed along.
 */
package cyvinex;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;

import li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView;

public final class SwitchHideListener implements LottieOnCompositionLoadedListener {
    /**
     * Fixed at construction, so each load notifies this same view.
     */
    public final YLLottieSwitchView switchView;

    public SwitchHideListener(YLLottieSwitchView switchView) {
        this.switchView = switchView;
    }

    @Override
    public final void onCompositionLoaded(LottieComposition composition) {
        YLLottieSwitchView.onHideCompositionLoaded(this.switchView);
    }
}
