/*
 * Describes a title block as plain text with its text appearance, plus the block's own background,
 * border, margin, padding, elevation and corner radius.
 */
package li.yapp.sdk.features.atom.presentation.entity.block

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Text

/**
 * Unlike the horizontal scroll block, the text is held directly rather than as a StateFlow, so new
 * text needs a new instance.
 */
data class TitleBlockViewBlueprint(
    val text: String,
    val textAppearance: Text,
    val background: Background,
    val border: Border,
    val margin: RectDp,
    val padding: RectDp,
    val elevation: Dp,
    val cornerRadius: Dp,
) : BlockViewBlueprint
