/*
 * Stand-in for in-app billing (Google Play Billing is not part of this build). It answers as for a
 * user who has bought nothing.
 */
package li.yapp.sdk.core.presentation

import javax.inject.Inject
import javax.inject.Singleton

/**
 * In-app purchases and subscriptions.
 */
@Singleton
class BillingManager @Inject constructor() {
    /**
     * Whether the app has to be reset to its defaults because the app with [activationCode] was
     * not purchased. Nothing is purchased here, so it always has to.
     */
    suspend fun needsDefaultResetIfNotPurchased(activationCode: String): Result<Boolean> =
        Result.success(true)
}
