/*
 * Holds the data for a text-only item: two strings, a layout-specific appearance that overrides
 * the Item one, two Outer-positioned accessory lists, and its action and analytics event.
 */
package li.yapp.sdk.features.atom.domain.entity.item

import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalDItemAppearance
import li.yapp.sdk.features.atom.domain.entity.element.Accessory

/**
 * Unlike the B and C items, it has no image field, so it has no Inner-positioned accessory list.
 */
data class VerticalDItem(
    override val id: String,
    override val appearance: VerticalDItemAppearance,
    val text1: String,
    val text2: String,
    val contentsAccessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
    val textAccessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
    val action: Action,
    val eventTracking: EventAnalytics,
) : Item
