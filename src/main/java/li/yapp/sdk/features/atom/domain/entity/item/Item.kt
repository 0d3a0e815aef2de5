/*
 * Contract shared by every item: a read-only id and appearance, on top of AtomElement.
 */
package li.yapp.sdk.features.atom.domain.entity.item

import li.yapp.sdk.features.atom.domain.entity.AtomElement
import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance

/**
 * One item of a block's data (a row of the data source drawn with one item layout).
 */
interface Item : AtomElement {
    val id: String
    val appearance: Appearance
}
