package li.yapp.sdk.features.photo.presentation.view

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.core.presentation.view.YLRootFragment
import li.yapp.sdk.model.gson.YLCommonEntry
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The screen that the tab or the link host [activity] shows. */
internal fun screenIn(activity: FragmentActivity): Fragment? =
    (activity.supportFragmentManager.findFragmentById(R.id.content) as? YLRootFragment)
        ?.childFragmentManager?.findFragmentById(R.id.content_fragment)

/** The album list or the photo grid of the photo screen in [activity]. */
internal fun cellsIn(activity: FragmentActivity): RecyclerView? =
    (screenIn(activity)?.view as? ViewGroup)?.getChildAt(0) as? RecyclerView

/** The photos that the grid in [activity] shows, by their descriptions. */
internal fun photosIn(activity: FragmentActivity): List<String> =
    cellsIn(activity)?.children?.map { it.contentDescription.toString() }?.toList().orEmpty()

/** The link host that the last tap started, built. */
internal fun openedHost(): YLFragmentBaseActivity {
    val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    assertEquals(YLFragmentBaseActivity::class.java.name, intent.component!!.className)
    return Robolectric.buildActivity(YLFragmentBaseActivity::class.java, intent).setup().get()
}

/** The link host opened on a link of [type] to [href], with [arguments]. */
internal fun openHost(href: String, type: String, arguments: Bundle = Bundle()): YLFragmentBaseActivity {
    val entry = YLCommonEntry.makeFakeEntry(href, type)
    val intent = YLFragmentBaseActivity.createIntent(RuntimeEnvironment.getApplication(), entry, arguments)
    return Robolectric.buildActivity(YLFragmentBaseActivity::class.java, intent).setup().get()
}
