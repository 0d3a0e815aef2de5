/*
 * Holds one item's immutable data: an image, two text strings, three accessory lists, an action
 * and analytics, plus the id and appearance Item requires.
 */
package li.yapp.sdk.features.atom.domain.entity.item

import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HorizontalBItemAppearance
import li.yapp.sdk.features.atom.domain.entity.element.Accessory
import li.yapp.sdk.features.atom.domain.entity.element.Image

/**
 * Equality covers all ten properties, so equal ids alone do not make two items equal;
 * imageAccessories accepts only Inner accessories, the other two lists only Outer.
 */
data class HorizontalBItem(
    override val id: String,
    override val appearance: HorizontalBItemAppearance,
    val image: Image,
    val text1: String,
    val text2: String,
    val contentsAccessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
    val imageAccessories: List<Accessory<AccessoryAppearance.Position.Inner>>,
    val textAccessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
    val action: Action,
    val eventTracking: EventAnalytics
) : Item
