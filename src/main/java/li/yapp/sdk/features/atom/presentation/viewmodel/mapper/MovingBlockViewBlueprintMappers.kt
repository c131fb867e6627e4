/*
 * Maps the carousel, horizontal scroll, video player, video item and point card blocks to
 * blueprints. Every appearance value the blocks do not carry is filled with a fixed default. The
 * carousel and video player blueprints are built synchronously from the block. The horizontal
 * scroll and point card blueprints take their content from the DataSourceAccessor flow. The video
 * item blueprint wraps its fixed items in a single-emission flow. NO_BACKGROUND and NO_BORDER are
 * shared by several mappers. The carousel and horizontal scroll reuse verticalItemBlueprint, so
 * their items render as vertical items of the block's kind.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper

import android.content.Context
import android.graphics.Color
import android.net.Uri
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Image
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.block.CarouselBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.PointCardItemAppearance
import li.yapp.sdk.features.atom.domain.entity.block.CarouselBlock
import li.yapp.sdk.features.atom.domain.entity.block.HorizontalScrollBlock
import li.yapp.sdk.features.atom.domain.entity.block.PointCardBlock
import li.yapp.sdk.features.atom.domain.entity.block.VideoItemBlock
import li.yapp.sdk.features.atom.domain.entity.block.VideoPlayerBlock
import li.yapp.sdk.features.atom.presentation.entity.AsyncViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.VideoPlayerBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VideoItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor
import li.yapp.sdk.features.auth.AuthenticationManager
import li.yapp.sdk.features.point2.domain.value.CodeType

/**
 * Transparent colour with an empty URI, used wherever a block has no background of its own.
 */
private val NO_BACKGROUND = Background(Color.TRANSPARENT, Uri.EMPTY)
/**
 * Transparent colour with RectDp.EMPTY widths, used wherever a block has no border of its own.
 */
private val NO_BORDER = Border(Color.TRANSPARENT, RectDp.EMPTY)

/**
 * A carousel block: its items as pages, each four fifths of the block's width.
 */
class CarouselBlockViewBlueprintMapper @Inject constructor() : ViewBlueprintMapper {
    override fun mapToBlueprint(atomObject: AtomObject, dataSourceAccessor: DataSourceAccessor): ViewBlueprint {
        val block = atomObject as CarouselBlock
        // Carousel items are always given DisclosureIndicatorAppearance.None, whatever their kind
        // or the block's settings.
        val items = block.items.map { verticalItemBlueprint(block.kind, it, DisclosureIndicatorAppearance.None) }
        // The items come with the block, so the content is a MutableStateFlow holding one ready
        // value and nothing is loaded. 0.8f appears both in Content and as itemWidthFractionHint,
        // so keep the two in step; for example, a 400 dp block gives 320 dp pages. Auto-scroll is
        // on only when autoScrollInterval is above zero, so 0 or a negative interval turns it off
        // while the value is still passed along.
        return CarouselBlockViewBlueprint(
            content = MutableStateFlow(CarouselBlockViewBlueprint.Content(items, RectDp(0.dp, 8.dp, 0.dp, 8.dp), 0.8f)),
            itemWidthFractionHint = 0.8f,
            background = NO_BACKGROUND,
            border = NO_BORDER,
            margin = RectDp.EMPTY,
            cornerRadius = 0.dp,
            elevation = 0.dp,
            loopEnabled = block.loopEnabled,
            animationSettings = CarouselBlockViewBlueprint.AnimationSettings(
                autoScrollEnabled = block.autoScrollInterval > 0,
                autoScrollInterval = block.autoScrollInterval,
                scaleEnabled = block.scaleEnabled,
                transitionDuration = 0.5f,
            ),
            itemDividerWidth = 0.1f,
            paginationControl = CarouselBlockViewBlueprint.PaginationControl(false, null, null, 24.dp, 8.dp),
            indicator = CarouselBlockAppearance.Indicator(
                hidden = false,
                position = CarouselBlockAppearance.Indicator.Position.BOTTOM,
                offset = 8.dp,
                shape = block.indicatorShape,
                color = Color.LTGRAY,
                activeColor = Color.DKGRAY,
                circleSize = 8.dp,
                circleGapX = 8.dp,
                lineHeight = 4.dp,
                lineWidth = 16.dp,
                lineRounded = true,
                lineGapX = 4.dp,
            ),
        )
    }
}

/**
 * A horizontal scroll block: its items once loaded, each three fifths of the row's width.
 */
