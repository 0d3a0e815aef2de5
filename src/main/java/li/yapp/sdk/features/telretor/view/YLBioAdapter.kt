/*
 * ListAdapter of YLBioCell items laid out by a FlexboxLayoutManager, also acting as Glide's
 * ListPreloader model and size provider. It holds the attached RecyclerView weakly and keeps the
 * view-tree Lifecycle. It hands both to each YLBioViewHolder on bind and clears the holder's
 * reference when the holder is recycled. Each bound item gets flex layout params sized from its
 * cell's width fraction. Payload binds on like cells take a partial path that only refreshes their
 * text.
 */
package li.yapp.sdk.features.telretor.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.target.Target
import java.lang.ref.WeakReference
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.core.util.YLImageUtil
import li.yapp.sdk.features.telretor.data.YLBioCell
import li.yapp.sdk.features.telretor.data.YLBioLikeCell
import li.yapp.sdk.features.telretor.data.YLBioNormalCell
import li.yapp.sdk.support.YLGlideSupport
import com.google.android.flexbox.FlexboxLayoutManager

open class YLBioAdapter(
    val context: Context,
    private val exoPlayerInstancePool: ExoPlayerInstancePool,
    private val bioViewHolderCallback: YLBioViewHolder.Callback? = null
) : ListAdapter<YLBioCell, YLBioViewHolder>(DiffCallback), ListPreloader.PreloadModelProvider<String>, ListPreloader.PreloadSizeProvider<String> {
    companion object {
        private const val logTag = "YLBioAdapter"
    }

    /**
     * Requests the image at Target.SIZE_ORIGINAL, not at a size taken from the view.
     */
    final override fun getPreloadRequestBuilder(imageUrl: String): RequestBuilder<*> {
        Log.d(logTag, "[getPreloadRequestBuilder] imageUrl=$imageUrl")
        return YLGlideSupport.with(context)
            .getRequest(
                url = imageUrl,
                override = Target.SIZE_ORIGINAL
            )
    }

    /**
     * 対象の画像が存在する場合はその画像のサイズに合わせる、存在しない場合はnullとする
     */
    final override fun getPreloadSize(imageUrl: String, adapterPosition: Int, perItemPosition: Int): IntArray? {
        Log.d(logTag, "[getPreloadSize] imageUrl=$imageUrl, adapterPosition=$adapterPosition, perItemPosition=$perItemPosition")
        // Width goes first and height second in the returned array.
        return YLImageUtil.parseImageUrlToSize(context, imageUrl)?.let { intArrayOf(it.width, it.height) }
    }

    /**
     * ViewHolderへ渡すLifecycleの保持
     */
    private var lifecycle: Lifecycle? = null

    /**
     * Weak, so the adapter does not keep a RecyclerView alive. It is set on attach and not cleared
     * on detach, so it keeps the last attached view until that view is collected.
     */
    var weakRecyclerView: WeakReference<RecyclerView> = WeakReference(null)

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YLBioViewHolder {
        Log.d(logTag, "[onCreateViewHolder] parent=$parent, viewType=$viewType")
        return YLBioViewHolder(context, viewType, exoPlayerInstancePool, bioViewHolderCallback)
    }

    /**
     * スクロールするたびcallされる
     */
    override fun onBindViewHolder(holder: YLBioViewHolder, position: Int) {
        Log.d(logTag, "[onBindViewHolder] holder=$holder, position=$position")
        val cell: YLBioCell = getItem(position)

        holder.recyclerView = weakRecyclerView.get()

        // Width 1080 with a widthFraction of 0.5 gives a minWidth of 540.
        val lp = FlexboxLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            flexBasisPercent = cell.widthFraction
            // バインド時点で RecyclerViewの幅が既に設定されていればそれを使う。
            // （すぐには反映されなくても後に必ずバインドされるので）
            alignSelf = 4
            // A width of 0 means the view is not laid out yet, so minWidth stays unset for this
            // bind.
            holder.recyclerView?.let { it.width.takeIf { it > 0 }?.toFloat() }?.let {
                minWidth = (cell.widthFraction * it).toInt()
            }
        }
        holder.itemView.layoutParams = lp
        holder.setData(cell, 48, lifecycle)
    }

    /**
     * A non-empty payload on a like cell only updates its text. Any other case goes to the base
     * method, which calls the full bind above.
     */
    override fun onBindViewHolder(holder: YLBioViewHolder, position: Int, payloads: MutableList<Any>) {
        getItem(position).let { cell ->
            if (payloads.isEmpty() || cell !is YLBioLikeCell) {
                super.onBindViewHolder(holder, position, payloads);
            } else {
                holder.updateLikeCellText(cell)
            }
        }
    }

    /**
     * Dropping the RecyclerView reference keeps a pooled holder from pointing at the view.
     */
    final override fun onViewRecycled(holder: YLBioViewHolder) {
        super.onViewRecycled(holder)
        Log.d(logTag, "[onViewRecycled] holder=$holder")
        holder.onRecycled()
        holder.recyclerView = null
    }

    /**
     * The cell decides the view type, which onCreateViewHolder passes on to the holder.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).itemViewType

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Holders read this reference on bind, so binds before attach get null.
        weakRecyclerView = WeakReference(recyclerView)

        // Activity または上位 Fragment へ付与されている LifecycleOwner から Lifecycle を取得する。
        lifecycle = recyclerView.findViewTreeLifecycleOwner()?.lifecycle
    }

    /**
     * After detach, later binds pass a null lifecycle to setData.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        lifecycle = null
    }

    /**
     * Normal cells fall back to backgroundImageUrl when imageUrl is empty. If both are empty the
     * list is empty, so nothing is preloaded.
     */
    override fun getPreloadItems(position: Int): List<String> = getItem(position).let { cell ->
        val imageUrl = when (cell) {
            is YLBioNormalCell -> cell.run { imageUrl.takeIf { imageUrl.isNotEmpty() } ?: backgroundImageUrl }
            else -> cell.imageUrl
        }
        imageUrl.takeIf { imageUrl.isNotEmpty() }?.let { listOf(it) } ?: emptyList()
    }

    /**
     * Adapterに流れてくるCellクラスを比較するオブジェクト
     */
    object DiffCallback : DiffUtil.ItemCallback<YLBioCell>() {
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: YLBioCell, newItem: YLBioCell): Boolean = oldItem == newItem

        /**
         * The title is the identity. Cells with equal titles count as one item and are then
         * compared in full with equals. A changed title means removal plus insertion.
         */
        override fun areItemsTheSame(oldItem: YLBioCell, newItem: YLBioCell): Boolean = oldItem.title == newItem.title
    }
}
