package li.yapp.sdk.core.presentation

import android.app.Application
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Decides when the app-review dialog opens.
 */
@Singleton
class ReviewDialogManager @Inject constructor() {
    /**
     * Called each time the app comes to the foreground.
     */
    fun onApplicationEnterForeground(application: Application) {
    }
}
