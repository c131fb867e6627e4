package li.yapp.sdk.features.notification

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import li.yapp.sdk.R
import li.yapp.sdk.click
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.YLRootFragment
import li.yapp.sdk.features.notification.presentaion.view.YLNotificationFragment
import li.yapp.sdk.semanticsNodes
import li.yapp.sdk.text
import li.yapp.sdk.waitUntil

/** The label of an unread notification in the history. */
const val UNREAD = "Unread"

/**
 * Waits until [condition] holds, laying the Compose views out as a drawn frame would (Robolectric
 * draws none), so that a list shows the rows it was given.
 */
fun waitForFrames(activity: Activity, condition: () -> Boolean) = waitUntil {
    composeRoots(activity.window.decorView).forEach { it.measureAndLayoutForTest() }
    condition()
}

private fun composeRoots(view: View): List<RootForTest> = listOfNotNull(view as? RootForTest) +
    (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { composeRoots(group.getChildAt(it)) } }.orEmpty()

/** Chooses the tab titled [title]. */
fun clickTab(activity: Activity, title: String) {
    waitUntil { semanticsNodes(activity).any { it.text == title } }
    click(semanticsNodes(activity).first { it.text == title && SemanticsActions.OnClick in it.config })
}

/** Chooses the Notifications tab and gives its screen. */
fun openNotificationTab(activity: YLMainActivity): YLNotificationFragment {
    clickTab(activity, "Notifications")
    waitUntil { notificationScreen(activity) != null }
    return notificationScreen(activity)!!
}

private fun notificationScreen(activity: YLMainActivity): YLNotificationFragment? =
    (activity.supportFragmentManager.findFragmentById(R.id.content) as? YLRootFragment)
        ?.childFragmentManager?.findFragmentById(R.id.content_fragment) as? YLNotificationFragment

/** The texts of the history's row that shows [body], or null while there is none. */
fun historyRow(activity: Activity, body: String): List<String>? = semanticsNodes(activity)
    .map { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    .firstOrNull { body in it }
