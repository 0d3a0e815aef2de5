/*
 * Immutable item model holding three text strings, two accessory lists, a tap action and event
 * analytics, typed by its own VerticalEItemAppearance.
 */
package li.yapp.sdk.features.atom.domain.entity.item

import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalEItemAppearance
import li.yapp.sdk.features.atom.domain.entity.element.Accessory

/**
 * Both accessory lists take only accessories typed with AccessoryAppearance.Position.Outer, so an
 * accessory for another position is rejected at compile time; an empty list is allowed.
 */
data class VerticalEItem(
    override val id: String,
    override val appearance: VerticalEItemAppearance,
    val text1: String,
    val text2: String,
    val text3: String,
    val contentsAccessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
    val textAccessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
    val action: Action,
    val eventTracking: EventAnalytics
) : Item
