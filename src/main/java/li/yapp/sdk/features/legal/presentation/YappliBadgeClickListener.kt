package li.yapp.sdk.features.legal.presentation

import android.view.View
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.model.gson.YLLink

/**
 * Opens the link of the app badge on the legal screen, once the feed that gives it has loaded.
 */
class YappliBadgeClickListener(
    private val fragment: YLLegalFragment,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val data = (fragment.viewModel.status.value as? LegalViewModel.Status.Success)?.data ?: return
        if (data.badgeLink.isEmpty()) return
        YLRedirectConfig.from(fragment).link(YLLink(href = data.badgeLink)).redirect()
    }
}
