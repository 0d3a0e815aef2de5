/*
 * Wraps exactly one block under an id, exposing it through the Group block list.
 */
package li.yapp.sdk.features.atom.domain.entity.group

import li.yapp.sdk.features.atom.domain.entity.appearance.group.WrapGroupAppearance
import li.yapp.sdk.features.atom.domain.entity.block.Block

data class WrapGroup(
    override val id: String,
    override val appearance: WrapGroupAppearance,
    val block : Block
) : Group {

    /**
     * Built once at construction from block, and rebuilt by each copy.
     */
    override val blocks: List<Block> = listOf(block)

    /**
     * Only the first element is kept and any extras are dropped; an empty list throws
     * IndexOutOfBoundsException.
     */
    override fun clone(blocks: List<Block>): Group = copy(block = blocks[0])
}
