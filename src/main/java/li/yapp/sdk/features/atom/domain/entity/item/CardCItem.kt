/*
 * Holds one item's immutable data: an image, three strings, two accessory lists, an action and
 * analytics, plus the id and appearance Item requires.
 */
package li.yapp.sdk.features.atom.domain.entity.item

import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.CardCItemAppearance
import li.yapp.sdk.features.atom.domain.entity.element.Accessory
import li.yapp.sdk.features.atom.domain.entity.element.Image

/**
 * Both accessory lists accept only Outer-positioned accessories, so the compiler rejects an Inner
 * one; no accessory list belongs to the image.
 */
data class CardCItem(
    override val id: String,
    override val appearance: CardCItemAppearance,
    val image: Image,
    val text1: String,
    val text2: String,
    val text3: String,
    val contentsAccessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
    val textAccessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
    val action: Action,
    val eventTracking: EventAnalytics
) : Item
