/*
 * Holds one entry made of an image and three text strings, with separate accessory lists for the
 * whole contents, the image and the text, plus the action and analytics event tied to it.
 */
package li.yapp.sdk.features.atom.domain.entity.item

import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HorizontalCItemAppearance
import li.yapp.sdk.features.atom.domain.entity.element.Accessory
import li.yapp.sdk.features.atom.domain.entity.element.Image

/**
 * Only the image accessories are typed Inner, so an Outer list cannot be passed in their place.
 */
data class HorizontalCItem(
    override val id: String,
    override val appearance: HorizontalCItemAppearance,
    val image: Image,
    val text1: String,
    val text2: String,
    val text3: String,
    val contentsAccessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
    val imageAccessories: List<Accessory<AccessoryAppearance.Position.Inner>>,
    val textAccessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
    val action: Action,
    val eventTracking: EventAnalytics
): Item
