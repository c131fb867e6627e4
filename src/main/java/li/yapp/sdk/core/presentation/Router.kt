package li.yapp.sdk.core.presentation

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.annotation.StringRes
import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.model.gson.YLLink

/**
 * Follows links: the screens that a link can't be followed from through [YLRouter] directly (view
 * models, activity results) get it injected.
 */
@Singleton
open class Router @Inject constructor() {

    /**
     * What following a link came to.
     */
    sealed class RedirectResult {
        /** The link's screen opened, or its action ran. */
        class Handled : RedirectResult()

        /** The app has nothing for the link. */
        object NotHandled : RedirectResult()

        /** The link could not be followed: [errorMessage] tells the user why. */
        class Error(val errorMessage: Message) : RedirectResult()

        /**
         * A message from the app's strings.
         */
        class Message(@StringRes private val resId: Int) {
            fun get(context: Context): String = context.getString(resId)
        }
    }

    /**
     * Follows [uri] from [activity]: [mimeType] names what it opens (a screen, an action, or a web
     * page when there is none) and [rel] how it relates to the screen it is on.
     */
    open fun redirect(activity: Activity, uri: Uri, mimeType: String? = null, rel: String? = null): RedirectResult =
        YLRouter.redirect(YLRedirectConfig(activity).link(YLLink(href = uri.toString(), type = mimeType, rel = rel)))
}
