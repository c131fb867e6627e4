package li.yapp.sdk.features.atom.presentation.entity.item

import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance
import li.yapp.sdk.features.atom.domain.entity.block.VerticalItemBlock
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint

/**
 * A vertical item: its [item] and where it shows its disclosure indicator.
 */
sealed class VerticalItemViewBlueprint : ViewBlueprint {
    abstract val item: VerticalItemBlock.Item
    abstract val disclosureIndicator: DisclosureIndicatorAppearance
}

/** Image above the text. */
data class VerticalItemAViewBlueprint(
    override val item: VerticalItemBlock.Item,
    override val disclosureIndicator: DisclosureIndicatorAppearance,
) : VerticalItemViewBlueprint()

/** Image before the text. */
data class VerticalItemBViewBlueprint(
    override val item: VerticalItemBlock.Item,
    override val disclosureIndicator: DisclosureIndicatorAppearance,
) : VerticalItemViewBlueprint()

/** Image after the text. */
data class VerticalItemCViewBlueprint(
    override val item: VerticalItemBlock.Item,
    override val disclosureIndicator: DisclosureIndicatorAppearance,
) : VerticalItemViewBlueprint()

/** Image below the text. */
data class VerticalItemDViewBlueprint(
    override val item: VerticalItemBlock.Item,
    override val disclosureIndicator: DisclosureIndicatorAppearance,
) : VerticalItemViewBlueprint()

/** Text only. */
data class VerticalItemEViewBlueprint(
    override val item: VerticalItemBlock.Item,
    override val disclosureIndicator: DisclosureIndicatorAppearance,
) : VerticalItemViewBlueprint()
