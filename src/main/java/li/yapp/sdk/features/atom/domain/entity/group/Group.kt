/*
 * Contract for a group: an id, an appearance and its blocks, with clone to swap the blocks.
 */
package li.yapp.sdk.features.atom.domain.entity.group

import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance
import li.yapp.sdk.features.atom.domain.entity.block.Block

/**
 * A group of blocks inside a space.
 */
interface Group : AtomObject {
    val id: String
    val appearance: Appearance
    val blocks: List<Block>

    /** The same group holding [blocks] instead. */
    fun clone(blocks: List<Block>): Group
}
