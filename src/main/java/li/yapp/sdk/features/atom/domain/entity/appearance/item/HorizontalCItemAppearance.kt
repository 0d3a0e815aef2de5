/*
 * Holds the styling values for a horizontal item with an image, three text lines with separate
 * margins, and a disclosure indicator.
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
 * It has the same fields as HorizontalBItemAppearance plus text3 and text3Margin, but the two
 * types are unrelated apart from Appearance, so moving values from one to the other means mapping
 * each field.
 */
data class HorizontalCItemAppearance(
    val background: Background,
    val border: Border,
    val margin: RectDp,
    val padding: RectDp,
    val cornerRadius: Dp,
    val elevation: Dp,
    val image: ImageAppearance,
    val imageMargin: RectDp,
    val imagePosition: HorizontalItemImagePosition,
    val text1: Text,
    val text1Margin: RectDp,
    val text2: Text,
    val text2Margin: RectDp,
    val text3: Text,
    val text3Margin: RectDp,
    val disclosureIndicator: DisclosureIndicatorAppearance,
) : Appearance
