package li.yapp.sdk.features.form2.domain.entity.appearance

/**
 * How the confirm list looks: each row's [margin], [padding] and [background], the [title] and
 * [value] texts of a row, its [error] messages, and the [registerButton] of the footer with its
 * [registerText].
 */
data class ListScreenAppearance(
    val margin: MarginAppearance,
    val padding: PaddingAppearance,
    val background: BackgroundShapeAppearance,
    val title: TextAppearance,
    val value: TextAppearance,
    val error: ErrorAppearance,
    val registerButton: BackgroundShapeAppearance,
    val registerText: TextAppearance,
)
