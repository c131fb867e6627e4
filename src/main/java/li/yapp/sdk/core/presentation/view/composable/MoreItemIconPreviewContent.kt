/*
 * Renders MoreItemIcon in the IDE preview with one sample YLRouteitem, set up via its setters with
 * a visible icon, the shopping-cart drawable and a placeholder title.
 */
package li.yapp.sdk.core.presentation.view.composable

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import li.yapp.sdk.R
import li.yapp.sdk.model.YLRouteitem

/**
 * MoreItemIconのPreviewRootView
 */
@Composable
@Preview(showBackground = true)
private fun MoreItemIconPreviewContent() {
    MoreItemIcon(
        item = YLRouteitem().apply {
            setIconVisibility(View.VISIBLE)
            setIcon(R.drawable.ico_80_shopping_cart)
            setTitle("タイトル")
        }
    )
}
