/*
 * Pairs a group's blocks with the box styling around them; it is plain data with no behaviour.
 */
package li.yapp.sdk.features.atom.presentation.entity.group

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.presentation.entity.block.BlockViewBlueprint

/**
 * As a data class, equality and copy() cover the blocks and every style field.
 */
data class VerticalGroupViewBlueprint(
    override val blocks: List<BlockViewBlueprint>,
    val margin: RectDp,
    val padding: RectDp,
    val elevation: Dp,
    val background: Background,
    val border: Border,
    val cornerRadius: Dp
): GroupViewBlueprint
