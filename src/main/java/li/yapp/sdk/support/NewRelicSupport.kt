/*
 * Stand-in: New Relic monitoring needs an application token of the app's account, which this build
 * does not have, so the agent is not started.
 */
package li.yapp.sdk.support

import android.app.Application
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Starts and stops New Relic's monitoring agent.
 */
@Singleton
class NewRelicSupport @Inject constructor() {
    fun setup(application: Application) {
    }

    fun dispose() {
    }
}
