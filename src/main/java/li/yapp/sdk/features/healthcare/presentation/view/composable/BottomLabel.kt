/*
 * Renders short secondary text in a fixed small grey light style, spaced 4dp from the content
 * above it.
 */
package li.yapp.sdk.features.healthcare.presentation.view.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
internal fun BottomLabel(modifier: Modifier, text: String) {
    // The top padding is chained after the caller's modifier, so the caller's size and position
    // modifiers wrap the padded text.
    Text(
        text = text,
        modifier = modifier.padding(top = 4.dp),
        color = Color(0xFF666666),
        fontSize = 11.sp,
        fontWeight = FontWeight.Light,
        lineHeight = 16.5.sp
    )
}
