package li.yapp.sdk.core.domain.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.core.data.ApplicationDesignSettingsRepository
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings

/**
 * Gives the app's design settings.
 */
class GetApplicationDesignSettingsUseCase @Inject constructor(
    private val repository: ApplicationDesignSettingsRepository,
) {
    /**
     * The current settings, then each change.
     */
    fun observe(): Flow<ApplicationDesignSettings> = repository.applicationDesignSettings
}
