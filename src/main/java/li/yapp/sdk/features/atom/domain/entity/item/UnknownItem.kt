/*
 * Singleton placeholder item; every unknown item is the same object.
 */
package li.yapp.sdk.features.atom.domain.entity.item

import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance

/**
 * An item of a type this app does not know; it is shown as a "not supported" message.
 */
data object UnknownItem : Item {
    override val id: String = ""
    /**
     * An anonymous Appearance built once and shared by every use.
     */
    override val appearance: Appearance = object : Appearance {}
}
