/*
 * Describes how a card-style item is drawn as one immutable Appearance value. It carries the same
 * six box fields as VerticalGroupAppearance, plus an image, one text block with its own margin,
 * the text's vertical alignment and an overlay color.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance.item

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.ImageAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.OverlayColor
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment

/**
 * All eleven fields are required non-null constructor parameters with no defaults, and equals,
 * hashCode and copy() are generated over all of them.
 */
data class CardAItemAppearance(
    val background: Background,
    val border: Border,
    val margin: RectDp,
    val padding: RectDp,
    val cornerRadius: Dp,
    val elevation: Dp,
    val image: ImageAppearance,
    val text: Text,
    val textMargin: RectDp,
    val textPosition: VerticalAlignment,
    val overlayColor: OverlayColor
) : Appearance
