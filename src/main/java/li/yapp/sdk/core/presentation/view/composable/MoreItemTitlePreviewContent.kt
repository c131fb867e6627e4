/*
 * Previews MoreItemTitle stretched to full width with a fixed placeholder title, so text layout
 * can be checked on its own.
 */
package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

/**
 * MoreItemTitleのPreviewRootView
 */
@Composable
@Preview(showBackground = true)
private fun MoreItemTitlePreviewContent() {
    MoreItemTitle(modifier = Modifier.fillMaxWidth(), text = "タイトル")
}
