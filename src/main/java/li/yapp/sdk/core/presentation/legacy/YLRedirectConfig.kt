package li.yapp.sdk.core.presentation.legacy

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import li.yapp.sdk.config.NoDataToastAction
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.Router.RedirectResult
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLLink

/**
 * A link to follow from a screen, with the arguments to hand to the screen it opens; [redirect]
 * follows it through [YLRouter].
 */
class YLRedirectConfig internal constructor(
    val activity: Activity,
    val fragment: Fragment? = null,
) {
    /** The link to follow. */
    var link: YLLink? = null
        private set

    /** The title of the screen that the link opens, the entry's. */
    var title: String? = null
        private set

    /** The arguments for the screen that the link opens. */
    val bundle = Bundle()

    /**
     * Follows the first link of [entry], under its title; a link without a type opens what the
     * entry's content is.
     */
    fun entry(entry: YLCommonEntry): YLRedirectConfig = apply {
        link = entry.link.firstOrNull()?.let { it.copy(type = it.type ?: entry.content?.type) }
        title = entry.title
    }

    /**
     * Follows [link], which comes with no entry of its own.
     */
    fun fakeEntry(link: YLLink): YLRedirectConfig = link(link)

    fun link(link: YLLink): YLRedirectConfig = apply { this.link = link }

    /**
     * Hands [value] to the screen that the link opens, under [key].
     */
    fun putBundle(key: String, value: String): YLRedirectConfig = apply { bundle.putString(key, value) }

    /**
     * Follows the link, unless the activity takes it itself ([OnRedirectListener]); tells the
     * user when the app has nothing for it.
     */
    fun redirect(): RedirectResult {
        val link = link ?: return RedirectResult.NotHandled
        if ((activity as? OnRedirectListener)?.onRedirect(link) == true) return RedirectResult.Handled()
        return YLRouter.redirect(this).also {
            if (it == RedirectResult.NotHandled) NoDataToastAction(activity).run()
        }
    }

    /**
     * An activity that takes the links followed on its screens itself.
     */
    interface OnRedirectListener {
        /** True when [link] was taken here and is not to be followed. */
        fun onRedirect(link: YLLink): Boolean
    }

    companion object {
        fun from(fragment: Fragment): YLRedirectConfig = YLRedirectConfig(fragment.requireActivity(), fragment)
    }
}
