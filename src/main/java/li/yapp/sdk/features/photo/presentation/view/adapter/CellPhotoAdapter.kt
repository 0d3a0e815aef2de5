/*
 * Shows a list of photo cells, each as an inflated row with a title and an image, and reports taps
 * through the onClick callback given at construction. New lists are diffed with CellDiffCallback;
 * onCreateViewHolder inflates a row and passes the shared activity and callback to its holder, and
 * onBindViewHolder fills that row from getItem(position).
 */
package li.yapp.sdk.features.photo.presentation.view.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.databinding.CellPhotoListBinding
import li.yapp.sdk.features.photo.domain.entity.YLPhotoCell
import li.yapp.sdk.support.YLGlideSupport

internal class CellPhotoAdapter(
    private val activity: Activity,
    private val onClick: (YLPhotoCell) -> Unit
) : ListAdapter<YLPhotoCell, CellPhotoAdapter.ViewHolder>(CellDiffCallback) {

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.bind(getItem(position))
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            binding = CellPhotoListBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            ),
            activity = activity,
            onClick = onClick
        )
    }

    internal class ViewHolder(
        val binding: CellPhotoListBinding,
        val activity: Activity,
        val onClick: (YLPhotoCell) -> Unit
    ) : RecyclerView.ViewHolder(binding.root){

        /**
         * Styling runs once per holder when it is created, not on every bind, because the same row
         * view is reused for many cells.
         */
        init {
            YLCustomView.customListViewCell(activity, binding.root)
            YLCustomView.customListViewCellText(activity, binding.text)
        }

        fun bind(photoCell: YLPhotoCell) {
            // The listener is set again on each bind, so a recycled row reports the cell it shows
            // now rather than the one it showed before.
            binding.root.setOnClickListener {
                onClick(photoCell)
            }
            binding.text.text = photoCell.title
            YLGlideSupport.with(activity).fitCenter(photoCell.content.src, binding.icon)
        }

    }
}
