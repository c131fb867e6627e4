/*
 * Serves as the shared Application base: at startup it publishes itself through the companion,
 * registers itself for activity lifecycle callbacks, starts startup tasks, sets up third-party
 * SDKs and then watches the whole-process lifecycle. Activity callbacks keep two soft references:
 * currentActivityRef follows the last resumed activity, and mainActivityRef holds a YLMainActivity
 * only between its start and stop. runOnMainActivity uses that second reference, either running
 * work at once or queueing it until the next YLMainActivity start drains the queue. Process-level
 * onResume and onStop handle foreground and background work, and skipEnteringBackground can
 * suppress one background pass.
 */
package li.yapp.sdk

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.Color
import android.graphics.drawable.Icon
import android.os.Bundle
import android.view.WindowManager

import androidx.activity.ComponentActivity
import androidx.hilt.work.HiltWorkerFactory
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.preference.PreferenceManager
import androidx.work.Configuration

import coil.ImageLoader
import coil.ImageLoaderFactory

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity

import app.startup.ExceptionLogger
import io.reactivex.plugins.RxJavaPlugins

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import java.lang.ref.SoftReference
import java.util.LinkedList

import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.data.ApplicationDesignSettingsRepository
import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.core.presentation.ActivationManager
import li.yapp.sdk.core.presentation.ReviewDialogManager
import li.yapp.sdk.core.presentation.extension.SnackbarWarningTarget
import li.yapp.sdk.core.presentation.extension.setStatusBarColor
import li.yapp.sdk.core.presentation.util.AnywhereActivityResultLauncher
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.di.ApplicationCoroutineScope
import li.yapp.sdk.misc.YLBoomerangAppSettings
import li.yapp.sdk.misc.YLPolaSale
import li.yapp.sdk.support.NewRelicSupport
import li.yapp.sdk.support.YLAppsFlyer
import li.yapp.sdk.support.YLKarteTracker
import li.yapp.sdk.support.YLMarketingCloud
import li.yapp.sdk.support.YLOmni7
import li.yapp.sdk.support.YLRakutenPointCard
import li.yapp.sdk.support.YLRepro

/**
 * 共通アプリケーション
 */
