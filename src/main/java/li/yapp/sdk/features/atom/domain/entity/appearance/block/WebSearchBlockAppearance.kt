/*
 * Splits a web search block into nested records: the outer frame, the text field inside it, and
 * the search icon.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance.block

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Font

/**
 * Style of a web search block: the block itself, its text field and the magnifying glass icon.
 */
data class WebSearchBlockAppearance(
    val background: Background,
    val border: Border,
    val margin: RectDp,
    val padding: RectDp,
    val cornerRadius: Dp,
    val elevation: Dp,
    val textField: TextField,
    val magnifyingGlassIcon: MagnifyingGlassIcon,
) : Appearance {
    /**
     * Frame and font of the input field, separate from the block's own background and border.
     */
    data class TextField(
        val background: Background,
        val border: Border,
        val padding: RectDp,
        val radius: Dp,
        val font: Font,
    )

    /**
     * tintColor applies when colorMode is TINT_COLOR; with ORIGINAL the icon keeps its own
     * colours. isHidden removes the icon, and textIconSpacing is the gap between the icon and the
     * text.
     */
    data class MagnifyingGlassIcon(
        val size: Dp,
        val textIconSpacing: Dp,
        val colorMode: ColorMode,
        val tintColor: Int,
        val isHidden: Boolean,
    ) {
        enum class ColorMode {
            ORIGINAL,
            TINT_COLOR,
        }
    }
}
