/*
 * Declares the types shared by the main-space layout. These are the composable factory signatures
 * for groups, blocks and items, a blueprint paired with its index, the result of measuring one
 * group, and a set of corner radii. MeasureResult holds LayoutItems, each carrying a measured
 * Placeable with its position, height and bottom margin, plus the lowest bottom edge reached. The
 * types only carry data and compute nothing.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.space

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.layout.Placeable
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.BlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.group.GroupViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.ItemViewBlueprint

/**
 * メインスペースの各グループ・ブロック・アイテムを描画する関数
 */
typealias GroupViewFactory = @Composable (item: GroupViewBlueprint, modifier: Modifier) -> Unit
/**
 * Same shape as GroupViewFactory: a blueprint and a modifier go in, content is emitted, and
 * nothing is returned.
 */
typealias BlockViewFactory = @Composable (item: BlockViewBlueprint, modifier: Modifier) -> Unit
/**
 * The item factory receives an ItemViewBlueprint and the modifier that positions it.
 */
typealias ItemViewFactory = @Composable (item: ItemViewBlueprint, modifier: Modifier) -> Unit

/**
 * A blueprint with its index in the flattened list of the main space.
 */
internal data class IndexedBlueprint<out T : ViewBlueprint>(
    val index: Int,
    val blueprint: T,
)

/**
 * What measuring one group gives: the placed entries and the bottom edge they reach.
 */
internal data class MeasureResult(
    val bottom: Int,
    val layoutItems: List<LayoutItem>,
) {
    /**
     * One measured child. top and left are where it is placed, height is its measured height, and
     * marginBottom is the space kept below it.
     */
    data class LayoutItem(
        val index: Int,
        val type: Type,
        val placeable: Placeable,
        val top: Int,
        val left: Int,
        val height: Int,
        val marginBottom: Int,
    ) {
        /**
         * Records which of the three factory kinds produced the placeable.
         */
        enum class Type {
            GROUP,
            BLOCK,
            ITEM,
        }
    }
}

/**
 * The four inner corner radii of a rounded container, in pixels.
 */
internal data class CornerRadiusSet(
    val topLeft: CornerRadius,
    val topRight: CornerRadius,
    val bottomLeft: CornerRadius,
    val bottomRight: CornerRadius,
)
