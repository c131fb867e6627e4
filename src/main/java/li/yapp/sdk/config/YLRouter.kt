package li.yapp.sdk.config

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import app.telretor.TelreTorPopupClickListener
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.Router.RedirectResult
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.di.ApplicationEntryPoint
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFragment
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment
import li.yapp.sdk.features.coupon.presentation.view.YLCouponListFragment
import li.yapp.sdk.features.favorite.presentation.view.YLFavoriteFragment
import li.yapp.sdk.features.preference.presentation.view.YLPreferenceActivity
import li.yapp.sdk.features.shop.presentation.view.YLShopDetailFragment
import li.yapp.sdk.features.welcome.presentation.view.YLWelcomeActivity
import li.yapp.sdk.features.form2.presentation.view.Form2Fragment
import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailVerticalFragment
import li.yapp.sdk.features.catalog.presentation.view.YLProductFragment
import li.yapp.sdk.features.ebook.presentation.view.YLBookFragment
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectListFragment
import li.yapp.sdk.features.atom.presentation.view.AtomFragment
import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity
import li.yapp.sdk.features.healthcare.presentation.view.HealthConnectFragment
import li.yapp.sdk.features.legal.presentation.YLLegalFragment
import li.yapp.sdk.features.notification.presentaion.view.YLNotificationFragment
import li.yapp.sdk.features.photo.presentation.view.YLPhotoAssetFragment
import li.yapp.sdk.features.photo.presentation.view.YLPhotoDetailFragment
import li.yapp.sdk.features.photo.presentation.view.YLPhotoFragment
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment
import li.yapp.sdk.features.news.presentation.view.YLPrDetailFragment
import li.yapp.sdk.features.stampcard.presentation.view.YLStampcardFragment
import li.yapp.sdk.features.scrollmenu.presentation.view.YLScrollMenuFragment
import li.yapp.sdk.features.video.presentation.view.YLVideoFragment
import li.yapp.sdk.model.YLRouteitem
import li.yapp.sdk.model.gson.YLCommonEntry

/**
 * Decides where the app goes: which screen an entry opens, what following a link does, and
 * restarting or resetting the app.
 *
 * A link's type names what it opens: a screen type of [screens] opens that screen (in
 * [YLFragmentBaseActivity] when followed from a screen), an action type runs the action on the id
 * that ends the link's address, and a link with no type (or `text/html`) is a web page, mail or phone
 * address that another app opens.
 */
