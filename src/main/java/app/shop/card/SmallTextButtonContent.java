/*
 * Provides the composable content for the shop detail card's small route button. It observes the
 * card view model's design config and button container visibility as Compose state, and it draws
 * the button only while the visibility value is 0. The text, icon and background colors each come
 * from live data in the design config, and the click runs the view model's route button handler
 * through a function reference.
 */
package app.shop.card;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.composable.BasicTextButtonKt;
import li.yapp.sdk.core.presentation.view.composable.ComposeJava;
import li.yapp.sdk.features.shop.presentation.view.customview.YLShopDetailCard;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopDetailCardViewModel;

/**
 * Holds the card, whose view model is read again on each composition, and the text shown on the
 * button.
 */
public final class SmallTextButtonContent extends Lambda implements Function2 {
    public final YLShopDetailCard card;
    public final String buttonText;

    public SmallTextButtonContent(YLShopDetailCard card, String buttonText) {
        super(2);
        this.card = card;
        this.buttonText = buttonText;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        // Skip when the composer reports that nothing needs recomposing
        if ((((Number) changedValue).intValue() & 11) != 2 || !composer.getSkipping()) {
            // Because both live data values are observed inside composition, a change to either
            // one recomposes this content.
            State designConfigState = LiveDataAdapterKt.observeAsState(this.card.getViewModel().getDesignConfig(), composer, 8);
            Integer buttonVisibility = (Integer) LiveDataAdapterKt.observeAsState(this.card.getViewModel().getButtonContainerVisibility(), composer, 8).getValue();
            // A null visibility, as before the live data has a value, or any non-zero value, emits
            // no button.
            if (buttonVisibility != null && buttonVisibility.intValue() == 0) {
                YLShopDetailCardViewModel.DesignConfig textConfig = (YLShopDetailCardViewModel.DesignConfig) designConfigState.getValue();
                Color backgroundColor = null;
                MutableLiveData buttonTextColor;
                Integer textColorValue;
                Color textColor;
                // If the config, its live data or the value is null, the text color stays null;
                // otherwise the integer becomes a Compose color. For example, an unset button text
                // color passes null.
                if (textConfig != null && (buttonTextColor = textConfig.getButtonTextColor()) != null
                        && (textColorValue = (Integer) buttonTextColor.getValue()) != null) {
                    textColor = ComposeJava.boxColor(ColorKt.Color(textColorValue));
                } else {
                    textColor = null;
                }
                // The icon is the walk drawable, loaded as a painter on each composition.
                Painter icon = PainterResources_androidKt.painterResource(R.drawable.ic_walk, composer, 0);
                YLShopDetailCardViewModel.DesignConfig imageConfig = (YLShopDetailCardViewModel.DesignConfig) designConfigState.getValue();
                MutableLiveData buttonImageColor;
                Integer imageColorValue;
                Color iconColor;
                if (imageConfig != null && (buttonImageColor = imageConfig.getButtonImageColor()) != null
                        && (imageColorValue = (Integer) buttonImageColor.getValue()) != null) {
                    iconColor = ComposeJava.boxColor(ColorKt.Color(imageColorValue));
                } else {
                    iconColor = null;
                }
                // A new function reference is created on each composition, and its click calls
                // clickRouteButton on the card's current view model.
                RouteButtonClickFunction onClick = new RouteButtonClickFunction(this.card.getViewModel());
                YLShopDetailCardViewModel.DesignConfig buttonConfig = (YLShopDetailCardViewModel.DesignConfig) designConfigState.getValue();
                // The background color follows the same null chain as the text and icon colors, so
                // it stays null unless every step has a value.
                if (buttonConfig != null) {
                    MutableLiveData buttonColor = buttonConfig.getButtonColor();
                    if (buttonColor != null) {
                        Integer buttonColorValue = (Integer) buttonColor.getValue();
                        if (buttonColorValue != null) {
                            backgroundColor = ComposeJava.boxColor(ColorKt.Color(buttonColorValue));
                        }
                    }
                }
                // Passes the collected text, colors, icon and click handler; the remaining
                // arguments are fixed values.
                BasicTextButtonKt.SmallTextButton_QG9pRTs(null, this.buttonText, textColor, false, icon, iconColor, backgroundColor, null, 0.0f, 0L, null, onClick, composer, 32768, 0, 1929);
            }
        } else {
            // When skipping, jumping to the group end keeps the composer's group structure
            // consistent without emitting anything.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
