package li.yapp.sdk.features.atom.presentation.entity.group

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.BlockViewBlueprint

/**
 * ブロックをまとめるグループの [ViewBlueprint] です。
 */
interface GroupViewBlueprint : ViewBlueprint {
    /** グループ内のブロック */
    val blocks: List<BlockViewBlueprint>
}
