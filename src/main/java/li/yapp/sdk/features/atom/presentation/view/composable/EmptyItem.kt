/*
 * Draws a message as centered black 14sp text on a white pill with a 40dp corner radius, centered
 * in a box inset 20dp sideways and 40dp vertically inside the caller's modifier.
 */
package li.yapp.sdk.features.atom.presentation.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
internal fun EmptyItem(
  modifier: Modifier,
  message: String,
) {
  Box(
    modifier = modifier
      .padding(horizontal = 20.dp, vertical = 40.dp),
    contentAlignment = Alignment.Center,
  ) {
    // The background is applied before the inner padding, so the white pill extends 32dp past the
    // text on each side and 8dp above and below it.
    Text(
      text = message,
      modifier = Modifier
        .background(Color.White, RoundedCornerShape(40.dp))
        .padding(
          horizontal = 32.dp,
          vertical = 8.dp,
        ),
      color = Color.Black,
      fontSize = 14.sp,
      textAlign = TextAlign.Center,
    )
  }
}

@Composable
private fun Preview() {
  EmptyItem(
    modifier = Modifier,
    message = "Preview",
  )
}
