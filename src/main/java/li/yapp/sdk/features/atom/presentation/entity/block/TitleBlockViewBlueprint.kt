package li.yapp.sdk.features.atom.presentation.entity.block

import li.yapp.sdk.features.atom.domain.entity.Action
import li.yapp.sdk.features.atom.domain.entity.EventTracking
import li.yapp.sdk.features.atom.domain.entity.appearance.TextAppearance
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint

/**
 * A title block: its text and how it is drawn.
 */
data class TitleBlockViewBlueprint(val text: String, val appearance: TextAppearance) : ViewBlueprint

/**
 * A title with a button that follows [action] and sends [eventTracking].
 */
data class TitleButtonBlockViewBlueprint(
    val text: String,
    val appearance: TextAppearance,
    val buttonText: String,
    val action: Action,
    val eventTracking: EventTracking,
) : ViewBlueprint
