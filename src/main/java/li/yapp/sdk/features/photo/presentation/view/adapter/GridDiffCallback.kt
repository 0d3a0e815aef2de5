/*
 * Tells a grid adapter how to diff photo detail cells: equal cells count as the same item, but
 * their contents match only when both are the very same object instance.
 */
package li.yapp.sdk.features.photo.presentation.view.adapter

import android.annotation.SuppressLint

import androidx.recyclerview.widget.DiffUtil

import li.yapp.sdk.features.photo.domain.entity.YLPhotoDetailCell

internal object GridDiffCallback : DiffUtil.ItemCallback<YLPhotoDetailCell>() {
    override fun areItemsTheSame(oldItem: YLPhotoDetailCell, newItem: YLPhotoDetailCell): Boolean = oldItem == newItem
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: YLPhotoDetailCell, newItem: YLPhotoDetailCell): Boolean = oldItem === newItem
}
