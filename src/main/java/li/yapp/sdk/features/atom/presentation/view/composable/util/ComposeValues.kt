@file:JvmName("ComposeValues")

package li.yapp.sdk.features.atom.presentation.view.composable.util

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.dp

// Compose values and calls in the plain forms that the Java glue can call.

/**
 * The height in pixels of the element at [coordinates].
 */
fun height(coordinates: LayoutCoordinates): Int = coordinates.size.height

/**
 * [modifier] with [top] and [bottom] padding, both in density-independent pixels.
 */
fun paddingVertical(modifier: Modifier, top: Float, bottom: Float): Modifier =
    modifier.padding(top = top.dp, bottom = bottom.dp)
