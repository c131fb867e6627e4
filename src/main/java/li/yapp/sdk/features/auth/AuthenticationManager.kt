/*
 * Stand-in for the app's sign-in service, which is not part of this build: no one is ever signed
 * in, so there is no e-mail address.
 */
package li.yapp.sdk.features.auth

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The signed-in account.
 */
@Singleton
class AuthenticationManager @Inject constructor() {
    /**
     * The e-mail address of the signed-in account, or null when no one is signed in.
     */
    fun getEmail(): String? = null
}
