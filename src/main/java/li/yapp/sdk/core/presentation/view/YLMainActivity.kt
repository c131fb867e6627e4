package li.yapp.sdk.core.presentation.view

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.core.presentation.ActivationManager
import li.yapp.sdk.core.presentation.BillingManager
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.util.YLNavigationBar
import li.yapp.sdk.core.presentation.viewmodel.YLMainViewModel
import li.yapp.sdk.databinding.ActivityMainBinding
import li.yapp.sdk.features.auth.AuthenticationManager
import li.yapp.sdk.features.auth.data.YLAuthRepository
import li.yapp.sdk.features.notification.presentaion.util.NotificationChannelBuilder
import li.yapp.sdk.features.notification.presentaion.util.NotificationDialogRequestReceiver
import li.yapp.sdk.features.notification.presentaion.util.NotificationPermissionChecker
import li.yapp.sdk.features.notification.presentaion.view.NotificationDialogFragment
import li.yapp.sdk.support.YLTangerine

/**
 * The main screen: the navigation bar on top, the selected tab's screen, and the tab bar below.
 */
@AndroidEntryPoint(YLFragmentActivity::class)
class YLMainActivity : Hilt_YLMainActivity() {
    @Inject
    lateinit var activationCodeManager: ActivationManager

    @Inject
    lateinit var authRepository: YLAuthRepository

    @Inject
    lateinit var authenticationManager: AuthenticationManager

    @Inject
    lateinit var billingManager: BillingManager

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var notificationChannelBuilder: NotificationChannelBuilder

    @Inject
    lateinit var notificationDialogRequestReceiver: NotificationDialogRequestReceiver

    @Inject
    lateinit var notificationPermissionChecker: NotificationPermissionChecker

    @Inject
    lateinit var permissionManager: PermissionManager

    @Inject
    lateinit var tangerineModule: YLTangerine

    val viewModel: YLMainViewModel by viewModels()

    lateinit var binding: ActivityMainBinding

    lateinit var navigationBar: YLNavigationBar

    var tabBar: YLTabBar? = null

    /**
     * Shown while the tab bar is an earlier copy because the latest could not be loaded.
     */
    var tabBarInfoFailureSnackBar: Snackbar? = null

    /** Follows the action-bar settings of the screen in front. */
    @JvmField
    var actionBarCustomizeJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        navigationBar = YLNavigationBar(this)
        tabBar = YLTabBar(this)
        supportFragmentManager.addFragmentOnAttachListener(MainFragmentAttachListener(this))
        supportFragmentManager.addOnBackStackChangedListener(MainBackStackListener(this))

        lifecycleScope.launch { ViewModelFlowCollector(this@YLMainActivity).run() }
        lifecycleScope.launch { TabBarCollectionLauncher(this@YLMainActivity).start() }
        lifecycleScope.launch { TabBarInfoFailureLauncher(this@YLMainActivity).start() }
        lifecycleScope.launch { ErrorScreenLauncher(this@YLMainActivity).start() }
        lifecycleScope.launch { NavigationBarButtonsLauncher(this@YLMainActivity).start() }
        lifecycleScope.launch { CheckBillingCoroutine(this@YLMainActivity).run() }
        lifecycleScope.launch { SendAuthAccountCoroutine(this@YLMainActivity).run() }
        notificationDialogRequestReceiver.register(this)
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                while (true) showNotificationDialogIfNeed()
            }
        }
    }

    override fun onDestroy() {
        notificationDialogRequestReceiver.unregister(this)
        super.onDestroy()
    }

    /**
     * Waits for the next request to show a notification in the app (see
     * [NotificationDialogRequestReceiver.showNotificationDialog]), then shows it in the notification
     * dialog.
     */
    suspend fun showNotificationDialogIfNeed() {
        val item = notificationDialogRequestReceiver.receive()
        NotificationDialogFragment.newInstance(item).show(supportFragmentManager, NotificationDialogFragment.TAG)
    }

    /**
     * Shows [view] in place of the app's own navigation bar.
     */
    fun replaceNavigationBar(view: View) {
        binding.navigationBarContainer.removeAllViews()
        binding.navigationBarContainer.addView(view)
        binding.mainNavigationBarLayout.root.visibility = View.GONE
    }

    /**
     * Shows the app's own navigation bar again.
     */
    fun resetNavigationBar() {
        binding.navigationBarContainer.removeAllViews()
        binding.mainNavigationBarLayout.root.visibility = View.VISIBLE
    }

    /**
     * The navigation bar shows the title of the screen in front (see [YLFragment.setNavigationTitle]).
     */
    override fun onTitleChanged(title: CharSequence?, color: Int) {
        super.onTitleChanged(title, color)
        if (::binding.isInitialized) binding.mainNavigationBarLayout.navigationBarTitle.text = title
    }

    /**
     * Shows or hides the navigation bar on top, as the screen in front asks.
     */
    fun updateActionBar(visible: Boolean) {
        binding.navigationBarLayout.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun showTabBarInfoFailureSnackBar() {
        tabBarInfoFailureSnackBar?.dismiss()
        tabBarInfoFailureSnackBar = Snackbar.make(
            binding.content,
            R.string.snackbar_tab_bar_info_failure_message,
            Snackbar.LENGTH_INDEFINITE,
        ).also { it.show() }
    }

    /**
     * Colours the navigation bar like the status bar above it.
     */
    fun applyDesignSettings(settings: ApplicationDesignSettings) {
        binding.navigationBarLayout.setBackgroundColor(settings.statusBar.backgroundColor)
    }

    /**
     * Moves the tab bar down by [fraction] of its height (0 shows it whole, 1 hides it).
     */
    fun setTabBarTransitionY(fraction: Float) {
        binding.tabbar.translationY = binding.tabbar.height * fraction
    }

    fun setTabBarVisibility(visibility: Int) {
        binding.tabbar.visibility = visibility
    }
}
