/*
 * Holds, as an immutable value, everything needed to lay out one vertical item: an image, three
 * text strings each paired with its own appearance and margin, the outer box styling, the
 * accessory lists, and the action with its analytics event. It has no behavior of its own. As a
 * data class, its equality, hashCode and copy cover every constructor property.
 */
package li.yapp.sdk.features.atom.presentation.entity.item

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.ImageAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalItemImagePosition
import li.yapp.sdk.features.atom.domain.entity.element.Accessory
import li.yapp.sdk.features.atom.domain.entity.element.Image

/**
 * Accessory lists are typed by position: contents and text accessories accept only Outer, image
 * accessories only Inner, so mixing them fails to compile. A difference in any list's contents
 * makes two blueprints unequal.
 */
data class VerticalItemCViewBlueprint(
    val image: Image,
    val imageAppearance: ImageAppearance,
    val text1: String,
    val text1Appearance: Text,
    val text2: String,
    val text2Appearance: Text,
    val text3: String,
    val text3Appearance: Text,
    val margin: RectDp,
    val padding: RectDp,
    val imageViewMargin: RectDp,
    val imageViewPosition: VerticalItemImagePosition,
    val textView1Margin: RectDp,
    val textView2Margin: RectDp,
    val textView3Margin: RectDp,
    val elevation: Dp,
    val background: Background,
    val border: Border,
    val cornerRadius: Dp,
    val disclosureIndicator: DisclosureIndicatorAppearance,
    val contentsAccessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
    val imageAccessories: List<Accessory<AccessoryAppearance.Position.Inner>>,
    val textAccessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
    val action: Action,
    val actionEventTracking: EventAnalytics
) : ItemViewBlueprint {
}
