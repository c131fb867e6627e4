/*
 * Turns an atom page feed into domain objects. toPage keeps the first page's spaces of type
 * "main", flattens each space's groups into one block list in feed order, and hands every block to
 * toBlock, which picks a domain block by the block's type string. Vertical item and point card
 * blocks get a data flow builder. It either emits the items written in the feed, or, for each set
 * of runtime parameters it receives, asks the repository for the data source's items or code.
 * Missing links, URIs, texts and buttons become empty values rather than null.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import android.graphics.Color
import android.net.Uri
import javax.inject.Inject
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.atom.data.AtomRepository
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON.Layout.Page.Space.Group.Block as BlockJSON
import li.yapp.sdk.features.atom.data.api.mapper.block.extension.optionalParameters
import li.yapp.sdk.features.atom.domain.entity.Action
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.EventTracking
import li.yapp.sdk.features.atom.domain.entity.Page
import li.yapp.sdk.features.atom.domain.entity.appearance.TextAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.block.CarouselBlockAppearance.Indicator
import li.yapp.sdk.features.atom.domain.entity.block.CarouselBlock
import li.yapp.sdk.features.atom.domain.entity.block.HorizontalScrollBlock
import li.yapp.sdk.features.atom.domain.entity.block.PointCardBlock
import li.yapp.sdk.features.atom.domain.entity.block.TitleBlock
import li.yapp.sdk.features.atom.domain.entity.block.TitleButtonBlock
import li.yapp.sdk.features.atom.domain.entity.block.UnknownBlock
import li.yapp.sdk.features.atom.domain.entity.block.VerticalItemBlock
import li.yapp.sdk.features.atom.domain.entity.block.VideoItemBlock
import li.yapp.sdk.features.atom.domain.entity.block.VideoPlayerBlock
import li.yapp.sdk.features.atom.domain.exception.UnavailableCacheDataException
import li.yapp.sdk.features.atom.domain.entity.space.MainSpace
import li.yapp.sdk.features.atom.domain.entity.space.Space
import li.yapp.sdk.features.point2.domain.value.CodeType
import li.yapp.sdk.model.gson.YLLink

/**
 * Makes the page of an atom page feed: its first page's main spaces, each with the blocks of its
 * groups; a block of a kind the app does not know becomes an [UnknownBlock].
 */
class AtomLayoutMapper @Inject constructor(private val repository: AtomRepository) {

    /**
     * The page of [json].
     */
    fun toPage(json: AtomLayoutJSON): Page = Page(
        json.layout.pages.firstOrNull()?.spaces.orEmpty()
            .filter { it.type == "main" }
            .map { space ->
                MainSpace(
                    blocks = space.groups.flatMap { it.blocks }.map(::toBlock),
                    screenAnalytics = space.screenAnalytics?.let { Space.ScreenAnalytics(it.screenName, it.screenNameId) },
                )
            }
    )

    /**
     * A missing text is read as the JSON defaults (empty, size 16, not bold, no colour, so black),
     * which lets every block type go through with no null checks.
     */
    private fun toBlock(block: BlockJSON): AtomObject {
        val text = block.text ?: BlockJSON.Text()
        // Looked up once before the branches. It is non-null only for a type of the form
        // "vertical_item_<kind>"; for example, "vertical_item_a" gives Kind.A.
        val kind = VERTICAL_ITEM_KINDS[block.type]
        return when {
            block.type == "title" -> TitleBlock(text.text, toAppearance(text))
            block.type == "title_button" -> {
                val button = block.button ?: BlockJSON.Button()
                TitleButtonBlock(
                    text = text.text,
                    appearance = toAppearance(text),
                    buttonText = button.text,
                    action = toAction(button.link),
                    eventTracking = toEventTracking(button.eventTracking, button.text),
                )
            }
            kind != null -> toVerticalItemBlock(kind, block)
            // The carousel's itemType must be a full vertical item type such as "vertical_item_a";
            // a missing or unknown one falls back to Kind.A. Any indicator other than "line" draws
            // circles.
            block.type == "carousel" -> CarouselBlock(
                kind = VERTICAL_ITEM_KINDS[block.itemType] ?: VerticalItemBlock.Kind.A,
                items = block.items.map(::toItem),
                loopEnabled = block.loop,
                autoScrollInterval = block.autoScrollInterval,
                scaleEnabled = block.scale,
                indicatorShape = if (block.indicator == "line") Indicator.Shape.LINE else Indicator.Shape.CIRCLE,
            )
            // Wraps a vertical item block built from the same JSON, so a horizontal scroll takes
            // written items or a data source just as a vertical item block does.
            block.type == "horizontal_scroll" ->
                HorizontalScrollBlock(toVerticalItemBlock(VERTICAL_ITEM_KINDS[block.itemType] ?: VerticalItemBlock.Kind.A, block))
            // A missing video or image becomes Uri.EMPTY, not null.
            block.type == "video_player" -> VideoPlayerBlock(toUri(block.video), toUri(block.image), block.repeat)
            block.type == "video_item_a" -> VideoItemBlock(
                block.items.map {
                    // With no event tracking in the feed, the item's title becomes the tracking
                    // label.
                    VideoItemBlock.Item(toUri(it.video), toUri(it.image), it.title, toAction(it.link), toEventTracking(it.eventTracking, it.title))
                }
            )
            block.type == "point_card" -> toPointCardBlock(block, text)
            else -> UnknownBlock(block.type)
        }
    }

