/*
 * Shows the shop feed of the screen's link as a vertical list of shop detail cards inside a
 * ScrollView. reloadData fetches the feed with the service on the view's lifecycle scope and
 * rebuilds every card. Each card sends its button and row taps back here, and the tapped link is
 * handed to the redirect config.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.features.shop.presentation.view.customview.YLShopDetailCard
import li.yapp.sdk.model.api.YLService
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLLink

/**
 * The shops of the shop feed, each on its detail card; the links of a card's buttons and rows are
 * followed.
 */
@AndroidEntryPoint(YLBaseFragment::class)
class YLShopDetailFragment : Hilt_YLShopDetailFragment(), YLShopDetailCard.CallBack {
    @Inject
    lateinit var service: YLService

    /**
     * Set in onCreateView and cleared in onDestroyView, so a response that arrives after the view
     * is gone finds null and is dropped.
     */
    private var cards: LinearLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ScrollView(inflater.context).apply {
            addView(LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }.also { cards = it })
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loads only once the view exists, because the coroutine runs on the view lifecycle's
        // scope.
        reloadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cards = null
    }

    /**
     * Loads the shop feed of the screen's link.
     */
    override fun reloadData() {
        // Without an href nothing is requested and the current cards stay.
        val href = tabbarLink.href ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            // A null body throws inside runCatching, so it takes the same failure path as a
            // network error.
            runCatching { service.requestShop(href).body()!! }
                .onSuccess { json ->
                    val cards = cards ?: return@onSuccess
                    // The old cards are removed first, so a reload replaces the list instead of
                    // appending to it.
                    cards.removeAllViews()
                    json.feed.entry.forEach { shop ->
                        cards.addView(YLShopDetailCard(requireContext()).apply {
                            callBack = this@YLShopDetailFragment
                            bind(shop, viewLifecycleOwner)
                        })
                    }
                }
                .onFailure { showReloadDataErrorSnackbar() }
        }
    }

    /**
     * The analytics event goes unused here; a button tap is redirected the same way as a row tap.
     */
    override fun onButtonClick(link: YLLink, analyticsEvent: YLAnalyticsEvent) {
        YLRedirectConfig.from(this).fakeEntry(link).redirect()
    }

    override fun onRowClick(link: YLLink) {
        YLRedirectConfig.from(this).fakeEntry(link).redirect()
    }
}
