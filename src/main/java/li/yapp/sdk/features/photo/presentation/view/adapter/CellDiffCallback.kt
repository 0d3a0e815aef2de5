/*
 * Tells a list adapter how to diff photo cells: equal cells count as the same item, but their
 * contents match only when both are the very same instance.
 */
package li.yapp.sdk.features.photo.presentation.view.adapter

import android.annotation.SuppressLint

import androidx.recyclerview.widget.DiffUtil

import li.yapp.sdk.features.photo.domain.entity.YLPhotoCell

internal object CellDiffCallback : DiffUtil.ItemCallback<YLPhotoCell>() {
    override fun areItemsTheSame(oldItem: YLPhotoCell, newItem: YLPhotoCell): Boolean = oldItem == newItem
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: YLPhotoCell, newItem: YLPhotoCell): Boolean = oldItem === newItem
}
