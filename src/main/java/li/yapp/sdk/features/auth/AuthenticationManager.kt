/*
 * Stand-in for the app's sign-in service, which is not part of this build: no one is ever signed
 * in, so there is no e-mail address, and it knows no account to sign in with.
 */
package li.yapp.sdk.features.auth

import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.features.auth.domain.entity.AuthData

/**
 * The signed-in account.
 */
@Singleton
class AuthenticationManager @Inject constructor() {
    /**
     * The e-mail address of the signed-in account, or null when no one is signed in.
     */
    fun getEmail(): String? = null

    /**
     * The sign-in screen's settings; the stand-in's design has the app's primary colour.
     */
    fun getAuthData(): AuthData = AuthData(AuthData.Design(buttonColor = 0xFF1565C0.toInt()))

    /**
     * Signs in with [id] and [password]; true when the service took them. The stand-in knows no
     * account, so it is always false.
     */
    suspend fun login(id: String, password: String): Boolean = false

    /**
     * Has the service mail [email] a link to set a new password. The stand-in sends nothing.
     */
    suspend fun sendPasswordResetMail(email: String) {
    }
}
