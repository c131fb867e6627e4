package li.yapp.sdk.features.atom.presentation.entity.item

import li.yapp.sdk.features.atom.domain.entity.block.VideoItemBlock
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint

/**
 * A video item: its video above its title.
 */
data class VideoItemAViewBlueprint(val item: VideoItemBlock.Item) : ViewBlueprint
