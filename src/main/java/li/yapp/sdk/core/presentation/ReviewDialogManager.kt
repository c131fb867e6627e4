package li.yapp.sdk.core.presentation

import android.app.Application
import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.domain.entity.ReviewTrigger
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.YappliReviewDialogFragment

/**
 * Decides when the app-review dialog opens.
 */
@Singleton
class ReviewDialogManager @Inject constructor() {
    /**
     * Called each time the app comes to the foreground. The app counts these; on the third
     * it opens the review dialog on the main activity, once, and after that it neither counts nor
     * asks again.
     */
    fun onApplicationEnterForeground(application: Application) {
        val preferences = application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        val launchCount = preferences.getInt(KEY_LAUNCH_COUNT, 0)
        if (launchCount >= LAUNCH_COUNT_TO_ASK) return
        preferences.edit().putInt(KEY_LAUNCH_COUNT, launchCount + 1).apply()
        if (launchCount + 1 < LAUNCH_COUNT_TO_ASK) return

        // The main activity may not be started yet (the splash screen comes first); then the
        // dialog opens when it starts.
        (application as BaseApplication).runOnMainActivity(object : BaseApplication.MainActivityRunnable {
            override fun run(mainActivity: YLMainActivity) {
                YappliReviewDialogFragment.newInstance(ReviewTrigger(ReviewTrigger.Type.LAUNCH_COUNT))
                    .show(mainActivity.supportFragmentManager, TAG)
            }
        })
    }

    private companion object {
        const val PREFERENCES_NAME = "review_dialog"
        const val KEY_LAUNCH_COUNT = "launch_count"
        const val LAUNCH_COUNT_TO_ASK = 3
        const val TAG = "YappliReviewDialogFragment"
    }
}
