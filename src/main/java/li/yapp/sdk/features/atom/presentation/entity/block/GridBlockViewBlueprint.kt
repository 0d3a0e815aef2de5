/*
 * Models a grid block: fixed frame values such as margin, padding, column count and divider size
 * as plain fields, with the cells supplied by a StateFlow of Content.
 */
package li.yapp.sdk.features.atom.presentation.entity.block

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.SizeDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import kotlinx.coroutines.flow.StateFlow

/**
 * GridBlock用のウィジットに登録するModel
 */
data class GridBlockViewBlueprint(
    val content: StateFlow<Content>,
    val margin: RectDp,
    val padding: RectDp,
    val elevation: Dp,
    val background: Background,
    val border: Border,
    val cornerRadius: Dp,
    val columnCount: Int,
    val dividerSize: SizeDp,
): BlockViewBlueprint {
    /**
     * Wrapping the list lets one StateFlow emission swap every item at once.
     */
    data class Content(
        val items: List<Item>,
    )
    /**
     * Each Item carries one nested ViewBlueprint.
     */
    data class Item(
        val blueprint: ViewBlueprint,
    )
}
