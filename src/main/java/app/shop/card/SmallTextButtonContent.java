package app.shop.card;

import androidx.lifecycle.n0_2;

import bk.f_2;

import cl.q_2;

import f2.b0_2;
import f2.d0_2;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.composable.BasicTextButtonKt;
import li.yapp.sdk.features.shop.presentation.view.customview.YLShopDetailCard;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopDetailCardViewModel;

import m1.j_2;
import m1.l3_2;

import pl.p_2;

import ql.m_2;

/**
 * Composable content for the card's small text button, drawn with the card's design colours and
 * the ic_walk icon.
 */
public final class SmallTextButtonContent extends m_2 implements p_2 {
    public final YLShopDetailCard card;
    public final String buttonText;

    public SmallTextButtonContent(YLShopDetailCard yLShopDetailCard, String str) {
        super(2);
        this.card = yLShopDetailCard;
        this.buttonText = str;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        j_2 jVar2 = (j_2) o;
        // Skip when the composer reports that nothing needs recomposing
        if ((((Number) o1).intValue() & 11) != 2 || !jVar2.r()) {
            l3_2 designConfigState = f_2.z(this.card.getViewModel().getDesignConfig(), jVar2);
            Integer num2 = (Integer) f_2.z(this.card.getViewModel().getButtonContainerVisibility(), jVar2).getValue();
            // The button is drawn only when the container visibility value is exactly 0; null or
            // any other value draws nothing.
            if (num2 != null && num2.intValue() == 0) {
                YLShopDetailCardViewModel.DesignConfig textConfig = (YLShopDetailCardViewModel.DesignConfig) designConfigState.getValue();
                b0_2 backgroundColor = null;
                n0_2 buttonTextColor;
                Integer textColorValue;
                b0_2 textColor;
                // Each colour is passed as null when the config, its state or the stored value is
                // missing, so a partial config still draws the button.
                if (textConfig != null && (buttonTextColor = textConfig.getButtonTextColor()) != null
                        && (textColorValue = (Integer) buttonTextColor.getValue()) != null) {
                    textColor = new b0_2(d0_2.b(textColorValue));
                } else {
                    textColor = null;
                }
                i2.b_2 icon = y2.d_2.a(R.drawable.ic_walk, jVar2);
                YLShopDetailCardViewModel.DesignConfig imageConfig = (YLShopDetailCardViewModel.DesignConfig) designConfigState.getValue();
                n0_2 buttonImageColor;
                Integer imageColorValue;
                b0_2 iconColor;
                if (imageConfig != null && (buttonImageColor = imageConfig.getButtonImageColor()) != null
                        && (imageColorValue = (Integer) buttonImageColor.getValue()) != null) {
                    iconColor = new b0_2(d0_2.b(imageColorValue));
                } else {
                    iconColor = null;
                }
                // A new click function is made on each composition, bound to the view model the
                // card returns at that moment.
                RouteButtonClickFunction onClick = new RouteButtonClickFunction(this.card.getViewModel());
                YLShopDetailCardViewModel.DesignConfig buttonConfig = (YLShopDetailCardViewModel.DesignConfig) designConfigState.getValue();
                if (buttonConfig != null) {
                    n0_2 buttonColor = buttonConfig.getButtonColor();
                    if (buttonColor != null) {
                        Integer num3 = (Integer) buttonColor.getValue();
                        if (num3 != null) {
                            backgroundColor = new b0_2(d0_2.b(num3));
                        }
                    }
                }
                BasicTextButtonKt.SmallTextButton_QG9pRTs(null, this.buttonText, textColor, false, icon, iconColor, backgroundColor, null, 0.0f, 0L, null, onClick, jVar2, 32768, 0, 1929);
            }
        } else {
            jVar2.u();
        }
        return q_2.a;
    }
}
