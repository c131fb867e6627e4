/*
 * When Lottie finishes loading a composition, calls YLLottieSwitchView.onShowCompositionLoaded
 * with the stored switch view, without passing the composition.
 */
package cyvinex;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;

import li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView;

public final class SwitchShowListener implements LottieOnCompositionLoadedListener {
    /**
     * The one view every callback targets, set in the constructor.
     */
    public final YLLottieSwitchView switchView;

    public SwitchShowListener(YLLottieSwitchView switchView) {
        this.switchView = switchView;
    }

    @Override
    public final void onCompositionLoaded(LottieComposition composition) {
        YLLottieSwitchView.onShowCompositionLoaded(this.switchView);
    }
}
