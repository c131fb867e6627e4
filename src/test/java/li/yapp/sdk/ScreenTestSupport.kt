package li.yapp.sdk

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.ContentServer

/**
 * Runs the stand-in content server, at the app's API base URL, around each test; it serves the
 * content files in [contentDir], or the usual ones in stubs/server/content when that is null.
 */
class ContentServerRule(private val contentDir: File? = null) : ExternalResource() {
    lateinit var server: ContentServer

    override fun before() {
        server = (contentDir?.let(::ContentServer) ?: ContentServer())
            .startForApp(ApplicationProvider.getApplicationContext())
    }

    override fun after() = server.close()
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
 * holds; fails after about ten seconds.
 */
fun waitUntil(condition: () -> Boolean) {
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idle()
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
