package li.yapp.sdk.features.healthcare.presentation.view.composable

import androidx.annotation.StringRes
import li.yapp.sdk.R

/**
 * The span of days the step graph shows: the last 7 days, or the last 30.
 */
enum class Period(@StringRes val stringRes: Int, val days: Int) {
    WEEK(R.string.healthcare_period_week, 7),
    MONTH(R.string.healthcare_period_month, 30),
}
