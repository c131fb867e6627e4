package li.yapp.sdk.features.form2.domain.entity.appearance

/**
 * The space above ([top]) and below ([bottom]) a form row, in pixels.
 */
data class MarginAppearance(
    val top: Int,
    val bottom: Int,
)
