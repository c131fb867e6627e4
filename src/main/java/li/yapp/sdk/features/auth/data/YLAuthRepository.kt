/*
 * Stand-in for the sign-in service's account API, which is not part of this build.
 */
package li.yapp.sdk.features.auth.data

import javax.inject.Inject

/**
 * The sign-in service's account data.
 */
class YLAuthRepository @Inject constructor() {
    /**
     * Sends the signed-in account's e-mail address to the sign-in service.
     */
    suspend fun sendEmail(email: String) {
    }
}
