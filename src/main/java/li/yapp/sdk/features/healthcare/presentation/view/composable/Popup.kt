/*
 * Shows a small bordered label with a title line above a date line, both centered and drawn in the
 * given text color. The enabled flag only changes opacity, so a disabled popup is fully
 * transparent yet still keeps its place in the layout. The preview renders it with sample text
 * inside YappliTheme.
 */
package li.yapp.sdk.features.healthcare.presentation.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme

@Composable
fun Popup(
    modifier: Modifier,
    enabled: Boolean,
    title: String,
    date: String,
    borderColor: Color,
    textColor: Color,
) {
    // sizeIn comes before padding, so the 70dp by 40dp minimum includes the 8dp and 4dp insets,
    // and the border is drawn on the outer edge rather than inside the padding.
    Column(
        modifier = modifier
            .sizeIn(minWidth = 70.dp, minHeight = 40.dp)
            .alpha(if (enabled) 1f else 0f)
            .border(1.dp, borderColor, RoundedCornerShape(4.dp))
            .background(Color.Transparent, RoundedCornerShape(4.dp))
            .padding(horizontal = 8.dp, vertical = 4.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = title,
            fontSize = 12.sp,
            fontWeight = FontWeight(500),
            color = textColor,
            lineHeight = 12.sp,
        )

        Text(
            text = date,
            fontSize = 11.sp,
            fontWeight = FontWeight(400),
            color = textColor,
            lineHeight = 12.sp,
        )
    }
}

@Preview
@Composable
internal fun PreviewPopup() {
    YappliTheme {
        Popup(
            modifier = Modifier,
            enabled = true,
            title = "Title",
            date = "Date",
            borderColor = Color.Black,
            textColor = Color.Black,
        )
    }
}
