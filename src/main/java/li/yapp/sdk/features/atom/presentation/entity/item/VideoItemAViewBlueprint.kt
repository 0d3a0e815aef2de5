package li.yapp.sdk.features.atom.presentation.entity.item

import android.net.Uri
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VideoAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.block.Block

/**
 * Everything the VideoItemA view draws. [block] is the block holding the item: the videos of one
 * block share one player mediator, which plays them in the order the appearance asks for; [index]
 * is the item's place in the block, the order the mediator sorts its players by.
 */
data class VideoItemAViewBlueprint(
    val block: Block,
    val index: Int,
    val appearance: VideoAItemAppearance,
    val videoUri: Uri,
    val placeholderImageUri: Uri,
    val action: Action,
    val actionEventTracking: EventAnalytics,
) : ItemViewBlueprint
