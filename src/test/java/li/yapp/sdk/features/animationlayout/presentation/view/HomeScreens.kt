package li.yapp.sdk.features.animationlayout.presentation.view

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import li.yapp.sdk.R
import li.yapp.sdk.features.photo.presentation.view.screenIn

/** The home layout that the home screen in [activity] shows, or null while it has none. */
internal fun homeLayoutIn(activity: FragmentActivity): Fragment? =
    screenIn(activity)?.takeIf { it.isAdded }?.childFragmentManager?.findFragmentById(R.id.fragment_home_base_layout)

/** The descriptions of the loaded images that are shown under [view]. */
internal fun shownImages(view: View?): List<String> {
    fun walk(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ImageView -> listOfNotNull(view.contentDescription?.toString()?.takeIf { view.drawable != null })
        view is ViewGroup -> (0 until view.childCount).flatMap { walk(view.getChildAt(it)) }
        else -> emptyList()
    }
    return view?.let(::walk).orEmpty()
}
