package li.yapp.sdk.core.domain.entity

/**
 * One saved web-form field: the field's [key] and the [value] to fill it in with, if any.
 */
data class WebFormAutoCompleteField(
    val key: String,
    val value: String?,
)
