package li.yapp.sdk.features.atom.domain.entity.block

import li.yapp.sdk.features.atom.domain.entity.Action
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.EventTracking
import li.yapp.sdk.features.atom.domain.entity.appearance.TextAppearance

/**
 * A title.
 */
data class TitleBlock(val text: String, val appearance: TextAppearance) : AtomObject

/**
 * A title with a button beside it that follows [action].
 */
data class TitleButtonBlock(
    val text: String,
    val appearance: TextAppearance,
    val buttonText: String,
    val action: Action,
    val eventTracking: EventTracking,
) : AtomObject

/**
 * A block of a kind the app does not know.
 */
data class UnknownBlock(val type: String) : AtomObject