abstract class BaseApplication : Application(),
    Application.ActivityLifecycleCallbacks,
    DefaultLifecycleObserver,
    ImageLoaderFactory,
    Configuration.Provider {

    /**
     * Work that needs a started YLMainActivity; instances wait in pendingMainActivityRunnables
     * until one is available.
     */
    interface MainActivityRunnable {
        fun run(mainActivity: YLMainActivity)
    }

    @Inject
    lateinit var boomerangAppSettings: YLBoomerangAppSettings

    @Inject
    @ApplicationCoroutineScope
    lateinit var applicationCoroutineScope: CoroutineScope

    @Inject
    lateinit var applicationDesignSettingsRepository: ApplicationDesignSettingsRepository

    @Inject
    lateinit var applicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase

    @Inject
    lateinit var firebaseCloudMessagingUseCase: FirebaseCloudMessagingUseCase

    @Inject
    lateinit var anywhereActivityResultLauncher: AnywhereActivityResultLauncher

    @Inject
    lateinit var reviewDialogManager: ReviewDialogManager

    @Inject
    lateinit var newRelicSupport: NewRelicSupport

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var activationManager: ActivationManager


    /**
     * Soft references keep the application from pinning activities in memory, so get() can return
     * null even before the clearing callbacks run.
     */
    private var currentActivityRef = SoftReference<Activity?>(null)
    private var mainActivityRef = SoftReference<YLMainActivity?>(null)
    /**
     * FIFO queue filled by runOnMainActivity and emptied in onActivityStarted.
     */
    private val pendingMainActivityRunnables = LinkedList<MainActivityRunnable>()

    /**
     * One-shot flag, set by skipEnteringBackground and consumed by the next process onStop.
     */
    private var skipNextBackground = false

    var warningTarget: SnackbarWarningTarget = SnackbarWarningTarget.NONE

    /**
     * Reads through to the repository on every access; nothing is cached here.
     */
    val config: Map<String, String>
            get() {
                return applicationDesignSettingsRepository.applicationDesignConfigForCompatibility
            }

    fun getConfig(keyString: String): String? {
        return config[keyString]
    }

    override fun onCreate(owner: LifecycleOwner) {
        // do nothing
    }

    /**
     * アプリケーション起動
     */
    override fun onCreate() {
        super<Application>.onCreate()

        // Assigned before any other startup work so that code reached from the steps below can
        // already use the companion reference.
        application = this

        registerActivityLifecycleCallbacks(this)

        // Startup tasks run asynchronously on the injected scope; onCreate does not wait for them,
        // so the steps below run alongside them.
        applicationCoroutineScope.launch {
            runStartupTasks(this@BaseApplication)
        }

        // getSystemService can return null; setting dynamicShortcuts replaces every existing
        // dynamic shortcut with this single license-screen entry.
        val shortcutManager = getSystemService(ShortcutManager::class.java)
        if (shortcutManager != null) {
            val intent = Intent(this, OssLicensesMenuActivity::class.java)
            intent.action = Intent.ACTION_VIEW
            val shortcut = ShortcutInfo.Builder(this, "shortcut_licence")
                .setShortLabel(resources.getString(R.string.shortcut_short_label_licence))
                .setLongLabel(resources.getString(R.string.shortcut_long_label_licence))
                .setIcon(Icon.createWithResource(this, R.drawable.icon_license))
                .setIntent(intent)
                .build()
            shortcutManager.dynamicShortcuts = listOf(shortcut)
        }

        YLAppsFlyer.setup(this)
        YLMarketingCloud.initialize(this)
        YLKarteTracker.setup(this)
        YLRakutenPointCard.initialize(this)
        // Sends RxJava errors that reach the global plugin handler to the exception logger.
        RxJavaPlugins.setErrorHandler { ExceptionLogger.INSTANCE.invoke(it) }
        YLRepro.setup(this)
        YLOmni7.setup(this)
        newRelicSupport.setup(this)
        anywhereActivityResultLauncher.setup(this)

        // register process lifecycle callbacks
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    fun currentActivity(): Activity? {
        return currentActivityRef.get()
    }

    /**
     * 指定されたテーマカラー設定値からカラーコードを取得します。
     *
     * @param colorKey テーマ設定値のキー
     * @return カラーコード
     */
    fun getColor(colorKey: String): Int {
        // A missing key gives 0, and "#FF0000" gives opaque red; a malformed value makes
        // Color.parseColor throw IllegalArgumentException.
        val color = getConfig(colorKey)
        return color?.let { Color.parseColor(color) } ?: 0
    }

    /**
     * Lets WorkManager build workers through the Hilt factory so that they receive injected
     * dependencies.
     */
    override val workManagerConfiguration: Configuration
        get() {
            val builder = Configuration.Builder()
            builder.setWorkerFactory(workerFactory)
            return builder.build()
        }

    fun isAppInForeground(): Boolean {
        // Returns false when the reference is cleared or the activity is not a ComponentActivity.
        val activity = currentActivityRef.get() as? ComponentActivity

        return activity?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) ?: false
    }

    /**
     * 現在の画面がプレビューか返します。
     */
    fun isPreview(): Boolean {
        return activationManager.isPreviewYappli
    }

    override fun newImageLoader(): ImageLoader {
        return imageLoader
    }

    /**
     * FLAG_SECURE is set when preview mode is on and the preference is enabled, or when the
     * ban_screenshot resource is true whatever the preview state.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // プレビュー（有効化時）は画面キャプチャを禁止にする
        // enable screen capture protection
        if (
            (isPreview() &&
                PreferenceManager.getDefaultSharedPreferences(this).getBoolean(getString(R.string.preference_key_ban_screenshot), false)) ||
            activity.resources.getBoolean(R.bool.ban_screenshot)
        ) {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        if (activity is ComponentActivity) {
            YLRouter.registerActivityResultLaunchers(activity)
            activity.lifecycleScope.launch {
                // Collection starts each time the activity reaches STARTED and is cancelled when
                // it stops, so the status bar follows design settings only while the activity is
                // visible.
                activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    applicationDesignSettingsUseCase.observe().collect { settings ->
                        activity.window.setStatusBarColor(
                            settings.statusBar.backgroundColor,
                            settings.statusBar.style,
                        )
                    }
                }
            }
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        // The identity check stops a late destroy of an older activity from clearing the reference
        // to a newer one that has since resumed.
        if(currentActivityRef.get() === activity) {
            currentActivityRef = SoftReference(null)
        }
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        // Set on resume rather than on start, so the reference follows the activity in front;
        // pause and stop leave it in place.
        currentActivityRef = SoftReference(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
        if(activity is YLMainActivity) {
            mainActivityRef = SoftReference(activity)

            // Run all pending runnables
            while(!pendingMainActivityRunnables.isEmpty()) {
                // Runs the queued items in insertion order; poll removes each one, so every item
                // runs once.
                pendingMainActivityRunnables.poll()?.run(activity)
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if(activity is YLMainActivity) {
            // Once cleared, runOnMainActivity queues work until a YLMainActivity starts again.
            mainActivityRef = SoftReference(null)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // do nothing
    }

    override fun onPause(owner: LifecycleOwner) {
        // do nothing
    }

    override fun onResume(owner: LifecycleOwner) {
        // Process-level onResume fires when the app comes back to the foreground, not on every
        // activity resume.
        reviewDialogManager.onApplicationEnterForeground(this)

        // The token update runs in the process lifecycle scope.
        owner.lifecycleScope.launch {
            firebaseCloudMessagingUseCase.updateToken()
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        // do nothing
    }

    override fun onStop(owner: LifecycleOwner) {
        // Example: skipEnteringBackground() followed by going to the background skips the Pola
        // handling once and resets the flag, so the next background runs normally.
        if (skipNextBackground) {
            skipNextBackground = false
            return
        }

        val activity = currentActivity()
        // currentActivity() may still return the last resumed activity here, because stopping an
        // activity does not clear that reference.
        if (activity != null && YLPolaSale.isPolaSale(activity)) {
            YLPolaSale.onAppBackground(activity)
        }
    }

    override fun onTerminate() {
        // Cancelling the scope also cancels startup tasks that are still running before the SDKs
        // are disposed.
        applicationCoroutineScope.cancel()
        YLAppsFlyer.dispose(this)
        YLRepro.dispose(this)
        AnalyticsManager.dispose()
        YLOmni7.dispose()
        YLKarteTracker.dispose()
        newRelicSupport.dispose()
        super.onTerminate()
        // Cleared last, after disposal and the superclass call.
        application = null
    }

    /**
     * Runs the runnable synchronously if a YLMainActivity is between start and stop; otherwise it
     * waits in the queue.
     */
    fun runOnMainActivity(runnable: MainActivityRunnable) {
        val activity = mainActivityRef.get()
        if(activity != null) {
            // Run on main activity right now
            runnable.run(activity)
        } else {
            // Store runnable for later execution
            pendingMainActivityRunnables.add(runnable)
        }
    }

    fun skipEnteringBackground() {
        skipNextBackground = true
    }

    companion object {
        /**
         * Falls back to an empty string when the class has no simple name.
         */
        val simpleName = BaseApplication::class.simpleName ?: ""

        /**
         * Set in onCreate and cleared in onTerminate; only this class can assign it.
         */
        var application: BaseApplication? = null
            private set

        fun getIconPath(iconPath: String): String {
            return if (!iconPath.startsWith("http:") && !iconPath.startsWith("https:")) {
                "https://assets.example/static/2x/icon/$iconPath"
            } else {
                "$iconPath"
            }
        }
    }
}
