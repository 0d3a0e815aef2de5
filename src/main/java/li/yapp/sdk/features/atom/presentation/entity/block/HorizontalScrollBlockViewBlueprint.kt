package li.yapp.sdk.features.atom.presentation.entity.block

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import kotlinx.coroutines.flow.StateFlow

/**
 * Describes a horizontally scrolling block. The content is kept apart from the block's own margin,
 * border and background, and is held as a StateFlow.
 */
data class HorizontalScrollBlockViewBlueprint(
    val id: String,
    val content: StateFlow<Content?>,
    val margin: RectDp,
    val elevation: Dp,
    val background: Background,
    val border: Border,
    val cornerRadius: Dp,
    val itemWidthFractionHint: Float,
    val dividerWidth: Dp,
) : BlockViewBlueprint {

    /**
     * The item width fraction here is resolved separately from the block's itemWidthFractionHint,
     * so the two values may differ.
     */
    data class Content(
        val items: List<Item>,
        val padding: RectDp,
        val itemWidthFraction: Float,
    )

    /**
     * Each item wraps one child blueprint.
     */
    data class Item(val blueprint: ViewBlueprint)
}
