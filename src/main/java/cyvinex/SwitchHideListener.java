package cyvinex;

import li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView;

import v9.i0_2;

/**
 * Calls YLLottieSwitchView.onHideCompositionLoaded for the captured view; the loaded value is
 * dropped.
 */
public final class SwitchHideListener implements i0_2 {
    public final YLLottieSwitchView switchView;

    public SwitchHideListener(YLLottieSwitchView yLLottieSwitchView) {
        this.switchView = yLLottieSwitchView;
    }

    @Override // v9.i0_2
    public final void a(v9.i_2 value) {
        YLLottieSwitchView yLLottieSwitchView = this.switchView;
        YLLottieSwitchView.onHideCompositionLoaded(yLLottieSwitchView);
    }
}
