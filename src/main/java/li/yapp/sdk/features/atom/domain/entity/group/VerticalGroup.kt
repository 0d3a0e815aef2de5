/*
 * Holds any number of blocks under an id with a vertical-group appearance.
 */
package li.yapp.sdk.features.atom.domain.entity.group

import li.yapp.sdk.features.atom.domain.entity.appearance.group.VerticalGroupAppearance
import li.yapp.sdk.features.atom.domain.entity.block.Block

data class VerticalGroup(
    override val id: String,
    override val appearance: VerticalGroupAppearance,
    override val blocks : List<Block>
) : Group{
    /**
     * Returns a copy with the new blocks, keeping id and appearance.
     */
    override fun clone(blocks: List<Block>): Group {
        return copy(blocks = blocks)
    }
}
