/*
 * Draws a 44dp circular close icon used by popup, full-screen window and error screens. Three
 * wrappers choose colors and placement, then delegate to the shared internal CloseButton. The
 * popup and full-screen wrappers read their colors from LocalApplicationDesignSettings inside the
 * YappliTheme content block. The error wrapper uses fixed black and white and pins itself to the
 * top-end corner of its Box. Previews at the end render each variant.
 */
package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.composable.local.LocalApplicationDesignSettings
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme

/**
 * popup/fulllscreenWindow の閉じるボタン
 */
@Composable
internal fun CloseButton(
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    iconColor: Color,
    onClick: (() -> Unit)? = null
) {
    // Modifier order matters here. size then clip makes the click ripple and background circular.
    // clickable comes before padding, so the touch target covers the whole 44dp circle. The 10dp
    // padding is applied after background, which leaves a 24dp icon area (44 − 2×10) inside the
    // colored circle. With contentDescription null, accessibility services get no label.
    Image(
        painter = painterResource(id = R.drawable.ic_close),
        contentDescription = null,
        modifier = modifier
            .size(44.dp)
            .clip(CircleShape)
            .then(
                when (onClick) {
                    // When onClick is null, no clickable is added and the button does not react by
                    // itself. PopupCloseButton passes no onClick, so any tap handling must come
                    // from the modifier its caller supplies.
                    null -> Modifier
                    else -> Modifier.clickable { onClick() }
                }
            )
            .background(color = backgroundColor)
            .padding(10.dp),
        colorFilter = ColorFilter.tint(iconColor)
    )
}

/**
 * エラー画面用の閉じるボタン
 */
@Composable
fun BoxScope.ErrorScreenCloseButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // This must be called inside a Box, because align(TopEnd) comes from BoxScope. The 12dp top
    // and end padding insets the button from that corner.
    YappliTheme {
        CloseButton(
            modifier = modifier
                .padding(
                    top = 12.dp,
                    end = 12.dp
                )
                .align(Alignment.TopEnd),
            backgroundColor = Color.Black,
            iconColor = Color.White,
            onClick = onClick
        )
    }
}

/**
 * fullScreenWindow用の閉じるボタン
 */
@Composable
fun FullscreenCloseButton(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null
) {
    YappliTheme {
        // Both colors come from fullScreenWindow.closeButton in the current design settings and
        // are passed through the Color constructor.
        val designSettings = LocalApplicationDesignSettings.current

        CloseButton(
            modifier = modifier,
            backgroundColor = Color(designSettings.fullScreenWindow.closeButton.backgroundColor),
            iconColor = Color(designSettings.fullScreenWindow.closeButton.iconColor),
            onClick = onClick
        )
    }
}

/**
 * popupウインドー用の閉じるボタン
 */
@Composable
internal fun PopupCloseButton(
    modifier: Modifier = Modifier
) {
    YappliTheme {
        // Colors come from popupWindow.closeButton. No onClick is passed, so the button is not
        // clickable on its own.
        val designSettings = LocalApplicationDesignSettings.current

        CloseButton(
            modifier = modifier,
            backgroundColor = Color(designSettings.popupWindow.closeButton.backgroundColor),
            iconColor = Color(designSettings.popupWindow.closeButton.iconColor)
        )
    }
}


@Composable
@Preview(showBackground = true, showSystemUi = true)
fun PreviewDefaultFullscreenCloseButton() {
    // Uses only defaults, so the preview has no click handler and shows the design-settings colors
    // current at preview time.
    FullscreenCloseButton()
}

@Composable
@Preview(showBackground = true, showSystemUi = true)
fun PreviewDefaultPopupCloseButton() {
    PopupCloseButton()
}

@Composable
@Preview(showBackground = true, showSystemUi = true)
fun PreviewDefaultErrorScreenCloseButton() {
    // The Box is required because ErrorScreenCloseButton is a BoxScope extension.
    Box(
        modifier = Modifier,
    ) {
        ErrorScreenCloseButton(
            onClick = {}
        )
    }

}
