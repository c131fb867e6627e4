package li.yapp.sdk.features.healthcare.presentation.view

import dagger.assisted.AssistedFactory
import li.yapp.sdk.features.healthcare.presentation.viewmodel.HealthCareViewModel

/**
 * Makes the healthcare screen's view model for the tab [tabbarId].
 */
@AssistedFactory
interface HealthConnectViewModelFactory {
    fun create(tabbarId: String): HealthCareViewModel
}
