package li.yapp.sdk.features.atom.domain.entity

import li.yapp.sdk.features.atom.domain.entity.space.Space

/**
 * An atom page: its spaces, in order.
 */
data class Page(val spaces: List<Space>) : AtomObject
