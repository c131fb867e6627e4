package li.yapp.sdk.features.catalog.presentation.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.catalog.data.api.CatalogJSON
import li.yapp.sdk.model.gson.YLCommonEntry

/**
 * Where a tap on a product of the product list goes.
 */
object YLLinkNavigator {
    /** The content type of the product detail pager's screen in the router. */
    private const val TYPE_PRODUCT_DETAIL = "application/x-catalog-detail"

    /**
     * The intent that opens [entry]: when it has an image ([hasContent]), the product detail pager
     * over the detail feed that its first link names, under its title; otherwise its link, which
     * another app (the browser) opens. [isInScrollMenu] is handed on to the pager.
     */
    fun createIntent(context: Context?, entry: CatalogJSON.Entry, hasContent: Boolean, isInScrollMenu: Boolean): Intent {
        val href = entry.urlLink.orEmpty()
        if (!hasContent) {
            return Intent(Intent.ACTION_VIEW, Uri.parse(href))
        }
        val detail = YLCommonEntry.makeFakeEntry(href, TYPE_PRODUCT_DETAIL)
        return YLFragmentBaseActivity.createIntent(
            requireNotNull(context),
            YLCommonEntry(title = entry.title, content = detail.content, link = detail.link),
            bundleOf(
                "root_entry" to YLGsonUtil.gson().toJson(entry),
                "BUNDLE_IS_IN_SCROLL_MENU" to isInScrollMenu,
            ),
        )
    }
}
