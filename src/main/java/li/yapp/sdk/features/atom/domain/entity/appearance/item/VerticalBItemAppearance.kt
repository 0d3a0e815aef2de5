/*
 * Describes the styling for an image item with two texts. It matches VerticalAItemAppearance
 * except that text and textMargin become text1 with text1Margin and text2 with text2Margin, so
 * each text keeps its own margin.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance.item

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.ImageAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance

/**
 * Every constructor argument is required and has no default. Callers that pass arguments by
 * position must keep this order, with text1 and its margin before text2.
 */
data class VerticalBItemAppearance(
    val background: Background,
    val border: Border,
    val margin: RectDp,
    val padding: RectDp,
    val cornerRadius: Dp,
    val elevation: Dp,
    val image: ImageAppearance,
    val imageMargin: RectDp,
    val imagePosition: VerticalItemImagePosition,
    val text1: Text,
    val text1Margin: RectDp,
    val text2: Text,
    val text2Margin: RectDp,
    val disclosureIndicator: DisclosureIndicatorAppearance
) : Appearance
