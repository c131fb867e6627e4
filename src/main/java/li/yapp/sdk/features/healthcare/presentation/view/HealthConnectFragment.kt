package li.yapp.sdk.features.healthcare.presentation.view

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme
import li.yapp.sdk.features.healthcare.domain.entity.HealthData
import li.yapp.sdk.features.healthcare.presentation.HealthCareInterface
import li.yapp.sdk.features.healthcare.presentation.viewmodel.HealthCareViewModel

@AndroidEntryPoint
class HealthConnectFragment : Hilt_HealthConnectFragment(), HealthCareInterface {
    companion object {
        const val TAB_BAR_ID = "id"
    }

    @Inject
    lateinit var router: Router

    /**
     * Read lazily, so a missing "id" argument throws only on first use, which is when the view
     * model is first created.
     */
    private val tabBarId: String by lazy {
        requireNotNull(arguments?.getString(TAB_BAR_ID))
    }

    /**
     * The view model is built by the factory with this fragment's tab bar id, so each tab bar id
     * gets its own view model instance.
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
        return ComposeView(requireContext()).apply {
            setContent {
                YappliTheme {
                    ComposeContent(healthCareInterface = this@HealthConnectFragment)
                }
            }
        }
    }

    /**
     * Data reloads every time the fragment returns to the foreground, including after coming back
     * from an incentive redirect.
     */
    override fun onResume() {
        super.onResume()
        viewModel.reloadData()
    }

    override fun targetStepViewClicked() {
        viewModel.targetStepViewClicked()
    }

    /**
     * Retrying after an error uses the same reload path as resuming.
     */
    override fun onErrorActionClick() {
        viewModel.reloadData()
    }

    /**
     * Navigation starts before the reward analytics event is sent.
     */
    override fun incentiveAction(link: HealthData.Incentive.Link, label: String) {
        with(router) {
            redirect(requireActivity(), Uri.parse(link.href), link.type)
        }
        AnalyticsManager.sendEventForHealthcareReward(requireContext(), label)
    }
}
