/*
 * Wraps an item id and position, either of which may be null, into an ItemSelectedState and emits
 * it through the view model's _itemChanged.
 */
package photoframe2

import li.yapp.sdk.features.photoframe.presentation.entity.ItemSelectedState
import li.yapp.sdk.features.photoframe.presentation.viewmodel.YLPhotoFrameViewModel

/**
 * 選択中のアイテムを設定
 */
suspend fun emitItemSelectedState(
    viewModel: YLPhotoFrameViewModel,
    itemId: Int?,
    itemPosition: Int?
) {
    val selectedState = ItemSelectedState(itemId, itemPosition)
    viewModel._itemChanged.emit(selectedState)
}
