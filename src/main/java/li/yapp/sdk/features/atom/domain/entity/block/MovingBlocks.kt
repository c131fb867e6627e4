package li.yapp.sdk.features.atom.domain.entity.block

import android.net.Uri
import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.atom.domain.entity.Action
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.EventTracking
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameter
import li.yapp.sdk.features.atom.domain.entity.appearance.block.CarouselBlockAppearance
import li.yapp.sdk.features.point2.domain.value.CodeType
import kotlin.reflect.KClass

/**
 * A carousel of [items], each a page drawn as the vertical item of [kind]; it loops when
 * [loopEnabled], turns by itself every [autoScrollInterval] ms when that is above 0, and draws
 * the pages beside the current one smaller when [scaleEnabled].
 */
data class CarouselBlock(
    val kind: VerticalItemBlock.Kind,
    val items: List<VerticalItemBlock.Item>,
    val loopEnabled: Boolean,
    val autoScrollInterval: Long,
    val scaleEnabled: Boolean,
    val indicatorShape: CarouselBlockAppearance.Indicator.Shape,
) : AtomObject

/**
 * A row that scrolls sideways through the items of [items].
 */
data class HorizontalScrollBlock(val items: VerticalItemBlock) : AtomObject

/**
 * The video at [videoUri], with the image at [placeHolderUri] until it plays; from the start again
 * when [repeat].
 */
data class VideoPlayerBlock(val videoUri: Uri, val placeHolderUri: Uri, val repeat: Boolean) : AtomObject

/**
 * A list of video items.
 */
data class VideoItemBlock(val items: List<Item>) : AtomObject {
    /** One video item: its video, the image shown until it plays, its title and its link. */
    data class Item(
        val videoUri: Uri,
        val imageUri: Uri,
        val title: String,
        val action: Action,
        val eventTracking: EventTracking,
    )
}

/**
 * The member's point card, its code ([codeType]) from its data source; to one not signed in, it
 * shows [message] and a button ([buttonText]) that follows [action].
 */
data class PointCardBlock(
    val codeType: CodeType,
    val message: String,
    val buttonText: String,
    val action: Action,
    val eventTracking: EventTracking,
    override val optionalParameters: List<KClass<out RuntimeParameter>>,
    override val dataFlowBuilder: (Flow<Set<RuntimeParameter>>) -> Flow<Result<Cacheable<String>>>,
) : AtomObject, AsyncDataBlock<String>
