/*
 * Shows a product's detail images as a vertically paged ListView that wraps around. Each cell is
 * sized to fill the list, and the adapter presents the fetched entries three times over. When a
 * user scroll settles, the listener focuses the cell that is mostly on screen. It then either
 * smooth-scrolls by a cell or jumps to the same entry in the middle copy. reloadData fetches
 * entries with CatalogUseCase from the root entry's URL and reports them to the delegate, and
 * reloadItemData reports focus changes. Tapping an image opens the entry's first alternate link.
 */
package li.yapp.sdk.features.catalog.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.AbsListView.OnScrollListener
import android.widget.AbsListView.OnScrollListener.SCROLL_STATE_IDLE
import android.widget.AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL
import android.widget.ImageView
import android.widget.ListView
import android.widget.ProgressBar
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.core.presentation.view.YLGsonFeedAdapter
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.catalog.data.api.CatalogDetailJSON
import li.yapp.sdk.features.catalog.data.api.CatalogDetailJSON.Entry
import li.yapp.sdk.features.catalog.domain.usecase.CatalogUseCase
import li.yapp.sdk.support.YLGlideSupport
import timber.log.Timber
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlin.math.abs

@AndroidEntryPoint
class YLProductDetailVerticalFragment: Hilt_YLProductDetailVerticalFragment()
{
    //region fields

    @Inject
    lateinit var catalogUseCase: CatalogUseCase
    //endregion

    //region properties

    var delegate: YLProductDetailItemDelegate? = null
    private lateinit var listView: ListView
    private lateinit var adapter: ProductDetailAdapter
    /**
     * Parsed in onCreateView from the "root_entry" argument written by newInstance; its first
     * link's href is the URL reloadData fetches.
     */
    private var rootEntry: CatalogDetailJSON.Entry? = null

    /** スクロール操作してきたかどうかのフラグ */
    internal var scrolledByUser = false
    /** 今フォーカスしている画像の位置 */
    internal var focusedPosition = 0
    //endregion

    //region inner classes
    /**
     * 商品詳細表示用のAdapter
     */
    private inner class ProductDetailAdapter(activity: FragmentActivity): YLGsonFeedAdapter<Entry>(activity)
    {
        override fun getItem (position: Int): Entry?
        {
            // Folds positions in all three copies onto one entry: with 4 items, positions 1, 5 and
            // 9 all return item 1.
            return super.getItem(position % listItems.size)
        }

        override fun getCount(): Int
        {
            var count = super.getCount()
            // A single item is not repeated and zero stays zero; 4 items give a count of 12.
            if (count != 1) count *= 3
            return count
        }

        override fun getView (position: Int, convertView: View?, parent: ViewGroup?): View
        {
            // New cells take the list's current width and height, so each fills the list like a
            // page; recycled views keep their earlier size.
            val view = convertView?: inflater.inflate(R.layout.cell_product_detail,  parent, false).apply {
                layoutParams = AbsListView.LayoutParams(listView.width, listView.height)
            }
            val iv = view.findViewById<View>(R.id.image_view) as ImageView
            val entry = getItem(position)
            entry?.link?.get(0)?.href?.let {
                YLGlideSupport.with(activity).fitCenter(url = it, imageView = iv)
            }
            // A fresh listener is set on every bind, so a recycled cell opens the entry it now
            // shows.
            iv.setOnClickListener(ItemClickListener(entry, this@YLProductDetailVerticalFragment))

            YLCustomView.customCollectionView(activity, listOf(view))
            return view
        }
    }

    /**
     * Adapterのlistener
     */
    private class ItemClickListener(
        private val entry: Entry?,
        fragment: YLProductDetailVerticalFragment
    ): View.OnClickListener
    {
        private val weakFragmentRef: WeakReference<YLProductDetailVerticalFragment> = WeakReference(fragment)

        override fun onClick (v: View?)
        {
            val linkAlt = entry?.linkAlt
            entry ?: return
            weakFragmentRef.get()?.let {
                linkAlt?.get(0)?.apply {
                    val title = entry.title
                    val finalTitle = if (title.isNullOrEmpty()) it.toolbarTitle else title
                    YLContentNavigationManager.showContent(it, type, href, null, finalTitle)
                }
                // After navigating, the bookmark button is re-enabled if the fragment reports it
                // is bookmarked.
                if (it.isBookmarked()) {
                    it.setBookmarkButtonEnable(true)
                }
            }
        }
    } // class ItemClickListener

    /** リスナーの定義 */
    private inner class ScrollRunnable(
        private val moveAmount: Int,
        private val view: AbsListView,
        fragment: YLProductDetailVerticalFragment
    ): Runnable
    {
        /** 子Fragmentからは直参照しない */
        private val weakFragmentRef = WeakReference(fragment)

        override fun run()
        {
            // Scrolls by the focused cell's height times moveAmount / 6, so moveAmount 6 moves
            // exactly one cell height over the platform's short animation time. The child index is
            // taken relative to the first visible position.
            view.smoothScrollBy(view.getChildAt(focusedPosition - view.firstVisiblePosition).height * moveAmount / 6, view.resources.getInteger(android.R.integer.config_shortAnimTime))
            weakFragmentRef.get()?.reloadItemData()
        }
    }
    //endregion

