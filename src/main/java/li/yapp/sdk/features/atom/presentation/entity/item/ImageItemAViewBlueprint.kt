/*
 * Describes an image-only item: one image with its appearance, and the card's margin, padding,
 * elevation, background, border and corner radius. It also carries accessories drawn on the image
 * and the action plus its analytics event. Unlike the horizontal blueprint, it has no text or
 * disclosure indicator.
 */
package li.yapp.sdk.features.atom.presentation.entity.item

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.ImageAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance
import li.yapp.sdk.features.atom.domain.entity.element.Accessory
import li.yapp.sdk.features.atom.domain.entity.element.Image

/**
 * The type parameter of imageAccessories admits only Inner-positioned accessories.
 */
data class ImageItemAViewBlueprint(
    val image: Image,
    val imageAppearance: ImageAppearance,
    val margin: RectDp,
    val padding: RectDp,
    val elevation: Dp,
    val background: Background,
    val border: Border,
    val cornerRadius: Dp,
    val imageAccessories: List<Accessory<AccessoryAppearance.Position.Inner>>,
    val action: Action,
    val actionEventTracking: EventAnalytics,
) : ItemViewBlueprint
