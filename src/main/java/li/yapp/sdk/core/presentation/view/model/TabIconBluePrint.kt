package li.yapp.sdk.core.presentation.view.model

import androidx.annotation.DrawableRes
import li.yapp.sdk.model.gson.YLContent

/**
 * What a tab's icon shows: the image at [iconUrl], or the drawable [tabIconDrawableRes] when that is
 * not 0, tinted unless [colorFilterType] is NONE.
 */
data class TabIconBluePrint(
    val index: Int,
    val iconUrl: String,
    @DrawableRes val tabIconDrawableRes: Int,
    val colorFilterType: YLContent.Filter?,
)
