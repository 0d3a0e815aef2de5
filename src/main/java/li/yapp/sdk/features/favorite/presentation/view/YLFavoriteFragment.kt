/*
 * Shows favorite entries in a two-column staggered grid, filled from the view model's state flow.
 * It reloads on resume and whenever the view model emits a reload event. setData rebuilds the
 * adapter list, toggles the empty message, pads the list and sends screen tracking. It also
 * assigns screenType, which tap tracking reads, so a tap can be tracked only after at least one
 * state has arrived. Item clicks go through onItemClick, which reports the tap to the view model
 * and redirects to the entry.
 */
package li.yapp.sdk.features.favorite.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.LinearLayout
import android.view.ViewTreeObserver
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.joooonho.SelectableRoundedImageView
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.analytics.constants.AnalyticsFavoriteScreenType
import li.yapp.sdk.core.util.YLImageUtil
import li.yapp.sdk.databinding.FragmentFavoriteBinding
import li.yapp.sdk.databinding.CellFavoriteDefaultBinding
import li.yapp.sdk.features.favorite.data.api.YLFavoriteJSON
import li.yapp.sdk.features.favorite.presentation.viewmodel.FavoriteViewModel
import li.yapp.sdk.model.YLRedirectConfig

@AndroidEntryPoint
class YLFavoriteFragment : YLBaseStaticFragment(), YLRefreshable {

    private val viewModel by viewModels<FavoriteViewModel>()

    /**
     * Set only between onViewCreated and onDestroyView; each !! access assumes the view is alive.
     */
    private var binding: FragmentFavoriteBinding? = null
    private lateinit var layoutManager: StaggeredGridLayoutManager

    /**
     * Created with the fragment, so it outlives each view; onDestroyView detaches it from the
     * RecyclerView.
     */
    private val adapter = FavoriteAdapter(this)
    /**
     * Pixel sizes of loaded images, keyed by content image URL and written by
     * ItemImageRequestListener; loading the same URL again overwrites the entry.
     */
    val imageSizes = ConcurrentHashMap<String, YLImageUtil.Size>()

    lateinit var screenType: AnalyticsFavoriteScreenType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs while the fragment is at least created, so reload events call reloadData even when
        // no view exists.
        lifecycleScope.launchWhenCreated {
            viewModel.reloadEvent.collect {
                reloadData()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_favorite, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        // Unhooks the fragment-scoped adapter before the binding is dropped, so the old
        // RecyclerView no longer refers to it.
        binding!!.recyclerView.adapter = null
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so coming back from an entry shows the current favorites.
        reloadData()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentFavoriteBinding.bind(view).also { this.binding = it }

        // RecyclerView初期化
        binding.recyclerView.apply {
            setVerticalScrollBarEnabled(false)
            adapter = this@YLFavoriteFragment.adapter
            setHasFixedSize(true)
        }
        // Runs on the fragment's scope, not the view's, once per view creation.
        lifecycleScope.launch {
            viewModel.loadFavoriteIds()
        }
        layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
            binding.recyclerView.layoutManager = this
        }

        // RecyclerViewAnimation
        postponeEnterTransition()
        // The enter transition waits for the first pre-draw. The listener removes itself so it
        // runs only once, then reassigns spans so the staggered items settle.
        binding.recyclerView.viewTreeObserver.addOnPreDrawListener (
            object:ViewTreeObserver.OnPreDrawListener{
                override fun onPreDraw(): Boolean {
                    this@YLFavoriteFragment.binding!!.recyclerView.viewTreeObserver.removeOnPreDrawListener(this)
                    startPostponedEnterTransition()
                    layoutManager.invalidateSpanAssignments()
                    return true
                }
            }
        )

        // ViewModelを監視
        viewLifecycleOwner.lifecycleScope.launch {
            // Collects only while the view is at least started; it stops on stop and starts again
            // on the next start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.viewState.collect { json ->
                    setData(json)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.itemTappedEvent.collect { id ->
                    trackEventForListItemTapped(screenType, id)
                }
            }
        }
    }

    private fun setData(json: YLFavoriteJSON) {
        updateNavigationTitle(json.feed.title)
        // A new list replaces the old one, and each entry is wrapped with isFavorite set to true.
        adapter.items = ArrayList()
        for (entry in json.feed.entry) {
            adapter.items.add(MyItem(json, entry, true))
        }
        adapter.notifyDataSetChanged()
        if (json.feed.entry.isEmpty()) {
            binding!!.emptyMessage.visibility = View.VISIBLE
        } else {
            binding!!.emptyMessage.visibility = View.GONE
        }
        val margin = json.feed.getParsedCategory(requireContext()).margin
        // Half the feed margin pads the list on each side; for example, a margin of 16 gives a
        // padding of 8.
        val padding = margin / 2
        binding!!.recyclerView.setPadding(padding, padding, padding, padding)
        // "coupon" and "shop" map to their own types; any other feed type counts as Mixed.
        val type = when (json.feed.type) {
            "coupon" -> AnalyticsFavoriteScreenType.Coupon
            "shop" -> AnalyticsFavoriteScreenType.Shop
            else -> AnalyticsFavoriteScreenType.Mixed
        }
        val id = json.feed.id
        AnalyticsManager.sendScreenTrackingForFavoriteList(requireContext(), type, id)
        screenType = type
    }

    private fun trackEventForListItemTapped(type: AnalyticsFavoriteScreenType, id: String) {
        AnalyticsManager.sendEventForFavoriteListItemTapped(requireActivity().application, type, id)
    }

    override fun reloadData() {
        // The href comes from the base class's tabbarLink; the view model decides what to load for
        // it.
        viewModel.reloadData(tabbarLink.href)
    }

    /** Opens the tapped item's entry and reports the tap. */
    fun onItemClick(item: MyItem) {
        // The view model reports the tap through itemTappedEvent, which the collector in
        // onViewCreated sends to analytics along with screenType.
        viewModel.onItemTapped(item.entry.id)
        YLRedirectConfig.from(this).entry(item.entry).redirect()
    }

    companion object

    // FavoriteのdisplayItemを定義するclass
    class MyItem(
        var originalJson: YLFavoriteJSON,
        var entry: YLFavoriteJSON.Entry,
        var isFavorite: Boolean
    )

    // お気に入りの1セル (cell_favorite_default) を保持するViewHolder
    class MyViewHolder(val fragment: YLFavoriteFragment, view: LinearLayout) : RecyclerView.ViewHolder(view) {
        private val binding = CellFavoriteDefaultBinding.bind(view)
        val cardView: CardView = binding.cardView
        val titleView: TextView = binding.textView
        val imageView: SelectableRoundedImageView = binding.imageView
        /**
         * These values stay zero until they are assigned; the image listener reads margin for the
         * left, top and right of the image.
         */
        var cornerRadius: Float = 0f
        var margin: Int = 0
        var borderWidth: Int = 0

        /** セルの幅 (px)。画像はこの幅の正方形で表示する */
        val imageWidth: Int
            get() = itemView.width
    }

}
