package li.yapp.sdk.core.presentation.view.composable.extension

import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment

/**
 * The alignment at this horizontal place and at [vertical].
 */
fun Alignment.Horizontal.combineWith(vertical: Alignment.Vertical): Alignment =
    BiasAlignment((this as BiasAlignment.Horizontal).bias, (vertical as BiasAlignment.Vertical).bias)
