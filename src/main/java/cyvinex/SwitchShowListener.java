package cyvinex;

import li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView;

import v9.i0_2;

/**
 * Forwards loading to YLLottieSwitchView.onShowCompositionLoaded; the composition itself is not
 * passed on.
 */
public final class SwitchShowListener implements i0_2 {
    public final YLLottieSwitchView switchView;

    public SwitchShowListener(YLLottieSwitchView yLLottieSwitchView) {
        this.switchView = yLLottieSwitchView;
    }

    @Override // v9.i0_2
    public final void a(v9.i_2 lottieComposition) {
        YLLottieSwitchView yLLottieSwitchView = this.switchView;
        YLLottieSwitchView.onShowCompositionLoaded(yLLottieSwitchView);
    }
}
