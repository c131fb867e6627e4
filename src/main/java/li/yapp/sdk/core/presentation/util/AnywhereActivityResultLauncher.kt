package li.yapp.sdk.core.presentation.util

import android.app.Application
import javax.inject.Inject

/**
 * Asks for activity results from code that has no activity of its own, through the application.
 */
class AnywhereActivityResultLauncher @Inject constructor() {
    private var application: Application? = null

    /**
     * Binds the launcher to the application.
     */
    fun setup(application: Application) {
        this.application = application
    }
}
