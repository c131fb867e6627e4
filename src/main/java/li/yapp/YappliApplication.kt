package li.yapp

import dagger.hilt.android.HiltAndroidApp
import li.yapp.sdk.BaseApplication

/**
 * Adds nothing of its own; all behaviour comes from Hilt_YappliApplication.
 */
@HiltAndroidApp(BaseApplication::class)
class YappliApplication: Hilt_YappliApplication() {
}
