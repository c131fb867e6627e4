package listener

import android.view.View
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.features.catalog.data.api.CatalogDetailJSON
import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailVerticalFragment

/**
 * A tap on a product's image in the detail pager: follows the product's link through the router.
 * Does nothing when there is no product.
 */
class ProductDetailClickListener(
    private val entry: CatalogDetailJSON.Entry?,
    private val fragment: YLProductDetailVerticalFragment,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        entry ?: return
        YLRouter.redirectToActivity(fragment, entry)
    }
}
