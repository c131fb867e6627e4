package li.yapp.sdk.features.form2.domain.entity

import li.yapp.sdk.features.form2.domain.entity.appearance.CompleteScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.components.InputComponentInfo

/**
 * A form: its [components], the API path its answers are posted to ([postUrl]), and its confirm
 * list and complete screen.
 */
class Form2(
    val title: String,
    val components: List<InputComponentInfo>,
    val postUrl: String,
    val confirmTitle: String,
    val completeTitle: String,
    val listAppearance: ListScreenAppearance,
    val completeAppearance: CompleteScreenAppearance,
)
