/*
 * Previews MoreList in a 360×640dp frame with three YLRouteitem entries. The entries differ only
 * in their icon drawable, so icon rendering can be compared across rows with identical titles.
 * Item clicks do nothing.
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
 * MoreListのPreviewRootView
 */
@Composable
@Preview(widthDp = 360, heightDp = 640, showBackground = true)
private fun MoreListPreviewContent() {
    MoreList(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        items = listOf(
            YLRouteitem().apply {
                setIconVisibility(View.VISIBLE)
                setIcon(R.drawable.ico_80_shopping_cart)
                setTitle("タイトル")
            },
            YLRouteitem().apply {
                setIconVisibility(View.VISIBLE)
                setIcon(R.drawable.ico_71_compass)
                setTitle("タイトル")
            },
            YLRouteitem().apply {
                setIconVisibility(View.VISIBLE)
                setIcon(R.drawable.icon_library)
                setTitle("タイトル")
            }
        ),
        onItemClick = {}
    )
}
