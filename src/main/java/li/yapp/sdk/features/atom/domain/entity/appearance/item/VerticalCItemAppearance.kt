/*
 * Describes how one vertical item is styled, as a plain immutable value: box styling for the item
 * itself, an image with its own margin and position, three text blocks that each carry a separate
 * margin, and a disclosure indicator. Implementing Appearance lets it be passed wherever a generic
 * appearance is expected.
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
 * As a data class, instances with equal values compare equal, and copy() derives a variant with
 * only some fields changed; no value is checked here.
 */
data class VerticalCItemAppearance(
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
    val text3: Text,
    val text3Margin: RectDp,
    val disclosureIndicator: DisclosureIndicatorAppearance
) : Appearance
