/*
 * Turns atom domain objects into view blueprints, with each mapper handling one class and casting
 * its input to that class. PageViewBlueprintMapper is the entry point. It flattens every space's
 * blocks in order and hands each block to the mapper that the injected map holds for the block's
 * runtime class, passing the same DataSourceAccessor along. The title mappers copy fields
 * synchronously. The vertical item mapper wraps a flow from the accessor in an AsyncViewBlueprint
 * and maps each emission's items through verticalItemBlueprint, which the carousel and horizontal
 * scroll mappers also use.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper

import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.map
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.Page
import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance
import li.yapp.sdk.features.atom.domain.entity.block.TitleBlock
import li.yapp.sdk.features.atom.domain.entity.block.TitleButtonBlock
import li.yapp.sdk.features.atom.domain.entity.block.VerticalItemBlock
import li.yapp.sdk.features.atom.presentation.entity.AsyncViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ErrorViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.PageViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.TitleBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.TitleButtonBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemBViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemCViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemDViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemEViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor

/**
 * A page: the blocks of its spaces, each through the mapper registered for its class; a block with
 * none is shown as a server error.
 */
class PageViewBlueprintMapper @Inject constructor(
    private val mappers: Map<Class<out AtomObject>, @JvmSuppressWildcards Provider<ViewBlueprintMapper>>,
) : ViewBlueprintMapper {
    /**
     * The lookup uses the block's exact javaClass, so a block whose class has no entry becomes an
     * ErrorViewBlueprint with ServerError, and the rest of the page still maps. Casting anything
     * but a Page throws ClassCastException. A Provider is asked for its mapper once per block. For
     * example, two spaces holding blocks [A, B] and [C] give three blueprints, in the order A, B,
     * C.
     */
    override fun mapToBlueprint(atomObject: AtomObject, dataSourceAccessor: DataSourceAccessor): ViewBlueprint =
        PageViewBlueprint(
            (atomObject as Page).spaces.flatMap { it.blocks }.map { block ->
                mappers[block.javaClass]?.get()?.mapToBlueprint(block, dataSourceAccessor)
                    ?: ErrorViewBlueprint(ErrorType.ServerError)
            }
        )
}

/**
 * A title block.
 */
class TitleBlockViewBlueprintMapper @Inject constructor() : ViewBlueprintMapper {
    /**
     * Copies the text and appearance as they are; nothing is loaded, and any object that is not a
     * TitleBlock throws ClassCastException on the cast.
     */
    override fun mapToBlueprint(atomObject: AtomObject, dataSourceAccessor: DataSourceAccessor): ViewBlueprint =
        (atomObject as TitleBlock).let { TitleBlockViewBlueprint(it.text, it.appearance) }
}

/**
 * A title button block.
 */
class TitleButtonBlockViewBlueprintMapper @Inject constructor() : ViewBlueprintMapper {
    override fun mapToBlueprint(atomObject: AtomObject, dataSourceAccessor: DataSourceAccessor): ViewBlueprint =
        (atomObject as TitleButtonBlock).let {
            // All five fields pass straight through, so a tap on the button carries the block's
            // own action and tracking.
            TitleButtonBlockViewBlueprint(it.text, it.appearance, it.buttonText, it.action, it.eventTracking)
        }
}

/**
 * A vertical item block: its items, once loaded, each as the vertical item of the block's kind; a
 * failed load shows none.
 */
class VerticalItemBlockViewBlueprintMapper @Inject constructor() : ViewBlueprintMapper {
    /**
     * Each emission of the data flow becomes a fresh list of item blueprints. A failed Result, or
     * a success whose cached value is null, yields an empty list rather than an error blueprint.
     * For example, a success with three items gives three blueprints of the block's kind.
     */
    override fun mapToBlueprint(atomObject: AtomObject, dataSourceAccessor: DataSourceAccessor): ViewBlueprint {
        val block = atomObject as VerticalItemBlock
        return AsyncViewBlueprint(
            dataSourceAccessor.buildDataFlow(block).map { result ->
                result.getOrNull()?.get().orEmpty().map { item ->
                    verticalItemBlueprint(block.kind, item, block.disclosureIndicator)
                }
            }
        )
    }
}

/**
 * [item] as the vertical item of [kind].
 */
internal fun verticalItemBlueprint(
    kind: VerticalItemBlock.Kind,
    item: VerticalItemBlock.Item,
    disclosureIndicator: DisclosureIndicatorAppearance,
): ViewBlueprint = when (kind) {
    // The when has no else branch, so every Kind value must appear here for this to compile; a new
    // Kind has to be mapped before the code builds.
    VerticalItemBlock.Kind.A -> VerticalItemAViewBlueprint(item, disclosureIndicator)
    VerticalItemBlock.Kind.B -> VerticalItemBViewBlueprint(item, disclosureIndicator)
    VerticalItemBlock.Kind.C -> VerticalItemCViewBlueprint(item, disclosureIndicator)
    VerticalItemBlock.Kind.D -> VerticalItemDViewBlueprint(item, disclosureIndicator)
    VerticalItemBlock.Kind.E -> VerticalItemEViewBlueprint(item, disclosureIndicator)
}
