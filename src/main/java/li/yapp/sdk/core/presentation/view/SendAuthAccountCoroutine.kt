/*
 * Sends the stored authentication email to the auth repository, and skips the call when the email
 * is null or empty.
 */
package li.yapp.sdk.core.presentation.view

class SendAuthAccountCoroutine(private val activity: YLMainActivity) {
    suspend fun run() {
        activity.authenticationManager.getEmail()?.let { email ->
            if (email.isNotEmpty()) {
                activity.authRepository.sendEmail(email)
            }
        }
    }
}
