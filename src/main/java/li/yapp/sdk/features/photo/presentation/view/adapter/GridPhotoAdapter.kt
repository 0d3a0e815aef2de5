/*
 * Shows photo detail cells as a grid of image views built in code, and reports each tap with the
 * cell and its adapter position. New lists are diffed with GridDiffCallback. onCreateViewHolder
 * builds a spaced, fit-center ImageView and gives its holder the current useSquareImage setting.
 * onBindViewHolder then enqueues an image load into that view through the shared Coil ImageLoader.
 */
package li.yapp.sdk.features.photo.presentation.view.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import coil3.ImageLoader
import coil3.request.ImageRequest
import coil3.request.target
import coil3.request.transformations

import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.core.presentation.extension.setMargin
import li.yapp.sdk.core.presentation.extension.setPadding
import li.yapp.sdk.core.presentation.util.SquareCropTransformation
import li.yapp.sdk.features.photo.domain.entity.YLPhotoDetailCell

internal class GridPhotoAdapter(
    private val imageLoader: ImageLoader,
    private val activity: Activity,
    private val onClick: (YLPhotoDetailCell, Int) -> Unit
) : ListAdapter<YLPhotoDetailCell, GridPhotoAdapter.ViewHolder>(GridDiffCallback) {

    /**
     * Read only when a holder is created, not on bind, so a change affects only holders made
     * afterwards; existing holders keep the value they were given.
     */
    var useSquareImage: Boolean = false

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.bind(getItem(position), position)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val imageView = ImageView(activity).apply {
            visibility = View.VISIBLE
            setMargin(RectDp(5.dp, 5.dp, 5.dp, 5.dp))
            setPadding(RectDp(1.dp, 1.dp, 1.dp, 1.dp))
            adjustViewBounds = true
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
        return ViewHolder(
            onClick = onClick,
            useSquareImage = useSquareImage,
            imageLoader = imageLoader,
            view = imageView
        )
    }

    internal class ViewHolder (
        val onClick: (YLPhotoDetailCell, Int) -> Unit,
        val useSquareImage: Boolean,
        val imageLoader: ImageLoader,
        val view: ImageView
    ) : RecyclerView.ViewHolder(view) {

        fun bind(photoDetailInfoCellDetail: YLPhotoDetailCell, position: Int) {

            view.setOnClickListener {
                onClick(photoDetailInfoCellDetail, position)
            }

            // Each bind enqueues an asynchronous request aimed at this view; when useSquareImage
            // is true, the image is square-cropped before it is shown.
            imageLoader.enqueue(ImageRequest.Builder(view.context).apply {
                data(photoDetailInfoCellDetail.content.src)
                target(view)
                if (useSquareImage) transformations(SquareCropTransformation())
            }.build())
        }
    }
}
