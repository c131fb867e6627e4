package li.yapp.sdk.features.ecconnect.domain.entity.components

/**
 * A search condition that the product list sends as a query parameter.
 */
sealed class QueryParamInfo {
    /**
     * A condition with one value chosen out of several, as a category: the parameter's [key], the
     * [value] sent and its [title].
     */
    data class SingleSelectionParam(
        val key: String,
        val value: String,
        val title: String,
    ) : QueryParamInfo()
}
