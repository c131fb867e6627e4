/*
 * Fills the whole available area with a black scrim at 40% opacity and centers a white Lottie
 * loading animation on it. The animation's size comes from the given LoadingScreenType's
 * indicatorSize. The preview draws the FullScreen type.
 */
package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.airbnb.lottie.compose.LottieCompositionSpec
import li.yapp.sdk.R

@Composable
fun LoadingScreen(
    type: LoadingScreenType,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.4f)),
        contentAlignment = Alignment.Center
    ) {
        LoadingIndicator(
            Modifier,
            LottieCompositionSpec.RawRes(R.raw.lottie_loading_screen_indicator),
            Color.White,
            type.indicatorSize
        )
    }
}

@Preview
@Composable
internal fun PreviewLoadingScreen() {
    LoadingScreen(LoadingScreenType.FullScreen)
}
