/*
 * Works out which optional runtime parameters a block's data source requests from its flags.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block.extension

import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameter
import kotlin.reflect.KClass

/**
 * Yields an empty list when useGeolocation is false, otherwise a one-element list holding the
 * CurrentLocation class.
 */
val AtomLayoutJSON.Layout.Page.Space.Group.Block.DataSource.optionalParameters: List<KClass<out RuntimeParameter>>
    get() = listOfNotNull(
        if (useGeolocation) RuntimeParameter.CurrentLocation::class else null
    )
