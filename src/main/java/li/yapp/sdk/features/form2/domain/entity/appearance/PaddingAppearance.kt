package li.yapp.sdk.features.form2.domain.entity.appearance

/**
 * The space inside a form row, in pixels, in the order of View.setPadding.
 */
data class PaddingAppearance(
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int,
)
