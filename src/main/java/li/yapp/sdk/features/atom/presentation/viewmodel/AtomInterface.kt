package li.yapp.sdk.features.atom.presentation.viewmodel

import li.yapp.sdk.features.atom.domain.entity.Action
import li.yapp.sdk.features.atom.domain.entity.EventTracking

/**
 * What the blocks of an atom page tell the screen.
 */
interface AtomInterface {
    /**
     * Handles [event].
     */
    fun event(event: Event)

    /** The things a block can ask for. */
    sealed class Event {
        /** Load the page again. */
        object ReloadContent : Event()

        /** Go back. */
        object Back : Event()

        /** Follow [action] and send [eventTracking]. */
        data class LinkAction(val action: Action, val eventTracking: EventTracking) : Event()
    }
}
