package li.yapp.sdk.features.form2.domain.entity.appearance

/**
 * How the screen shown once the answers are registered looks; no [title] shows none.
 */
data class CompleteScreenAppearance(
    val title: TextAppearance?,
)