    /**
     * The disclosure indicator accepts only "contents" and "text_contents"; any other value, or
     * none, gives None.
     */
    private fun toVerticalItemBlock(kind: VerticalItemBlock.Kind, block: BlockJSON): VerticalItemBlock {
        val dataSource = block.dataSource
        return VerticalItemBlock(
            kind = kind,
            disclosureIndicator = when (block.disclosureIndicator) {
                "contents" -> DisclosureIndicatorAppearance.Contents
                "text_contents" -> DisclosureIndicatorAppearance.TextContents
                else -> DisclosureIndicatorAppearance.None
            },
            optionalParameters = dataSource?.optionalParameters.orEmpty(),
            dataFlowBuilder = { parameters ->
                if (dataSource == null) {
                    // Without a data source, the given parameter flow is never collected: the flow
                    // emits the feed's written items once, as a success.
                    flowOf(Result.success(Cacheable(block.items.map(::toItem))))
                } else {
                    // With a data source, each parameter set the flow emits leads to one fetch
                    // from the data source's URL, and the written items are not used. A failed
                    // fetch stays a failure in the flow.
                    parameters.map { set ->
                        repository.fetchItems(dataSource.url, set).map { it.map { json -> json.items.map(::toItem) } }
                    }
                }
            },
        )
    }

    private fun toPointCardBlock(block: BlockJSON, text: BlockJSON.Text): PointCardBlock {
        val button = block.button ?: BlockJSON.Button()
        val dataSource = block.dataSource
        // The code type is matched to a CodeType entry's name ignoring case, so "ean13" gives
        // EAN13; a missing or unmatched one also gives EAN13.
        return PointCardBlock(
            codeType = CodeType.entries.firstOrNull { it.name.equals(block.codeType, ignoreCase = true) } ?: CodeType.EAN13,
            message = text.text,
            buttonText = button.text,
            action = toAction(button.link),
            eventTracking = toEventTracking(button.eventTracking, button.text),
            optionalParameters = dataSource?.optionalParameters.orEmpty(),
            dataFlowBuilder = { parameters ->
                parameters.map { set ->
                    if (dataSource == null) {
                        // Each parameter set yields the same exception type that a failed
                        // fetchItems gives, so a card with no data source fails the way one whose
                        // load failed does.
                        Result.failure(UnavailableCacheDataException(IllegalStateException("No data source")))
                    } else {
                        // Only the answer's member code is kept; its items are dropped.
                        repository.fetchItems(dataSource.url, set).map { it.map { json -> json.code } }
                    }
                }
            },
        )
    }

    private fun toUri(uri: String?): Uri = uri?.let(Uri::parse) ?: Uri.EMPTY

    /**
     * Unlike toUri, a missing image stays null here.
     */
    private fun toItem(item: BlockJSON.Item) = VerticalItemBlock.Item(
        imageUri = item.image?.let(Uri::parse),
        title = item.title,
        text = item.text,
        action = toAction(item.link),
        eventTracking = toEventTracking(item.eventTracking, item.title),
    )

    private fun toAppearance(text: BlockJSON.Text) = TextAppearance(
        color = text.color?.let(Color::parseColor) ?: Color.BLACK,
        size = text.size,
        bold = text.bold,
    )

    /**
     * A missing link or href gives Uri.EMPTY; type and rel pass through as they are, null when
     * absent.
     */
    private fun toAction(link: YLLink?) =
        Action(link?.href?.let(Uri::parse) ?: Uri.EMPTY, link?.type, link?.rel)

    /** The event a tap sends: as the feed names it, else category "atom" and [label]. */
    private fun toEventTracking(eventTracking: BlockJSON.EventTracking?, label: String) =
        EventTracking(eventTracking?.category ?: "atom", eventTracking?.label ?: label)

    private companion object {
        // Maps each block type to its kind by the lowercased kind name, for example Kind.A under
        // "vertical_item_a". Both toBlock and the two itemType lookups read it.
        val VERTICAL_ITEM_KINDS = VerticalItemBlock.Kind.entries.associateBy { "vertical_item_${it.name.lowercase()}" }
    }
}