class HorizontalScrollBlockViewBlueprintMapper @Inject constructor() : ViewBlueprintMapper {
    override fun mapToBlueprint(atomObject: AtomObject, dataSourceAccessor: DataSourceAccessor): ViewBlueprint {
        // The block variable here holds the block's items object, not the block itself: the data
        // flow, the kind and the disclosure indicator are all read from it.
        val block = (atomObject as HorizontalScrollBlock).items
        // Each emission rebuilds Content. A failed load, or a null cached value, gives an empty
        // item list. 0.6f is repeated as the hint; at 400 dp wide, each item is 240 dp, with 8 dp
        // dividers between items.
        return HorizontalScrollBlockViewBlueprint(
            content = dataSourceAccessor.buildDataFlow(block).map { result ->
                HorizontalScrollBlockViewBlueprint.Content(
                    result.getOrNull()?.get().orEmpty().map {
                        // Each item blueprint is wrapped in the horizontal scroll block's own Item
                        // type.
                        HorizontalScrollBlockViewBlueprint.Item(verticalItemBlueprint(block.kind, it, block.disclosureIndicator))
                    },
                    RectDp(16.dp, 8.dp, 16.dp, 8.dp),
                    0.6f,
                )
            },
            itemWidthFractionHint = 0.6f,
            background = NO_BACKGROUND,
            border = NO_BORDER,
            margin = RectDp.EMPTY,
            cornerRadius = 0.dp,
            elevation = 0.dp,
            dividerWidth = 8.dp,
        )
    }
}

/**
 * A video player block, its video in a 16:9 frame.
 */
class VideoPlayerBlockViewBlueprintMapper @Inject constructor() : ViewBlueprintMapper {
    override fun mapToBlueprint(atomObject: AtomObject, dataSourceAccessor: DataSourceAccessor): ViewBlueprint {
        val block = atomObject as VideoPlayerBlock
        // Only the two URIs and the repeat flag come from the block. The padding, the black item
        // background with 8 dp rounding and the light grey 16:9 placeholder are fixed.
        return VideoPlayerBlockViewBlueprint(
            videoUri = block.videoUri,
            placeHolderUri = block.placeHolderUri,
            appearance = VideoPlayerBlockViewBlueprint.Appearance(
                videoRepeatEnabled = block.repeat,
                background = NO_BACKGROUND,
                border = NO_BORDER,
                margin = RectDp.EMPTY,
                padding = RectDp(16.dp, 8.dp, 16.dp, 8.dp),
                cornerRadius = 0.dp,
                elevation = 0.dp,
                itemBackground = Background(Color.BLACK, Uri.EMPTY),
                itemCornerRadius = 8.dp,
                itemElevation = 0.dp,
                placeHolder = Image(
                    1f, Ratio(16f, 9f), Image.TrimType.Circumscribed, 0.dp, VerticalAlignment.Center,
                    Image.ErrorContent.NoImage, Color.LTGRAY,
                ),
            ),
        )
    }
}

/**
 * A video item block: its items.
 */
class VideoItemBlockViewBlueprintMapper @Inject constructor() : ViewBlueprintMapper {
    /**
     * flowOf emits the mapped list once and completes, so this blueprint never updates. Each item
     * goes through the VideoItemAViewBlueprint constructor, passed by reference.
     */
    override fun mapToBlueprint(atomObject: AtomObject, dataSourceAccessor: DataSourceAccessor): ViewBlueprint =
        AsyncViewBlueprint(flowOf((atomObject as VideoItemBlock).items.map(::VideoItemAViewBlueprint)))
}

/**
 * A point-card block: to one not signed in, the sign-in message; else the member's code from the
 * block's data source, as a QR code or a barcode; a failed load, an error.
 */
class PointCardBlockViewBlueprintMapper @Inject constructor(
    @ApplicationContext private val context: Context,
    private val authenticationManager: AuthenticationManager,
) : ViewBlueprintMapper {
    override fun mapToBlueprint(atomObject: AtomObject, dataSourceAccessor: DataSourceAccessor): ViewBlueprint {
        val block = atomObject as PointCardBlock
        // Sign-in is judged by a non-null email, read once at mapping time. The NoLogin flow emits
        // once, so a later sign-in only shows the code after the block is mapped again.
        if (authenticationManager.getEmail() == null) {
            return PointCardBlockViewBlueprint(
                flowOf(PointCardBlockViewBlueprint.Item.NoLogin(block.message, block.buttonText, block.action, block.eventTracking))
            )
        }
        // Each load result becomes one item: a success picks the QR or barcode form from the
        // block's codeType, and a failure becomes the error card.
        return PointCardBlockViewBlueprint(
            dataSourceAccessor.buildDataFlow(block).map { result ->
                result.fold(
                    { cacheable ->
                        if (block.codeType == CodeType.QR) {
                            // Only CodeType.QR gets a QR code; every other code type becomes a
                            // barcode of that type at Medium size.
                            PointCardBlockViewBlueprint.Item.QRCode(cacheable.get(), null)
                        } else {
                            PointCardBlockViewBlueprint.Item.Barcode(
                                cacheable.get(), block.codeType, PointCardItemAppearance.Size.Medium, false, null,
                            )
                        }
                    },
                    {
                        // The error card's look is fixed here, including a white background and a
                        // 1 dp light grey border on each side. Its message comes from the app's
                        // string resources through the application context, so it follows the
                        // device's locale.
                        PointCardBlockViewBlueprint.Item.Error(
                            Background(Color.WHITE, Uri.EMPTY), Border(Color.LTGRAY, RectDp(1.dp, 1.dp, 1.dp, 1.dp)),
                            RectDp(16.dp, 8.dp, 16.dp, 8.dp), 8.dp, 0.dp, Color.DKGRAY,
                            context.getString(R.string.atom_point_card_error_message),
                        )
                    },
                )
            }
        )
    }
}