    //region override methods
    override fun onCreateView (inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        val view = inflater.inflate(R.layout.fragment_product_detail_vertical,  container,  false)
        YLCustomView.customFragmentView(this, view)
        (view.findViewById<View>(R.id.view_progress_bar) as ProgressBar).visibility = View.GONE
        listView = view.findViewById<View>(R.id.list) as ListView
        listView.setOnScrollListener(object: OnScrollListener
        {
            // 操作系イベント
            override fun onScrollStateChanged(view: AbsListView, scrollState: Int)
            {
                when (scrollState) {
                    // Only a touch-driven scroll arms the snapping. Idle events from programmatic
                    // scrolls return early because the flag is cleared once handled.
                    SCROLL_STATE_TOUCH_SCROLL -> scrolledByUser = true
                    SCROLL_STATE_IDLE -> {
                        if (!scrolledByUser) return
                        // Picks the cell showing more of itself. With 1000 px cells, a first child
                        // at top -300 and bottom 700 keeps focus on it, while top -600 and bottom
                        // 400 moves focus to the next cell.
                        val range = if (abs(view.getChildAt(0).top) < abs((view.getChildAt(0) as ViewGroup).bottom)) {
                            0
                        } else {
                            1
                        }
                        focusedPosition = view.firstVisiblePosition + range
                        Timber.tag(TAG).i("positon: $focusedPosition")
                        val third = adapter.count / 3
                        // Maps the position into the middle copy: with 4 items (count 12, third
                        // 4), position 9 becomes 5 and position 2 becomes 6. With one item, third
                        // is 0 and the position is kept.
                        val _focusedPosition = if (third != 0) focusedPosition % third + third else focusedPosition
                        // Outside the middle copy the list jumps without animation to the same
                        // entry in the middle copy, keeping the user away from both ends. With
                        // third 0 this range is empty, so the jump is taken.
                        if ((focusedPosition in third until third * 2)) {
                            listView.post(ScrollRunnable(moveAmount = 6,  view = view, fragment = this@YLProductDetailVerticalFragment))
                        } else {
                            listView.setSelection(_focusedPosition)
                            this@YLProductDetailVerticalFragment.reloadItemData()
                        }
                        scrolledByUser = false
                    }
                }
            }

            // 画面状態イベント
            override fun onScroll(
                view: AbsListView,
                firstVisibleItem: Int,
                visibleItemCount: Int,
                totalItemCount: Int
            ) = Unit
        })
        adapter = ProductDetailAdapter(requireActivity())
        listView.adapter = adapter
        // Must run before onViewCreated calls reloadData, which reads the URL from this entry.
        rootEntry = YLGsonUtil.gson().fromJson(arguments?.getString("root_entry"), Entry::class.java)
        return view
    }

    override fun onViewCreated (view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        reloadData()
    }

    override fun showProgressDialog() = Unit
    override fun hideProgressDialog() = Unit

    override fun reloadData() {
        val url = rootEntry?.link?.get(0)?.href ?: ""
        // Launched in the view lifecycle scope, so the request is cancelled with the view and its
        // callbacks don't reach a destroyed list.
        viewLifecycleOwner.lifecycleScope.launch {
            catalogUseCase.fetchCatalogDetail(url).apply {
                onSuccess {
                    adapter.listItems = it.get().feed.entry
                    adapter.notifyDataSetChanged()
                    // With 4 items the count is 12, so the list opens at position 4, the first
                    // entry of the middle copy.
                    listView.setSelection(adapter.count / 3) // 3倍しているので1/3のポジションを初期表示位置にする
                    delegate?.productDetailItemDidLoad(it.get().feed.title, url, it.get().feed.entry)
                }
                onFailure { throwable ->
                    Timber.tag(TAG).d(throwable.message)
                    showReloadDataErrorSnackbar()
                }
            }
        }
    }
    //endregion

    //region private methods
    fun reloadItemData() {
        // With no entries loaded, a focus change triggers a refetch instead of a focus report.
        if (adapter.listItems.size == 0) {
            // entryが0ばかりのはずはないが、一応形だけ
            reloadData()
        } else {
            // The count passed is the adapter's tripled count, not the number of entries.
            adapter.getItem(focusedPosition)?.let { entry ->
                delegate?.productDetailItemDidFocus(entry, adapter.count)
            }
        }
    }
    //endregion

    //region object
    companion object
    {
        @JvmStatic
        private val TAG = YLProductDetailVerticalFragment::class.java.simpleName

        /** A page showing [entry]'s detail items, which reports to [delegate]. */
        fun newInstance(entry: Entry, delegate: YLProductDetailItemDelegate?): YLProductDetailVerticalFragment =
            YLProductDetailVerticalFragment().apply {
                arguments = Bundle().apply { putString("root_entry", YLGsonUtil.gson().toJson(entry)) }
                this.delegate = delegate
            }
    }
    //endregion
}
