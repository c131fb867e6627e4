package li.yapp.sdk.event

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The app-wide events that screens tell each other of.
 */
object EventSingleton {
    /** A favourite was added or removed. */
    val savedFavorites = Event<YLFavoriteSaveDoneEvent>()

    /** A popup shown over a screen was closed. */
    val closedTelreTorDialog = Event<Unit>()

    /** The screens are to load their content again (a stamp card was completed). */
    val reloadFragment = Event<YLReloadFragmentEvent>()

    /**
     * One kind of event: [produceEvent] sends it to everyone who collects [events] at the time.
     */
    class Event<T> {
        private val flow = MutableSharedFlow<T>(extraBufferCapacity = 16)

        val events: SharedFlow<T> = flow

        fun produceEvent(event: T) {
            flow.tryEmit(event)
        }
    }
}

/**
 * A favourite was added or removed.
 */
class YLFavoriteSaveDoneEvent

/**
 * The screens are to load their content again.
 */
class YLReloadFragmentEvent
