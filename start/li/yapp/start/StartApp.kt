package li.yapp.start

import android.app.Activity
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.drawToBitmap
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.test.platform.app.InstrumentationRegistry
import com.google.android.gms.location.Geofence
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import li.yapp.sdk.BaseApplication
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import kotlin.math.roundToInt

/**
 * The app's start command: `mvn -B test -Dtest=StartApp [-Dstart.tab="Tab title"]
 * [-Dstart.click="Text" [-Dstart.click.2="Text" ...]] [-Dstart.foregrounds=N] [-Dstubs.content=folder]
 * [-Dstart.geofence=id[,id...] [-Dstart.geofence.transition=exit] [-Dstart.geofence.background=true]]
 * [-Dstart.hold=path]`; a click may be `type:<text>`, `scan:<code>` or `id:<name>`.
 *
 * Starts the stand-in content server, then the app the way Android does (the manifest's launcher
 * activity, then each activity that one starts), lets the screen settle, optionally clicks the tab
 * named by the `start.tab` system property, then taps each text that `start.click` (then
 * `start.click.2`, ...) names, and prints what the screen shows after each: its visible texts, its
 * view tree, its Compose semantics, a dialog, a toast and the system notifications. Before the tab,
 * -Dstart.geofence has the location service report a geofence transition to the app. A PNG of the
 * screen goes to [SCREENSHOT]. With `start.hold`, the content server keeps the answer to that API
 * path back, so the screen that loads it is shown still loading. A click of the form `type:<text>`
 * types the text into the focused text field (else the first one shown) and presses the field's
 * keyboard action (e.g. search, or next, which moves the focus on) instead; `key:back` presses the
 * back key; one of the form `scan:<code>` has the barcode reader in front finish with the code
 * read; one of the form `id:<name>` taps the shown view with that resource id. A screen that
 * closes gives its result to the one behind it, if that one started it for a result.
 *
 * It is a Robolectric test only so that it runs on the JVM; it checks nothing about the app.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w412dp-h915dp-xhdpi")
class StartApp {

    private val application: Application = RuntimeEnvironment.getApplication()

    /** The toast already reported. */
    private var reportedToast: android.widget.Toast? = null

    /** The threads that run before the app starts (the test's, the JVM's, the server's). */
    private var baseThreads = emptySet<Thread>()

    /**
     * Starts the server and the app, opens the asked-for tab, and reports the screen. Fails, after
     * the report, if there is no such tab.
     */
    @Test
    fun start() {
        // Frames come only as the clock advances (in settle), so endless animations can't keep
        // the looper busy forever.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(FRAME_MILLIS))
        // The user allows the camera when the barcode reader asks for it.
        shadowOf(application).grantPermissions(android.Manifest.permission.CAMERA)
        stubs.ContentServer().startForApp(application).use { server ->
            baseThreads = Thread.getAllStackTraces().keys
            System.getProperty("start.hold")?.trim()?.takeIf { it.isNotEmpty() }?.let(server::hold)
            var activity = followStartedActivities(launch())
            // Robolectric does not drive ProcessLifecycleOwner: tell the app of each return to the
            // foreground that -Dstart.foregrounds asks for, as Android would.
            repeat(System.getProperty("start.foregrounds")?.toIntOrNull() ?: 0) {
                (application as BaseApplication).onResume(ProcessLifecycleOwner.get())
                settle()
            }
            deliverGeofenceTransition(activity)
            val tab = System.getProperty("start.tab").orEmpty().trim()
            var missing = tab.takeIf { it.isNotEmpty() && !clickTab(activity, tab) }
            // Settles after the click, and follows an activity that the tab may start.
            if (tab.isNotEmpty() && missing == null) activity = followStartedActivities(activity)
            // -Dstart.offline=<API path> drops the connection on that path from here on, so the taps
            // that follow load it as when offline.
            System.getProperty("start.offline")?.trim()?.takeIf { it.isNotEmpty() }?.let(server::disconnect)
            // Each -Dstart.click (then start.click.2, start.click.3, ...) taps a shown text, in
            // order, and reports the screen that follows.
            for (text in clicks()) {
                if (missing != null) break
                report(activity, server)
                val done = when {
                    text.startsWith(TYPE_PREFIX) -> type(activity, text.removePrefix(TYPE_PREFIX))
                    text.startsWith(SCAN_PREFIX) -> scan(activity, text.removePrefix(SCAN_PREFIX))
                    text.startsWith(ID_PREFIX) -> tapId(activity, text.removePrefix(ID_PREFIX))
                    text == BACK -> pressBack(activity)
                    else -> clickTab(activity, text)
                }
                if (!done) {
                    missing = text
                    break
                }
                activity = followStartedActivities(activity)
                while (activity.isFinishing && opened.size > 1) {
                    val finished = opened.removeAt(opened.lastIndex)
                    activity = opened.last()
                    println("Back to activity: ${activity.javaClass.name}")
                    // The result goes back as Android gives it; an activity that wasn't started for
                    // one has nothing to take it.
                    runCatching {
                        shadowOf(activity).receiveResult(finished.intent, shadowOf(finished).resultCode, shadowOf(finished).resultIntent)
                    }
                    activity = followStartedActivities(activity)
                }
            }
            report(activity, server)
            if (missing != null) fail("No clickable item titled \"$missing\" on the screen (see \"Clickable titles\")")
        }
    }

    /**
     * Has the location service tell the app that the device crossed the geofences that
     * -Dstart.geofence names (ids of [GEOFENCE_ENTRIES], comma-separated): entered, or left with
     * -Dstart.geofence.transition=exit. With -Dstart.geofence.background=true the app is sent to the
     * background first, as when the user left it.
     */
    private fun deliverGeofenceTransition(activity: Activity) {
        val ids = System.getProperty("start.geofence").orEmpty().split(",").map { it.trim() }.filter { it.isNotEmpty() }
        if (ids.isEmpty()) return
        if (System.getProperty("start.geofence.background").toBoolean()) {
            InstrumentationRegistry.getInstrumentation().run {
                callActivityOnPause(activity)
                callActivityOnStop(activity)
            }
            println("Sent the app to the background")
        }
        val exit = System.getProperty("start.geofence.transition").equals("exit", ignoreCase = true)
        println("Geofence ${if (exit) "exit" else "enter"}: ${ids.joinToString()}")
        stubs.LocationService.deliverGeofenceTransition(
            application,
            if (exit) Geofence.GEOFENCE_TRANSITION_EXIT else Geofence.GEOFENCE_TRANSITION_ENTER,
            ids,
            File(GEOFENCE_ENTRIES).readText(),
        )
        settle()
    }

    /** The texts of -Dstart.click, -Dstart.click.2, -Dstart.click.3, ... up to the first missing one. */
    private fun clicks(): List<String> = generateSequence(1) { it + 1 }
        .map { System.getProperty(if (it == 1) "start.click" else "start.click.$it")?.trim() }
        .takeWhile { !it.isNullOrEmpty() }
        .filterNotNull()
        .toList()

    /** The activities built so far, the one in front last. */
    private val opened = mutableListOf<Activity>()

    /** Builds the launcher activity that the manifest declares, as the home screen would. */
    private fun launch(): Activity {
        val intent = Intent(Intent.ACTION_MAIN)
            .addCategory(Intent.CATEGORY_LAUNCHER)
            .setPackage(application.packageName)
        val info = application.packageManager.queryIntentActivities(intent, 0).firstOrNull()?.activityInfo
            ?: error(
                "No launcher activity: src/main/AndroidManifest.xml must declare an activity with an " +
                    "intent filter for ${Intent.ACTION_MAIN} and ${Intent.CATEGORY_LAUNCHER}",
            )
        intent.setClassName(info.packageName, info.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return build(intent) ?: error("Launcher activity ${info.name} can't be built")
    }

    /**
     * Builds, in turn, every activity that [first] (and each one after it) starts; the last one is
     * the screen shown. Stops at an activity outside the app, which can't be built here.
     */
    private fun followStartedActivities(first: Activity): Activity {
        var current = first
        repeat(MAX_ACTIVITIES) {
            settle()
            val next = shadowOf(application).nextStartedActivity ?: return current
            current = build(next) ?: return current
        }
        println("Stopped following started activities after $MAX_ACTIVITIES")
        return current
    }

    /** Creates, starts and resumes the activity that [intent] names; null if it isn't the app's. */
    private fun build(intent: Intent): Activity? {
        val info = application.packageManager.resolveActivity(intent, 0)?.activityInfo
        val name = info?.targetActivity ?: info?.name ?: intent.component?.className
        val packageName = info?.packageName ?: intent.component?.packageName
        if (name == null || packageName != application.packageName) {
            println("Not followed (outside the app): $intent")
            return null
        }
        println("Starting activity: $name")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(name) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get().also { opened += it }
    }

    /**
     * Runs the main looper, advancing its clock step by step, while giving background threads
     * (network, coroutines) real time to post their results. Ends once nothing has been [busy] for
     * [QUIET_MILLIS], or after [SETTLE_MILLIS] in any case (endless animations never go quiet).
     */
    private fun settle() {
        val looper = shadowOf(Looper.getMainLooper())
        val start = System.nanoTime()
        var quietSince = start
        while (true) {
            val busyBefore = busy()
            looper.idleFor(Duration.ofMillis(STEP_MILLIS))
            layOutCompose()
            val now = System.nanoTime()
            if (busyBefore || busy()) quietSince = now
            if (millis(now - quietSince) >= QUIET_MILLIS || millis(now - start) >= SETTLE_MILLIS) break
            Thread.sleep(STEP_MILLIS)
        }
        looper.idle()
    }

    /**
     * Lays out the Compose content of the screen in front and of a dialog shown, as a frame's draw
     * does on a device: Robolectric draws no frame, and Compose lays new content out as it draws
     * (an image waits for its size until then).
     */
    private fun layOutCompose() {
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
        listOfNotNull(opened.lastOrNull()?.window?.decorView, dialog).flatMap(::composeRoots)
            .forEach { it.measureAndLayoutForTest() }
    }

    /**
     * Whether work is under way: a main-looper task due soon, a frame asked for, or a thread that
     * the app started (not one of [baseThreads], nor the content server's) running Java code.
     */
    private fun busy(): Boolean {
        val looper = shadowOf(Looper.getMainLooper())
        val now = SystemClock.uptimeMillis()
        val next = looper.nextScheduledTaskTime
        if (!looper.isIdle || (next != Duration.ZERO && next.toMillis() - now <= QUIET_MILLIS)) return true
        if (ShadowChoreographer.getNextVsyncTime() > now) return true
        // A thread without Java frames (the native render thread) doesn't count.
        return Thread.getAllStackTraces().any { (thread, stack) ->
            thread !in baseThreads && thread.state == Thread.State.RUNNABLE && stack.isNotEmpty() &&
                !thread.name.startsWith("MockWebServer")
        }
    }

    private fun millis(nanos: Long) = nanos / 1_000_000

    // Tab

    /**
     * Clicks the item titled [title]: a Compose node with an OnClick action whose text or content
     * description is the title (its own, merged from its children, or a descendant's), else a
     * shown View with that text or description (or its clickable ancestor). If none is found, it
     * scrolls the Compose list shown down a screen at a time, as a user would, and looks again; at
     * the end of the list it prints the titles of the clickable Compose nodes and returns false.
     */
    private fun clickTab(activity: Activity, title: String, scrolls: Int = 0): Boolean {
        // A dialog in front takes the tap when it shows the title.
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
        if (dialog != null) {
            findClickableView(dialog, title)?.let { view ->
                println("Clicking \"$title\" in the dialog: ${view.javaClass.name}${idName(view)}")
                tap(view)
                return true
            }
        }
        val roots = composeRoots(activity.window.decorView)
        val merged = roots.flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
            .filter { SemanticsActions.OnClick in it.config }
        // Nodes whose own or merged labels match exactly, then those above an unmerged match, then
        // those whose labels merely contain the title.
        val exact = merged.filter { title in labelsOf(it.config) }
        val above = roots.flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
            .filter { title in labelsOf(it.config) }
            .mapNotNull { node ->
                generateSequence(node) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config }
            }
        val partial = merged.filter { node -> labelsOf(node.config).any { title in it } }
        val node = listOf(exact, above, partial).firstNotNullOfOrNull { it.sortedBy(::rank).firstOrNull() }
        if (node != null) {
            println("Clicking \"$title\": ${describe(node)}")
            node.config[SemanticsActions.OnClick].action?.invoke()
            return true
        }
        val view = findClickableView(activity.window.decorView, title)
        if (view != null) {
            println("Clicking \"$title\": ${view.javaClass.name}${idName(view)}")
            tap(view)
            return true
        }
        val list = roots.flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
            .firstOrNull { SemanticsActions.ScrollBy in it.config && it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null }
        val range = list?.config?.get(SemanticsProperties.VerticalScrollAxisRange)
        if (list != null && range != null && range.value() < range.maxValue() && scrolls < MAX_SCROLLS) {
            list.config[SemanticsActions.ScrollBy].action?.invoke(0f, list.size.height * 0.8f)
            settle()
            return clickTab(activity, title, scrolls + 1)
        }
        header("Clickable titles (no item titled \"$title\")")
        for (node in merged) {
            val descriptions = node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
            val label = (textsOf(node.config) + descriptions).joinToString(" ")
            if (label.isNotBlank()) println("  \"${oneLine(label)}\"")
        }
        return false
    }

    /**
     * Types [text] into the first text field shown on [activity]'s screen and presses the field's
     * keyboard action, as a user would; false when no field is shown.
     */
    private fun type(activity: Activity, text: String): Boolean {
        val shown = views(activity.window.decorView).filterIsInstance<EditText>().filter { it.isShown }
        val field = shown.firstOrNull { it.isFocused } ?: shown.firstOrNull()
        if (field == null) {
            header("No text field to type \"$text\" into")
            return false
        }
        println("Typing \"$text\" into ${field.javaClass.name}${idName(field)}")
        field.requestFocus()
        field.setText(text)
        val action = field.imeOptions and EditorInfo.IME_MASK_ACTION
        field.onEditorAction(if (action == EditorInfo.IME_ACTION_UNSPECIFIED) EditorInfo.IME_ACTION_DONE else action)
        return true
    }

    /**
     * Has the activity in front, the barcode reader, finish with [code] read, as the reader returns
     * it; the screen that started it for a result gets it.
     */
    private fun scan(activity: Activity, code: String): Boolean {
        println("Scanning \"$code\" in ${activity.javaClass.name}")
        activity.setResult(
            Activity.RESULT_OK,
            Intent().putExtra("EX_IS_VALID_BARCODE", true).putExtra("INTENT_RESULT_BARCODE", code),
        )
        activity.finish()
        return true
    }

    /**
     * Taps the shown view whose resource id is [name] (or its clickable ancestor), in a dialog in
     * front first, else on [activity]'s screen; false when none is shown.
     */
    private fun tapId(activity: Activity, name: String): Boolean {
        val id = application.resources.getIdentifier(name, "id", application.packageName)
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
        val view = listOfNotNull(dialog, activity.window.decorView)
            .firstNotNullOfOrNull { root -> views(root).firstOrNull { id != 0 && it.id == id && it.isShown } }
            ?.let { clickableOf(it) ?: it }
        if (view == null) {
            header("No view with the id \"$name\" shown")
            return false
        }
        println("Clicking id \"$name\": ${view.javaClass.name}")
        tap(view)
        return true
    }

    /** Presses the device's back key on [activity], as a user would. */
    private fun pressBack(activity: Activity): Boolean {
        println("Pressing back")
        (activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        return true
    }

    /** Sorts tabs (role Tab or a selected state) before other items, and visible before hidden. */
    private fun rank(node: SemanticsNode): Int {
        val tabLike = node.config.getOrNull(SemanticsProperties.Role)?.toString() == "Tab" ||
            SemanticsProperties.Selected in node.config
        return (if (tabLike) 0 else 2) + (if (node.boundsInRoot.isEmpty) 1 else 0)
    }

    /** The texts and content descriptions of a node, each alone and all joined. */
    private fun labelsOf(config: SemanticsConfiguration): List<String> {
        val texts = textsOf(config)
        val descriptions = config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        val joined = listOf(texts.joinToString(" "), texts.joinToString(""))
        return (texts + descriptions + joined).filter { it.isNotEmpty() }
    }

    private fun textsOf(config: SemanticsConfiguration): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text)

    /** A shown View whose text or description is [title], or its nearest clickable ancestor. */
    private fun findClickableView(root: View, title: String): View? {
        val match = views(root).firstOrNull { view ->
            view.isShown &&
                ((view as? TextView)?.text?.toString() == title || view.contentDescription?.toString() == title)
        } ?: return null
        return clickableOf(match)
    }

    /** [view] or its nearest ancestor that takes a tap (clickable, or a row of a list). */
    private fun clickableOf(view: View): View? =
        generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable || it.parent is AdapterView<*> }

    /** Taps [view]: a row of a list is tapped as the list's item, anything else as itself. */
    private fun tap(view: View) {
        val list = view.parent as? AdapterView<*>
        if (list == null) {
            view.performClick()
            return
        }
        val position = list.getPositionForView(view)
        list.performItemClick(view, position, list.getItemIdAtPosition(position))
    }

    // Report

    /** Prints the screen's texts, view tree and Compose semantics, and saves its screenshot. */
    private fun report(activity: Activity, server: stubs.ContentServer) {
        reportWindow("Screen: ${activity.javaClass.name}", activity.window.decorView, SCREENSHOT)
        // A dialog (e.g. a bottom sheet) has a window of its own, in front of the screen.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { dialog ->
            reportWindow("Dialog: ${dialog.javaClass.name}", dialog.window!!.decorView, DIALOG_SCREENSHOT)
        }

        ShadowToast.getLatestToast()?.takeIf { it !== reportedToast }?.let { toast ->
            reportedToast = toast
            header("Toast")
            println("  ${oneLine(ShadowToast.getTextOfLatestToast().orEmpty())}")
        }

        val notifications = shadowOf(application.getSystemService(NotificationManager::class.java)).allNotifications
        if (notifications.isNotEmpty()) {
            header("System notifications")
            notifications.forEach {
                println("  ${it.extras.getCharSequence(Notification.EXTRA_TITLE)}: ${it.extras.getCharSequence(Notification.EXTRA_TEXT)}")
            }
        }

        header("Content server requests")
        if (server.requests.isEmpty()) println("  (none)")
        server.requests.forEach { println("  ${it.method} ${it.url.encodedPath}") }
    }

    /** Prints what the window of [decor] shows and saves a screenshot of it to [screenshot]. */
    private fun reportWindow(title: String, decor: View, screenshot: String) {
        val roots = composeRoots(decor)
        roots.forEach { it.measureAndLayoutForTest() }

        header(title)

        header("Visible texts")
        visibleTexts(decor).forEach { println("  $it") }

        header("View tree (bounds in window: left,top width x height)")
        printView(decor, 1)

        header("Compose semantics (unmerged, bounds in root: left,top width x height)")
        if (roots.isEmpty()) println("  (no Compose views)")
        roots.forEach { root ->
            val view = root as View
            val host = view.parent as? View ?: view
            println("  ${simpleName(host)}${idName(host)}")
            printSemantics(root.semanticsOwner.unmergedRootSemanticsNode, 2)
        }

        header("Screenshot")
        println("  ${saveScreenshot(decor, screenshot)}")
    }

    private fun header(title: String) = println("\n== $title ==")

    /**
     * TextViews that are shown and Compose Text nodes that have room on screen, in reading order
     * (top to bottom, then left to right, by their place in the window).
     */
    private fun visibleTexts(root: View): List<String> {
        class Placed(val text: String, val top: Float, val left: Float)
        val texts = mutableListOf<Placed>()
        val rect = Rect()
        for (view in views(root)) {
            if (view is TextView && view.text.isNotEmpty() && view.isShown && view.getGlobalVisibleRect(rect)) {
                val location = IntArray(2).also(view::getLocationInWindow)
                texts += Placed(oneLine(view.text.toString()), location[1].toFloat(), location[0].toFloat())
            }
            if (view is RootForTest && view.isShown) {
                fun walk(node: SemanticsNode) {
                    val bounds = node.boundsInWindow
                    if (!node.boundsInRoot.isEmpty) {
                        textsOf(node.config).filter { it.isNotEmpty() }
                            .forEach { texts += Placed(oneLine(it), bounds.top, bounds.left) }
                    }
                    node.children.forEach(::walk)
                }
                walk(view.semanticsOwner.unmergedRootSemanticsNode)
            }
        }
        return texts.sortedWith(compareBy({ it.top }, { it.left })).map { it.text }
    }

    private fun printView(view: View, depth: Int) {
        val location = IntArray(2).also(view::getLocationInWindow)
        val visibility = when (view.visibility) {
            View.GONE -> " GONE"
            View.INVISIBLE -> " INVISIBLE"
            else -> ""
        }
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }
            ?.let { " \"${oneLine(it.toString(), 40)}\"" }.orEmpty()
        println(
            "  ".repeat(depth) + simpleName(view) + idName(view) + visibility +
                " ${location[0]},${location[1]} ${view.width}x${view.height}" + text,
        )
        if (view is ViewGroup && view.visibility != View.GONE) {
            for (i in 0 until view.childCount) printView(view.getChildAt(i), depth + 1)
        }
    }

    private fun printSemantics(node: SemanticsNode, depth: Int) {
        println("  ".repeat(depth) + describe(node))
        node.children.forEach { printSemantics(it, depth + 1) }
    }

    /** A node's id, the properties that are set on it, and its bounds in its Compose root. */
    private fun describe(node: SemanticsNode): String {
        val config = node.config
        val parts = mutableListOf("#${node.id}")
        fun quoted(values: List<String>) = values.joinToString(", ") { "\"${oneLine(it)}\"" }
        textsOf(config).takeIf { it.isNotEmpty() }?.let { parts += "text=" + quoted(it) }
        config.getOrNull(SemanticsProperties.ContentDescription)?.takeIf { it.isNotEmpty() }
            ?.let { parts += "contentDescription=" + quoted(it) }
        config.getOrNull(SemanticsProperties.Role)?.let { parts += "role=$it" }
        config.getOrNull(SemanticsProperties.Selected)?.let { parts += "selected=$it" }
        config.getOrNull(SemanticsProperties.TestTag)?.let { parts += "testTag=\"$it\"" }
        config.getOrNull(SemanticsProperties.ProgressBarRangeInfo)?.let {
            parts += "progress=" + if (it == ProgressBarRangeInfo.Indeterminate) "indeterminate" else it.current
        }
        if (SemanticsActions.OnClick in config) parts += "onClick"
        val bounds = node.boundsInRoot
        parts += "${bounds.left.roundToInt()},${bounds.top.roundToInt()} ${bounds.width.roundToInt()}x${bounds.height.roundToInt()}"
        return parts.joinToString(" ")
    }

    /** Draws the decor view into a bitmap (real pixels under native graphics) and saves it as PNG. */
    private fun saveScreenshot(decor: View, path: String): String {
        val file = File(path).absoluteFile
        file.parentFile.mkdirs()
        val bitmap = decor.drawToBitmap()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return "${file.path} (${bitmap.width}x${bitmap.height})"
    }

    // Views

    /** Every view under [root], depth first, root included; children of GONE views are left out. */
    private fun views(root: View): Sequence<View> = sequence {
        yield(root)
        if (root is ViewGroup && root.visibility != View.GONE) {
            for (i in 0 until root.childCount) yieldAll(views(root.getChildAt(i)))
        }
    }

    /** The Compose roots (the views that each ComposeView holds) under [root]. */
    private fun composeRoots(root: View): List<RootForTest> =
        views(root).filterIsInstance<RootForTest>().toList()

    private fun simpleName(view: View) =
        view.javaClass.simpleName.ifEmpty { view.javaClass.name.substringAfterLast('.') }

    private fun idName(view: View): String {
        if (view.id == View.NO_ID) return ""
        return runCatching { " @id/" + view.resources.getResourceEntryName(view.id) }.getOrDefault("")
    }

    private fun oneLine(text: String, max: Int = 200): String {
        val line = text.replace("\n", "\\n")
        return if (line.length > max) line.take(max) + "…" else line
    }

    private companion object {
        /** Where the screenshot goes, relative to the project root (surefire's working directory). */
        const val SCREENSHOT = "target/start/screenshot.png"
        const val DIALOG_SCREENSHOT = "target/start/screenshot-dialog.png"
        /** The notifications of the geofences that -Dstart.geofence crosses. */
        const val GEOFENCE_ENTRIES = "stubs/location/entries.json"
        const val FRAME_MILLIS = 16L
        const val STEP_MILLIS = 50L
        const val QUIET_MILLIS = 1_000L
        const val SETTLE_MILLIS = 3_000L
        /** How many screens down a list is scrolled to find a tapped title. */
        const val MAX_SCROLLS = 20
        const val MAX_ACTIVITIES = 10

        /** Starts a -Dstart.click that types its text rather than tapping it. */
        const val TYPE_PREFIX = "type:"

        /** Starts a -Dstart.click that hands the barcode reader in front a code as read. */
        const val SCAN_PREFIX = "scan:"

        /** Starts a -Dstart.click that taps a view by its resource id rather than by its text. */
        const val ID_PREFIX = "id:"

        /** A -Dstart.click that presses the back key rather than tapping a text. */
        const val BACK = "key:back"
    }
}
