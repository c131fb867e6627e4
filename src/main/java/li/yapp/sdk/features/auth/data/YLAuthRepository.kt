/*
 * Stand-in for the sign-in service's account API, which is not part of this build: sending the
 * e-mail address does nothing; logging out asks the app's API (the stand-in content server).
 */
package li.yapp.sdk.features.auth.data

import javax.inject.Inject
import li.yapp.sdk.model.api.YLService

/**
 * The sign-in service's account data.
 */
class YLAuthRepository @Inject constructor(
    private val service: YLService,
) {
    /**
     * Sends the signed-in account's e-mail address to the sign-in service.
     */
    suspend fun sendEmail(email: String) {
    }

    /**
     * Logs the signed-in account out; true when the API took it.
     */
    suspend fun logout(): Boolean = runCatching { service.logout().isSuccessful }.getOrDefault(false)
}
