/*
 * Shows the healthcare screen as Compose content hosted in a fragment and forwards the screen's
 * user actions. The view model is built through an assisted Hilt factory that receives the tab bar
 * id read from the fragment arguments. Compose collects the view model's state and shows loading,
 * error or loaded content for it. Data reloads on every resume and on the error action. An
 * incentive tap sends the user through the injected router and then records an analytics event.
 */
package li.yapp.sdk.features.healthcare.presentation.view

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.view.composable.ErrorScreen
import li.yapp.sdk.core.presentation.view.composable.LoadingScreen
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.features.healthcare.domain.entity.HealthData
import li.yapp.sdk.features.healthcare.presentation.HealthCareInterface
import li.yapp.sdk.features.healthcare.presentation.view.composable.HealthScreen
import li.yapp.sdk.features.healthcare.presentation.viewmodel.HealthCareViewModel

@AndroidEntryPoint(Fragment::class)
class HealthConnectFragment : Hilt_HealthConnectFragment(), HealthCareInterface {
    companion object {
        /**
         * Argument key under which the tab bar id must be stored; tabBarId cannot be read without
         * it.
         */
        const val TAB_BAR_ID = "id"
    }

    @Inject
    lateinit var router: Router

    /**
     * Read lazily, on first use, which happens when the view model is first created;
     * requireNotNull throws IllegalArgumentException if the argument is absent.
     */
    private val tabBarId: String by lazy {
        requireNotNull(arguments?.getString(TAB_BAR_ID))
    }

    /**
     * The creation callback hands tabBarId to HealthConnectViewModelFactory, so the view model is
     * built with it; viewModels scopes the instance to this fragment, so the factory runs only
     * when no instance exists yet.
     */
    private val viewModel: HealthCareViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<HealthConnectViewModelFactory> { factory ->
                factory.create(
                    tabbarId = tabBarId
                )
            }
        }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The fragment passes itself as the HealthCareInterface, so clicks in the composables call
        // back into the override methods below.
        return ComposeView(requireContext()).apply {
            setContent {
                YappliTheme {
                    ComposeContent(healthCareInterface = this@HealthConnectFragment)
                }
            }
        }
    }

    /**
     * The screen for the view model's state: loading, the error view with its retry action, or
     * the steps, target and incentives.
     */
    @Composable
    private fun ComposeContent(healthCareInterface: HealthCareInterface) {
        // collectAsState recomposes this content each time uiState emits a new value.
        val uiState by viewModel.uiState.collectAsState()
        // Binding to a local val lets each branch smart-cast and read errorType or data from the
        // matched state.
        when (val state = uiState) {
            is HealthCareViewModel.UiState.Loading -> LoadingScreen(LoadingScreenType.ScreenWithNavigationBar)
            is HealthCareViewModel.UiState.Error -> ErrorScreen(
                modifier = Modifier.fillMaxSize(),
                errorType = state.errorType,
                actionType = ErrorActionType.fromErrorType(state.errorType, healthCareInterface::onErrorActionClick),
            )
            is HealthCareViewModel.UiState.Loaded -> HealthScreen(
                data = state.data,
                period = viewModel.period.value,
                selectedBar = viewModel.selectedBar,
                onPeriodSelected = viewModel::selectPeriod,
                onTargetStepViewClick = healthCareInterface::targetStepViewClicked,
                onIncentiveClick = healthCareInterface::incentiveAction,
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first display after creation, so the data is
        // refreshed each time the user returns to the screen.
        viewModel.reloadData()
    }

    override fun targetStepViewClicked() {
        viewModel.targetStepViewClicked()
    }

    override fun onErrorActionClick() {
        // Retry from the error screen uses the same reload path as onResume.
        viewModel.reloadData()
    }

    override fun incentiveAction(link: HealthData.Incentive.Link, label: String) {
        with(router) {
            // The link's href is parsed into a Uri and passed with the link type to the router,
            // using the hosting activity.
            redirect(requireActivity(), Uri.parse(link.href), link.type)
        }
        // The analytics event is sent after the redirect call and carries the label supplied by
        // the incentive view.
        AnalyticsManager.sendEventForHealthcareReward(requireContext(), label)
    }
}
