package li.yapp.sdk.core.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.core.data.TabBarSettingsRepository
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.core.domain.entity.NavigationItem
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.core.presentation.util.YLNavigationBar
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.model.gson.YLCommonEntry

/**
 * The main screen's state: the tabs, the design settings, and what failed to load.
 */
@HiltViewModel
class YLMainViewModel @Inject constructor(
    application: Application,
    tabBarSettingsRepository: TabBarSettingsRepository,
    getApplicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase,
) : AndroidViewModel(application) {

    /**
     * The tabs of the served tab-bar feed. When it has more entries than the bar holds, the last
     * place goes to a More tab that lists the rest.
     */
    val tabBarItems: Flow<List<NavigationItem>> = tabBarSettingsRepository.observe().map { feed ->
        val (tabEntries, moreEntries) = splitAtTabBar(feed.entry)
        tabEntries.map(::toNavigationItem) + if (moreEntries.isEmpty()) emptyList() else listOf(
            NavigationItem(
                title = application.getString(R.string.tab_more_title),
                iconUrl = null,
                filterType = null,
                entry = null,
                type = NavigationItem.Type.More,
            )
        )
    }

    val applicationDesignSettings: Flow<ApplicationDesignSettings> =
        getApplicationDesignSettingsUseCase.observe()

    /**
     * The error to show in place of the screen: set when the tab bar could not be loaded and no
     * earlier copy of it is at hand.
     */
    val errorScreenErrorType: Flow<ErrorType?> = tabBarSettingsRepository.latestDataState.map { state ->
        (state as? TabBarSettingsRepository.DataState.NoData)?.let { ErrorType.fromNetWorkError(it.exception) }
    }

    /**
     * True while the tab bar shown is an earlier copy because the latest could not be loaded.
     */
    val shouldShowTabBarInfoFailureSnackBar: Flow<Boolean> =
        tabBarSettingsRepository.latestDataState.map { it is TabBarSettingsRepository.DataState.LocalCacheData }

    /**
     * The buttons on the right of the navigation bar.
     */
    val navigationBarButtons: Flow<List<YLNavigationBar.NavigationBarButtonData>> = MutableStateFlow(emptyList())

    private fun toNavigationItem(entry: YLCommonEntry) = NavigationItem(
        title = entry.title,
        iconUrl = entry.icon?.let { BaseApplication.getIconPath(it) },
        filterType = entry.content?.filterType,
        entry = entry,
        type = NavigationItem.Type.Normal,
    )

    companion object {
        /** How many tabs the bar holds. */
        const val MAX_TAB_COUNT = 5

        /**
         * The feed's [entries] split into those the tab bar shows and those the More tab lists:
         * with more entries than the bar holds, the bar's last place goes to the More tab.
         */
        fun splitAtTabBar(entries: List<YLCommonEntry>): Pair<List<YLCommonEntry>, List<YLCommonEntry>> =
            if (entries.size <= MAX_TAB_COUNT) {
                entries to emptyList()
            } else {
                entries.take(MAX_TAB_COUNT - 1) to entries.drop(MAX_TAB_COUNT - 1)
            }
    }
}
