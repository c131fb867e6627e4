package li.yapp.sdk.features.atom.domain.entity.block

import android.net.Uri
import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.atom.domain.entity.Action
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.EventTracking
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameter
import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance
import kotlin.reflect.KClass

/**
 * A list of items, each drawn as the vertical item of [kind]; the items load from the block's data
 * source (at once for items written in the page).
 */
data class VerticalItemBlock(
    val kind: Kind,
    val disclosureIndicator: DisclosureIndicatorAppearance,
    override val optionalParameters: List<KClass<out RuntimeParameter>>,
    override val dataFlowBuilder: (Flow<Set<RuntimeParameter>>) -> Flow<Result<Cacheable<List<Item>>>>,
) : AtomObject, AsyncDataBlock<List<VerticalItemBlock.Item>> {

    /** The vertical item kinds. */
    enum class Kind { A, B, C, D, E }

    /**
     * One item: its image, title and text, and the link a tap follows.
     */
    data class Item(
        val imageUri: Uri?,
        val title: String,
        val text: String,
        val action: Action,
        val eventTracking: EventTracking,
    )
}
