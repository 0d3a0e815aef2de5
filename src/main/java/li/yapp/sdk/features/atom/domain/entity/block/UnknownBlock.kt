/*
 * Singleton placeholder block; every unknown block is this same object.
 */
package li.yapp.sdk.features.atom.domain.entity.block

import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance

/**
 * A block of a type this app does not know; it is shown as a "not supported" message.
 */
data object UnknownBlock : Block {
    override val id: String = ""
    /**
     * An anonymous Appearance created once and shared.
     */
    override val appearance: Appearance = object : Appearance {}
}
