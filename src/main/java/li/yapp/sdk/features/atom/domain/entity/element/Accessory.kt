/*
 * Pairs an accessory label with its appearance, typed by a subtype of
 * AccessoryAppearance.Position.
 */
package li.yapp.sdk.features.atom.domain.entity.element

import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance

/**
 * The out variance lets an Accessory of a narrower position type stand where a wider one is
 * expected.
 */
data class Accessory<out T : AccessoryAppearance.Position> constructor(
    val appearance: AccessoryAppearance<T>,
    val label: String
) {
}
