/*
 * Describes a block that holds one button. The block's frame fields mirror those of items, while
 * the embedded Button carries its own background, border, margin and padding inside that frame.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance.block

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Button

/**
 * Style of a button block: the block around the button, the button, and whether the button is as
 * wide as its contents or as the block.
 */
data class ButtonBlockAppearance(
    val background: Background,
    val border: Border,
    val margin: RectDp,
    val padding: RectDp,
    val cornerRadius: Dp,
    val elevation: Dp,
    val button: Button,
    val buttonWidthSetting: ButtonWidthSetting,
) : Appearance {
    /**
     * CONTENT sizes the button to its text and icon; FULL makes it as wide as the block.
     */
    enum class ButtonWidthSetting {
        CONTENT,
        FULL,
    }
}