class YLRouter {
    companion object {
        /** Toggles the id in the favourites. */
        const val TYPE_FAVORITE = "application/x-favorite"

        /** Buys the product with the id. */
        const val TYPE_PURCHASE = "application/x-purchase"

        /** Restores the earlier purchase of the product with the id. */
        const val TYPE_RESTORE = "application/x-restore"

        /** Subscribes to the product with the id. */
        const val TYPE_SUBSCRIBE = "application/x-subscribe"

        /** Logs the signed-in account out. */
        const val TYPE_LOGOUT = "application/x-logout"

        /** Opens the sign-in screen. */
        const val TYPE_LOGIN = "application/x-login"

        /** Shows the popup that the link's address serves, over the screen the link is on. */
        const val TYPE_POPUP = "application/x-popup"

        /** Opens the video with the id on the video detail screen. */
        const val TYPE_VIDEO = "application/x-video"

        private const val TYPE_WEB_PAGE = "text/html"

        private val actions = setOf(TYPE_FAVORITE, TYPE_PURCHASE, TYPE_RESTORE, TYPE_SUBSCRIBE, TYPE_LOGOUT, TYPE_LOGIN, TYPE_POPUP, TYPE_VIDEO)

        /** Opens the app's settings. */
        const val TYPE_PREFERENCES = "application/x-preferences"

        /** Opens the welcome screen with the pages at the link's address. */
        const val TYPE_WELCOME = "application/x-welcome"

        /** The screens that are activities of their own, each opened by its link type. */
        private val activities = setOf(TYPE_PREFERENCES, TYPE_WELCOME)

        /**
         * The screens the app can open, by the content type of the entry. A type that is not here
         * opens nothing.
         */
        private val screens: Map<String, () -> Fragment> = mapOf(
            "application/x-legal" to { YLLegalFragment() },
            "application/x-notification" to { YLNotificationFragment() },
            "application/x-photo-albums" to { YLPhotoFragment() },
            "application/x-photo-album" to { YLPhotoDetailFragment() },
            "application/x-photo" to { YLPhotoAssetFragment() },
            "application/x-catalog" to { YLProductFragment() },
            "application/x-catalog-detail" to { YLProductDetailVerticalFragment() },
            "application/x-news-detail" to { YLPrDetailFragment() },
            "application/x-ec-products" to { YLEcConnectListFragment() },
            "application/x-stampcard" to { YLStampcardFragment() },
            "application/x-point-card" to { YLPointCardFragment() },
            "application/x-animated-home" to { YLHomeFragment() },
            "application/x-form" to { Form2Fragment() },
            "application/x-ebook" to { YLBookFragment() },
            "application/x-scroll-menu" to { YLScrollMenuFragment() },
            "application/x-atom" to { AtomFragment() },
            "application/x-healthcare" to { HealthConnectFragment() },
            "application/x-video-list" to { YLVideoFragment() },
            "application/x-favorites" to { YLFavoriteFragment() },
            "application/x-coupons" to { YLCouponListFragment() },
            "application/x-coupon" to { YLCouponDetailFragment() },
            "application/x-shop-detail" to { YLShopDetailFragment() },
        )

        /**
         * The scope of the actions that a link starts: they go on when the screen that started them
         * closes.
         */
        val externalScope = MainScope()

        /**
         * The screen for [entry], with [arguments] and the entry as JSON among them, or null when
         * the app has none for it.
         */
        fun createFragment(entry: YLCommonEntry?, arguments: Bundle? = null): Fragment? {
            val screen = entry?.let(::typeOf)?.let { screens[it] }?.invoke() ?: return null
            screen.arguments = Bundle(arguments ?: Bundle()).apply {
                putString(YLRouteitem.ARGUMENT_ENTRY, YLGsonUtil.gson().toJson(entry))
                putString(HealthConnectFragment.TAB_BAR_ID, entry.id)
            }
            return screen
        }

        /**
         * Whether the app has a screen for [entry].
         */
        fun hasScreen(entry: YLCommonEntry?): Boolean = entry?.let(::typeOf)?.let { it in screens } == true

        /**
         * Whether [entry] is a link to follow (a web page or an action) rather than a screen.
         */
        fun isLink(entry: YLCommonEntry): Boolean =
            typeOf(entry).let { it == null || it == TYPE_WEB_PAGE || it in actions || it in activities }

        /**
         * Follows the link of [entry] from [fragment]'s screen.
         */
        fun redirectToActivity(fragment: Fragment, entry: YLCommonEntry): RedirectResult =
            YLRedirectConfig.from(fragment).entry(entry).redirect()

        /**
         * Follows the link of [config]: opens its screen, runs its action or hands a web link to
         * the app that opens it.
         */
        fun redirect(config: YLRedirectConfig): RedirectResult {
            val activity = config.activity
            val link = config.link
            val href = link?.href
            if (href.isNullOrEmpty()) return RedirectResult.NotHandled
            val type = link.type
            if (type != null && type in screens) {
                val fakeEntry = YLCommonEntry.makeFakeEntry(href, type)
                val entry = YLCommonEntry(title = config.title, content = fakeEntry.content, link = fakeEntry.link)
                activity.startActivity(YLFragmentBaseActivity.createIntent(activity, entry, config.bundle))
                return RedirectResult.Handled()
            }
            if (type == TYPE_PREFERENCES) {
                activity.startActivity(Intent(activity, YLPreferenceActivity::class.java))
                return RedirectResult.Handled()
            }
            if (type == TYPE_WELCOME) {
                activity.startActivity(YLWelcomeActivity.createIntent(activity, href))
                return RedirectResult.Handled()
            }
            if (type == null || type == TYPE_WEB_PAGE) {
                return try {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(href)))
                    RedirectResult.Handled()
                } catch (e: ActivityNotFoundException) {
                    RedirectResult.Error(RedirectResult.Message(R.string.redirect_error_no_app))
                }
            }
            val id = Uri.parse(href).lastPathSegment ?: href
            val point = EntryPointAccessors.fromApplication(activity, ApplicationEntryPoint::class.java)
            when (type) {
                TYPE_FAVORITE -> externalScope.launch {
                    callbackFlow { FavoriteToggleFlow(point, id, activity.applicationContext).run(this) }.collect()
                }
                TYPE_PURCHASE -> externalScope.launch {
                    InAppPurchaseRedirectAction(activity, point.billingManager(), id).run()
                }
                TYPE_RESTORE -> externalScope.launch {
                    RestoreRedirectAction(activity, point.billingManager(), id, config).run()
                }
                TYPE_SUBSCRIBE -> externalScope.launch {
                    SubscribeRedirectAction(activity, point.billingManager(), id, config).run()
                }
                TYPE_LOGOUT -> externalScope.launch {
                    LogoutResultHandler(activity).invoke(point.authRepository().logout())
                }
                TYPE_LOGIN -> activity.startActivity(YLAuthActivity.createIntent(activity))
                TYPE_POPUP -> {
                    val fragment = config.fragment as? YLBaseFragment ?: return RedirectResult.NotHandled
                    TelreTorPopupClickListener(point.telreTorPopupLauncher(), fragment.requireActivity(), fragment, href)
                        .onClick(fragment.view)
                }
                TYPE_VIDEO -> externalScope.launch {
                    VideoRedirectAction(point.videoDetailScreenLauncher(), activity, id, config.title.orEmpty()).run()
                }
                else -> return RedirectResult.NotHandled
            }
            return RedirectResult.Handled()
        }

        /** The type of screen or action that [entry] opens. */
        private fun typeOf(entry: YLCommonEntry): String? = entry.content?.type ?: entry.link.firstOrNull()?.type

        /**
         * Registers, while [activity] is being created, the launchers of the screens that are
         * opened for a result. None is registered here: each screen that opens one for a result
         * uses a launcher of its own (the online store's search and the point card's full-screen
         * card register theirs in their fragments, the stamp card starts the barcode reader for
         * its fragment's result, and the news search goes through AnywhereActivityResultLauncher).
         */
        fun registerActivityResultLaunchers(activity: ComponentActivity) {
        }

        /**
         * Starts the app again from its launcher, closing every screen that is open.
         */
        fun restartApp(context: Context) {
            val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        }

        /**
         * Clears the app's saved settings and starts it again.
         */
        fun resetApp(activity: Activity) {
            PreferenceManager.getDefaultSharedPreferences(activity).edit().clear().apply()
            restartApp(activity)
        }
    }
}
