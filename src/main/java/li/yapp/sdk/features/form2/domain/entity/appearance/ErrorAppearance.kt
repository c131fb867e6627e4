package li.yapp.sdk.features.form2.domain.entity.appearance

/**
 * How the error messages under a form row look.
 */
data class ErrorAppearance(
    val text: TextAppearance,
)
