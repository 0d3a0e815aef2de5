package li.yapp.sdk.features.atom.domain.entity.block

import android.net.Uri
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.block.ButtonBlockAppearance

/**
 * A block with one button: its text, its icon image, the action run on tap and the analytics event
 * sent with it.
 */
data class ButtonBlock(
    override val id: String,
    override val appearance: ButtonBlockAppearance,
    val text: String,
    val imageUrl: Uri,
    val action: Action,
    val analytics: EventAnalytics,
) : Block
