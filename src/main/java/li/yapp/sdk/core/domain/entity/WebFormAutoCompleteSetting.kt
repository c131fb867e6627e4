package li.yapp.sdk.core.domain.entity

/**
 * The web-form autocomplete settings: which fields to fill in on which pages.
 */
class WebFormAutoCompleteSetting {
    /**
     * The [fields] to fill in on the page at [targetUrl].
     */
    data class Item(
        val targetUrl: String,
        val fields: List<Field>,
    ) {
        /**
         * One field of the page: its [itemKey] and the [value] to fill it in with, if any.
         */
        data class Field(
            val itemKey: String,
            val value: String?,
        )
    }
}
