package li.yapp.sdk.core.presentation.viewmodel

import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.data.TabBarSettingsRepository
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.view.YLFragment
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.YLRootFragment
import li.yapp.sdk.model.YLRouteitem
import li.yapp.sdk.model.gson.YLCommonEntry

/**
 * The More tab's state: the places of the tab-bar feed that the tab bar has no room for.
 */
@HiltViewModel
class YLMoreViewModel @Inject constructor(
    application: Application,
    tabBarSettingsRepository: TabBarSettingsRepository,
) : AndroidViewModel(application) {

    /**
     * The entries of the served tab-bar feed past those the tab bar shows, in the feed's order;
     * empty when the bar holds them all.
     */
    val items: LiveData<List<YLRouteitem>> = tabBarSettingsRepository.observe().map { feed ->
        YLMainViewModel.splitAtTabBar(feed.entry).second.map(::toRouteItem)
    }.asLiveData()

    /**
     * Opens [item] as a tab is opened, in the main screen's content, over the More list: Back
     * returns to the list. An item that is a link (a web page or an action) is followed instead.
     */
    fun onItemClick(item: YLRouteitem) {
        val entry = item.entry
        if (entry != null && YLRouter.isLink(entry)) {
            getApplication<BaseApplication>().runOnMainActivity(object : BaseApplication.MainActivityRunnable {
                override fun run(mainActivity: YLMainActivity) {
                    val more = mainActivity.supportFragmentManager.findFragmentById(R.id.content) ?: return
                    YLRedirectConfig.from(more).entry(entry).redirect()
                }
            })
            return
        }
        val fragment = item.getFragment(Bundle()) as? YLFragment ?: return
        fragment.setNavigationTitle(item.title)
        getApplication<BaseApplication>().runOnMainActivity(object : BaseApplication.MainActivityRunnable {
            override fun run(mainActivity: YLMainActivity) {
                mainActivity.supportFragmentManager.beginTransaction()
                    .replace(R.id.content, fragment)
                    .addToBackStack(null)
                    .commit()
            }
        })
    }

    private fun toRouteItem(entry: YLCommonEntry) = YLRouteitem().apply {
        title = entry.title
        iconUrl = entry.icon?.let { BaseApplication.getIconPath(it) }
        // Resource id 0 means there is no drawable, so an entry without an icon shows none.
        icon = 0
        iconVisibility = if (iconUrl == null) View.GONE else View.VISIBLE
        filterType = entry.content?.filterType
        clss = YLRootFragment::class.java
        this.entry = entry
    }
}
