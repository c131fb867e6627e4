package li.yapp.sdk

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import java.io.File
import li.yapp.sdk.core.presentation.view.YLMainActivity
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.ContentServer

/**
 * Runs the stand-in content server, at the app's API base URL, around each test; it serves the
 * content files in [contentDir], or the usual ones in stubs/server/content when that is null.
 */
class ContentServerRule(private val contentDir: File? = null) : ExternalResource() {
    lateinit var server: ContentServer

    override fun before() {
        // Animations off, as a device can be set: an endless one (the loading indicator) would
        // keep the looper busy for ever.
        Settings.Global.putFloat(
            RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f,
        )
        server = (contentDir?.let(::ContentServer) ?: ContentServer())
            .startForApp(ApplicationProvider.getApplicationContext())
    }

    override fun after() {
        // The screen's last frames run, so that the next test's screens get theirs.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        server.close()
    }
}

/**
 * Starts the app as Android does: the launcher activity that the manifest names, then each activity
 * it starts. Returns the last one.
 */
fun startApp(): Activity {
    val application = RuntimeEnvironment.getApplication()
    val launcher = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
    var activity: Activity = Robolectric.buildActivity(
        Class.forName(launcher.component!!.className).asSubclass(Activity::class.java), launcher,
    ).setup().get()
    while (true) {
        val next: Intent = shadowOf(application).nextStartedActivity ?: return activity
        activity = Robolectric.buildActivity(
            Class.forName(next.component!!.className).asSubclass(Activity::class.java), next,
        ).setup().get()
    }
}

/**
 * Runs the main looper, giving the network and background dispatchers time, until [condition]
 * holds; fails after about ten seconds. Each turn runs a bounded number of the looper's tasks, so
 * that an endless animation can't keep it busy.
 */
fun waitUntil(condition: () -> Boolean) {
    val looper = shadowOf(Looper.getMainLooper())
    repeat(200) {
        var tasks = 0
        while (!looper.isIdle && tasks++ < 1000) looper.runOneTask()
        if (condition()) return
        Thread.sleep(50)
    }
    throw AssertionError("the screen did not settle")
}

/**
 * The Compose semantics nodes on [activity]'s screen, merged as a user sees them.
 */
fun semanticsNodes(activity: Activity): List<SemanticsNode> {
    val roots = mutableListOf<RootForTest>()
    fun walk(view: View) {
        if (view is RootForTest) roots += view
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
    }
    walk(activity.window.decorView)
    roots.forEach { it.measureAndLayoutForTest() }
    fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
    return roots.flatMap { all(it.semanticsOwner.rootSemanticsNode) }
}

/** The text a node shows, or null. */
val SemanticsNode.text: String?
    get() = config.getOrNull(SemanticsProperties.Text)?.joinToString("")

/** The node on [activity]'s screen that shows [text]. */
fun nodeWithText(activity: Activity, text: String): SemanticsNode =
    semanticsNodes(activity).first { it.text == text }

/** Clicks [node] as a tap would. */
fun click(node: SemanticsNode) {
    node.config[SemanticsActions.OnClick].action!!.invoke()
}

/** The app started on the stand-in's content-more feed, with the More tab's [item] tapped. */
fun openMoreItem(item: String): YLMainActivity {
    val activity = startApp() as YLMainActivity
    waitUntil { semanticsNodes(activity).any { it.text == "More" } }
    click(nodeWithText(activity, "More"))
    waitUntil { semanticsNodes(activity).any { it.text == item } }
    click(nodeWithText(activity, item))
    return activity
}

/** The texts that the views under [root] show. */
fun texts(root: View): List<String> {
    val texts = mutableListOf<String>()
    fun walk(view: View) {
        if (view is TextView && view.isShown && view.text.isNotEmpty()) texts += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
    }
    walk(root)
    return texts
}

/** The texts of the dialog in front, if one is showing. */
fun dialogTexts(): List<String> = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
    ?.let { texts(it.window!!.decorView) }.orEmpty()

/** Taps the row showing [text] of the list on [activity]'s screen, as a user would. */
fun clickRow(activity: Activity, text: String) {
    val list = activity.findViewById<ListView>(R.id.list)
    val position = (0 until list.adapter.count).first { list.getChildAt(it)?.let(::texts)?.contains(text) == true }
    list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position))
}

/**
 * Taps the shown view under [root] whose text or description is [text], or its nearest clickable
 * ancestor, as a user would.
 */
fun clickText(root: View, text: String) {
    fun find(view: View): View? {
        if (view.isShown && ((view as? TextView)?.text?.toString() == text || view.contentDescription?.toString() == text)) {
            return view
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
        return null
    }
    val match = find(root) ?: throw AssertionError("no view shows \"$text\"")
    generateSequence(match) { it.parent as? View }.first { it.isClickable }.performClick()
}
