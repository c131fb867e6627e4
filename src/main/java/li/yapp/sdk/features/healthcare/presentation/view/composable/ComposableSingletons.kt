package li.yapp.sdk.features.healthcare.presentation.view.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

internal object ComposableSingletons {
    internal object PopupKt {
        /**
         * Kept as a stored property so one lambda instance is reused. All its Popup arguments are
         * fixed literals.
         */
        var lambda1: @Composable () -> Unit = {
            Popup(
                Modifier,
                true,
                "5,735",
                "2024/05/21",
                Color.Blue,
                Color.Cyan
            )
        }
    }
}
