/*
 * Draws a grey, light, 11sp label for one end of the bar graph's scale, and the caller decides
 * where it sits.
 */
package li.yapp.sdk.features.healthcare.presentation.view.composable

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

/**
 * A value of the graph's scale, beside it.
 */
@Composable
internal fun LeftLabel(modifier: Modifier, text: String) {
    Text(text = text, modifier = modifier, color = Color(0xFF666666), fontSize = 11.sp, fontWeight = FontWeight.Light)
}

@Preview
@Composable
internal fun LeftLabelPreview() {
    // A sample with a thousands separator.
    LeftLabel(Modifier, "10,000")
}
