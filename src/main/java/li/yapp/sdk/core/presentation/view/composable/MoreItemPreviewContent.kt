/*
 * Previews a single MoreItem in a 360×120dp frame, using a sample YLRouteitem and a no-op click
 * handler.
 */
package li.yapp.sdk.core.presentation.view.composable

import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import li.yapp.sdk.R
import li.yapp.sdk.model.YLRouteitem

/**
 * MoreItemのPreviewRootView
 */
@Composable
@Preview(widthDp = 360, heightDp = 120, showBackground = true)
private fun MoreItemPreviewContent() {
    // The item is built once and passed unchanged.
    var item = YLRouteitem().apply {
        setIconVisibility(View.VISIBLE)
        setIcon(R.drawable.ico_80_shopping_cart)
        setTitle("タイトル")
    }

    // fillMaxWidth with wrapContentHeight lets the row take the 360dp preview width while its
    // height follows its content.
    MoreItem(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        item = item,
        onClick = {}
    )
}
