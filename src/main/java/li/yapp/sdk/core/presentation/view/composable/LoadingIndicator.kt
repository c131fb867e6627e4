/*
 * Draws a looping Lottie animation, by default the bundled loading indicator. The animation is
 * sized by a LoadingIndicatorSize and recolored to a single given color.
 */
package li.yapp.sdk.core.presentation.view.composable

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.tooling.preview.Preview

import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.rememberLottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieDynamicProperty

import li.yapp.sdk.R

@Composable
fun LoadingIndicator(
    modifier: Modifier = Modifier,
    spec: LottieCompositionSpec = LottieCompositionSpec.RawRes(
        R.raw.lottie_loading_screen_indicator
    ),
    color: Color,
    size: LoadingIndicatorSize
) {
    // The result's value is null until the composition has loaded. Reading it here makes the
    // indicator recompose once loading finishes.
    val composition = rememberLottieComposition(
        spec = spec,
    ).value

    // IterateForever loops the animation for as long as it stays composed. SRC_ATOP paints the
    // given color over every drawn pixel while keeping each pixel's alpha, so the shapes stay and
    // only the color changes. The "**" key path applies this filter to every layer.
    LottieAnimation(
        composition = composition,
        modifier = modifier.size(size.size),
        iterations = LottieConstants.IterateForever,
        dynamicProperties = rememberLottieDynamicProperties(
            rememberLottieDynamicProperty(
                property = LottieProperty.COLOR_FILTER,
                value = PorterDuffColorFilter(
                    color.toArgb(),
                    PorterDuff.Mode.SRC_ATOP
                ),
                keyPath = *arrayOf("**")
            ),
        )
    )
}

@Preview
@Composable
internal fun PreviewLoadingIndicator() {
    LoadingIndicator(
        spec = LottieCompositionSpec.RawRes(R.raw.lottie_loading_screen_indicator),
        color = Color.Red,
        size = LoadingIndicatorSize.FullScreen,
    )
}
