@file:JvmName("ComposeJava")

package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The colour [packed] (as `ColorKt.Color` gives it) as the nullable [Color] a composable takes,
 * which Java cannot box itself.
 */
@JvmName("boxColor")
fun boxColor(packed: Long): Color? = Color(packed.toULong())

/**
 * [modifier] with padding in dp on each side: `Modifier.padding` in the form Java can call.
 */
fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
