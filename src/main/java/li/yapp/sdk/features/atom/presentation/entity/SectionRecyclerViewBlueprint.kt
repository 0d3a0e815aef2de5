/*
 * Describes a sectioned container whose sections arrive through a StateFlow, each section placing
 * its items in a grid with its own styling, while every item wraps another ViewBlueprint with an
 * outer margin.
 */
package li.yapp.sdk.features.atom.presentation.entity

import android.net.Uri
import androidx.annotation.ColorInt
import kotlinx.coroutines.flow.StateFlow
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp

internal data class SectionRecyclerViewBlueprint(
    val sections: StateFlow<List<Section>>,
    val margin: RectDp,
    val padding: RectDp,
    val elevation: Dp,
    @ColorInt
    val backgroundColor: Int,
    val backgroundImageUri: Uri,
    @ColorInt
    val borderColor: Int,
    val borderWidth: RectDp,
    val cornerRadius: Dp,
) : ViewBlueprint {

    /**
     * Items fill rows of columnCount cells; for example 7 items in 3 columns give (7 + 3 - 1) / 3
     * = 3 rows, the last holding one item.
     */
    data class Section(
        val items: List<Item>,
        val columnCount: Int,
        val margin: RectDp,
        val padding: RectDp,
        val elevation: Dp,
        val horizontalDividerWidth: Dp,
        val verticalDividerHeight: Dp,
        @ColorInt
        val backgroundColor: Int,
        val backgroundImageUri: Uri,
        @ColorInt
        val borderColor: Int,
        val borderWidth: RectDp,
        val cornerRadius: Dp,
        val fitHeightOfAllCellsInRow: Boolean,
    ) {
        // Number of rows needed to lay out all items, rounding up
        val lineCount = (items.size + columnCount - 1) / columnCount
    }
    
    /**
     * margin defaults to RectDp.EMPTY, so callers may give only the nested blueprint.
     */
    data class Item(
        val margin: RectDp = RectDp.EMPTY,
        val blueprint: ViewBlueprint,
    )
}
