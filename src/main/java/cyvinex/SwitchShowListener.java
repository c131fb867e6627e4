package cyvinex;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;

import li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView;

/**
 * Forwards loading to YLLottieSwitchView.onShowCompositionLoaded; the composition itself is not
 * passed on.
 */
public final class SwitchShowListener implements LottieOnCompositionLoadedListener {
    public final YLLottieSwitchView switchView;

    public SwitchShowListener(YLLottieSwitchView yLLottieSwitchView) {
        this.switchView = yLLottieSwitchView;
    }

    @Override
    public final void onCompositionLoaded(LottieComposition lottieComposition) {
        YLLottieSwitchView yLLottieSwitchView = this.switchView;
        YLLottieSwitchView.onShowCompositionLoaded(yLLottieSwitchView);
    }
}
