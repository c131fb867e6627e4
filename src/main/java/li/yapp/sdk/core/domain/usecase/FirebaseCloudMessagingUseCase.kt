/*
 * Stand-in: push messages come through Firebase Cloud Messaging, which is not part of this build,
 * so there is no token to refresh.
 */
package li.yapp.sdk.core.domain.usecase

import javax.inject.Inject

/**
 * Keeps the push-message token up to date.
 */
class FirebaseCloudMessagingUseCase @Inject constructor() {
    /**
     * Refreshes the token; nothing to do without Firebase.
     */
    suspend fun updateToken() {
    }
}
