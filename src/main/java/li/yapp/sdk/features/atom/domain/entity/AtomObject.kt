package li.yapp.sdk.features.atom.domain.entity

/**
 * An object of an atom page (the page itself or one of its blocks); each kind is drawn through
 * the blueprint mapper registered for its class.
 */
interface AtomObject
