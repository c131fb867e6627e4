package li.yapp.sdk.features.atom.presentation.viewmodel.mapper

import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor

/**
 * Makes the blueprint of one kind of atom object.
 */
interface ViewBlueprintMapper {
    /**
     * The blueprint of [atomObject], whose data loads through [dataSourceAccessor]; null when it
     * can't be drawn.
     */
    fun mapToBlueprint(atomObject: AtomObject, dataSourceAccessor: DataSourceAccessor): ViewBlueprint?
}
