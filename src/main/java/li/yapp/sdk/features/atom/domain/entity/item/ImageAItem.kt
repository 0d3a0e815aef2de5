/*
 * Holds an image-only entry with accessories placed inside the image, the action it triggers and
 * its analytics event.
 */
package li.yapp.sdk.features.atom.domain.entity.item

import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.ImageAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.element.Accessory
import li.yapp.sdk.features.atom.domain.entity.element.Image

/**
 * Being a data class, its equality and copy() cover every property, including the accessory list
 * and the action.
 */
data class ImageAItem(
    override val id: String,
    override val appearance: ImageAItemAppearance,
    val image: Image,
    val imageAccessories: List<Accessory<AccessoryAppearance.Position.Inner>>,
    val action: Action,
    val eventTracking: EventAnalytics
) : Item
