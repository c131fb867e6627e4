/*
 * Builds the bottom tab bar from navigation items and swaps the main content fragment when a tab
 * is chosen. draw turns each NavigationItem into a YLRouteitem and renders a Compose
 * StateFullTabBar from those items. It opens the first tab when no content is shown yet or when
 * the item list was replaced. selectTab reads routeItems by index, so draw must fill them first.
 * The selected index lives in a Compose int state that is also handed to the tab bar, so writes in
 * selectTab change the highlighted tab.
 */
package li.yapp.sdk.core.presentation.view

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.core.domain.entity.NavigationItem
import li.yapp.sdk.core.presentation.view.composable.StateFullTabBar
import li.yapp.sdk.core.presentation.view.model.TabIconBluePrint
import li.yapp.sdk.core.presentation.view.model.TabItemBluePrint
import li.yapp.sdk.model.YLRouteitem

class YLTabBar(private val activity: FragmentActivity) {
    private val navigationItems = mutableListOf<NavigationItem>()
    @JvmField
    internal val routeItems = ArrayList<YLRouteitem>()

    /**
     * -1 means no tab is selected; the same state object is passed to StateFullTabBar, so every
     * write here updates the highlight.
     */
    private val currentTabIndex = mutableIntStateOf(-1)

    fun selectTab(index: Int, scrollToTop:Boolean) {
        // An index past the end, e.g. 3 with three route items, clears the selection and leaves
        // the content as it is.
        if (routeItems.size <= index) {
            currentTabIndex.value = -1
            return
        }

        // Choosing the already selected tab does nothing unless scrollToTop is true; draw passes
        // true, so tab 0 is reopened even when it is already current.
        if (!scrollToTop && index == currentTabIndex.value) {
            return
        }
        currentTabIndex.value = index

        val routeItem = routeItems[index]

        //タブ切り替え
        val fragment = routeItem.getFragment(Bundle()) as YLFragment?
        if(fragment != null) {
            fragment.setNavigationTitle(routeItem.title)
            val fm = activity.supportFragmentManager
            val lastFragment: androidx.fragment.app.Fragment? = fm.findFragmentById(R.id.content_fragment)
            //入れ替えにする
            if (lastFragment != null) {
                // The old fragment is removed, the back stack is emptied, and only then is the new
                // fragment put in, so pressing back after a tab switch does not lead to another
                // tab's screens.
                fm.beginTransaction()
                    .remove(lastFragment)
                    .setTransition(FragmentTransaction.TRANSIT_NONE)
                    .commit()
            }

            // バックスタックをクリアする
            fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)

            fm.beginTransaction()
                .replace(R.id.content, fragment)
                .setTransition(FragmentTransaction.TRANSIT_NONE)
                .commit()
        }
    }

    /**
     * [navigationItems]からすべての情報を構築し、画面に描画する。
     * @param designSetting: ApplicationDesignSettings.TabBar
     */
    public fun draw(
        navigationItems: List<NavigationItem>,
        designSetting: ApplicationDesignSettings.TabBar,
    ): Unit = with(activity.findViewById<View>(R.id.tabbar) as ComposeView){
        val animationType = designSetting.animationType

        // 既存のものからチェックする
        val hasSameItems = this@YLTabBar.navigationItems == navigationItems
        // True only when the list changed after an earlier non-empty draw; on the first draw it is
        // false, and the empty-content check below opens tab 0 instead.
        val hasReplacedItems = (!hasSameItems && this@YLTabBar.navigationItems.isNotEmpty())
        if (!hasSameItems) {
            this@YLTabBar.navigationItems.clear()
            this@YLTabBar.navigationItems.addAll(navigationItems)

            // 変更があった場合、UI側で表示するために使う配列を初期化して、項目を追加する
            routeItems.clear()

            // routeItems is rebuilt only when the list changed, so drawing the same list again
            // keeps the existing entries and the current selection.
            for (navigationItem in navigationItems) {
                val title = navigationItem.title ?: ""
                val iconUrl = navigationItem.iconUrl ?: ""
                val filterType = navigationItem.filterType

                // Normal items map to YLRootFragment and More items to YLMoreFragment; selectTab
                // later asks the route item for its fragment.
                val fragmentClass: Class<*> = when (navigationItem.type) {
                    NavigationItem.Type.Normal -> YLRootFragment::class.java
                    NavigationItem.Type.More -> YLMoreFragment::class.java
                }

                val entry = navigationItem.entry
                routeItems.add(YLRouteitem().apply {
                    this.title = title
                    this.iconUrl = iconUrl
                    // No drawable resource is set here, so every blueprint gets 0 as
                    // tabIconDrawableRes alongside its iconUrl.
                    this.icon = 0
                    this.filterType = filterType
                    this.clss = fragmentClass
                    this.entry = entry
                })
            }
        }

        // MoreTabItemが存在するかのフラグ
        val hasMoreTabItem = navigationItems.any { navigationItem ->
            navigationItem.type == NavigationItem.Type.More
        }

        // Runs committed transactions now, so the lookup below can see a fragment added by an
        // earlier selectTab.
        activity.supportFragmentManager.executePendingTransactions()
        if (activity.supportFragmentManager.findFragmentById(R.id.content) == null || hasReplacedItems) {
            selectTab(0, true)
        }

        // YLRouteitemから、UI表示に必要なTabItemBluePrintを作る関数
        val createTabItemBluePrint: (Int, YLRouteitem) -> TabItemBluePrint = { index, routeItem ->
            val tabIconBluePrint = TabIconBluePrint(
                index = index,
                iconUrl = routeItem.iconUrl ?: "",
                tabIconDrawableRes =  routeItem.icon,
                colorFilterType = routeItem.filterType
            )
            val selectedItemColor = Color(designSetting.selectedIconColor)
            val itemColor = Color(designSetting.iconColor)
            val tabItemBluePrint = TabItemBluePrint(
                index = index,
                title = routeItem.title ?: "",
                iconBluePrint = tabIconBluePrint,
                selectedItemColor = selectedItemColor,
                itemColor = itemColor,
                textHidden = designSetting.textHidden,
                textBold = designSetting.textBold
            )
            tabItemBluePrint
        }

        // Blueprints are rebuilt from routeItems on every draw, so colour and text settings apply
        // even when the items are unchanged.
        val tabItemBluePrints = routeItems.mapIndexed(transform = createTabItemBluePrint)

        setContent {
            StateFullTabBar(
                backgroundColor = Color(designSetting.backgroundColor),
                items = tabItemBluePrints,
                iconAnimationType = animationType,
                currentSelectedIndex = currentTabIndex,
                onItemSelected = TabBarSelectionAction(hasMoreTabItem, this@YLTabBar),
            )
        }

        // タブバーのVisibilityを操作する
        (activity as? YLMainActivity)?.setTabBarVisibility(if (routeItems.size > 1) View.VISIBLE else View.GONE)
    }

    /**
     * 現在有効なタブバーの高さを取得する。
     * - Note: 有効なタブは、RouteItemが2つ以上が条件となる
     *
     * @return Int: 自身の高さ
     */
    fun getTabBarHeight(): Int {
        // Follows the same rule draw uses for visibility: with 0 or 1 route items the bar is
        // hidden and its height counts as 0.
        return if (routeItems.size > 1) {
            activity.resources.getDimensionPixelSize(R.dimen.tabbar_height)
        } else {
            0
        }
    }
}
