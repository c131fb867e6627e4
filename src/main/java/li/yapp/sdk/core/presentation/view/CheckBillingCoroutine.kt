/*
 * Resets the app when the billing manager reports that a default reset is needed for the stored
 * activation code.
 */
package li.yapp.sdk.core.presentation.view

import li.yapp.sdk.config.YLRouter

class CheckBillingCoroutine(private val activity: YLMainActivity) {
    suspend fun run() {
        val activationCode = activity.activationCodeManager.getActivationCode()
        if (activationCode.isEmpty()) return
        activity.billingManager.needsDefaultResetIfNotPurchased(activationCode)
            .onSuccess {
                if (it) YLRouter.resetApp(activity)
            }
    }
}
