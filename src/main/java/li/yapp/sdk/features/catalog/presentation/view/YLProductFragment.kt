/*
 * Shows a product catalog as a ListView whose header is a two-button tab bar that switches between
 * a three-photo grid and a one-entry-per-row list. onCreateView builds the binding, the inner
 * adapter and the header, and onViewCreated then calls reloadData, which fetches the catalog for
 * tabbarLink.href through the injected use case. On success the items go into the adapter, and the
 * catalog style picks the mode and tile shape through selectTab. On failure an error view with
 * reload and back actions is shown. The mode lives in the adapter, and selectTab reassigns the
 * adapter so the list redraws with the new row count.
 */
package li.yapp.sdk.features.catalog.presentation.view

import li.yapp.sdk.core.presentation.view.composable.LoadingScreen
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.catalog.detail.ProductDetailAction
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.core.presentation.view.YLBaseActivity
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.presentation.view.YLGsonFeedAdapter
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.databinding.CellPhotoCollectionBinding
import li.yapp.sdk.databinding.CellProductListBinding
import li.yapp.sdk.databinding.ContentTabIndicatorBinding
import li.yapp.sdk.databinding.FragmentProductBinding
import li.yapp.sdk.features.catalog.data.api.CatalogJSON
import li.yapp.sdk.features.catalog.domain.entity.CatalogData
import li.yapp.sdk.features.catalog.domain.usecase.CatalogUseCase
import li.yapp.sdk.features.scrollmenu.presentation.view.isInScrollMenu
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.support.YLGlideSupport

@AndroidEntryPoint
open class YLProductFragment : Hilt_YLProductFragment(){
    companion object {

        /**
         * The view modes equal the tab indexes: tab 0 is the photo grid and tab 1 the plain list,
         * so selectTab can pass a tab number straight to the adapter.
         */
        private const val VIEW_MODE_COLLECTION_LIST = 0
        private const val VIEW_MODE_NORMAL_LIST = 1

    }

    /**
     * Injected by Hilt; reloadData is its only user in this class.
     */
    @Inject
    lateinit var catalogUseCase: CatalogUseCase

    /**
     * Set in onCreateView and cleared in onDestroyView, which is why the other methods reach it
     * through safe calls.
     */
    private var binding: FragmentProductBinding? = null

    private var listAdapter: MyAdapter? = null

    /**
     * Feeds the ListView in one of two shapes chosen by viewMode; reloadData replaces listItems
     * wholesale, and getCount and getView read it on every redraw.
     */
    inner class MyAdapter(val fragment: YLBaseFragment) : YLGsonFeedAdapter<CatalogJSON.Entry>(fragment.requireActivity()) {
        /**
         * Starts at 0, the grid mode, until setSelectedTabIndex changes it.
         */
        private var viewMode: Int = 0

        // Three photos per row; a partly filled last row still counts as a row
        val collectionRowCount: Int
            get() {
                val count = listItems.size
                // For 7 items, 7 % 3 is 1, so 7 / 3 gives 2 and one more row makes 3; 6 items give
                // exactly 2, and 0 items give 0 rows.
                return if (count % 3 == 0) {
                    count / 3
                } else {
                    Math.floor((count / 3).toDouble()).toInt() + 1
                }
            }

        /**
         * In grid mode the ListView sees rows, not items, so the positions passed to getView are
         * row indexes.
         */
        override fun getCount(): Int {
            val count = listItems.size
            return when(viewMode) {
                VIEW_MODE_COLLECTION_LIST -> {
                    collectionRowCount
                }
                else -> {
                    count
                }
            }
        }

        override fun getView(i: Int, view: View?, viewGroup: ViewGroup?): View {
            var thisView = view
            val context = this@YLProductFragment.activity
            when(viewMode) {
                VIEW_MODE_COLLECTION_LIST -> {
                    val binding = if(view != null) CellPhotoCollectionBinding.bind(view) else CellPhotoCollectionBinding.inflate(inflater, viewGroup, false)
                    val photos: MutableList<ImageView>
                    // Padding and the custom collection styling are applied only on first
                    // inflation, so a recycled row keeps what it was given then.
                    if (view == null) {
                        thisView = binding.root
                        val padding = photoMargin
                        binding.root.setPadding(padding, padding, padding, ( if(collectionRowCount == i) padding else 0))
                        photos = mutableListOf(binding.photo0, binding.photo1, binding.photo2)
                        if (context != null) {
                            YLCustomView.customCollectionView(context, photos)
                        }
                    } else {
                        photos = mutableListOf(binding.photo0, binding.photo1, binding.photo2)
                    }
                    val photoCount = photos.size
                    for (j in 0 until photoCount) {
                        val imageView = photos[j]
                        // Each slot is cleared and hidden first, so a recycled row never keeps a
                        // photo from an earlier position when this slot has no entry.
                        imageView.setImageDrawable(null)
                        imageView.visibility = View.INVISIBLE
                        // Row i covers items i*3 to i*3+2; for example, row 2, slot 1 reads item
                        // 7. A null result leaves the slot hidden.
                        val entry = getItem(i * 3 + j) as CatalogJSON.Entry?
                        if (entry != null) {
                            imageView.visibility = View.VISIBLE
                            if (context != null) {
                                // squareTiles, which reloadData sets from the catalog style, is
                                // passed to the loader for square or rectangle tiles; with no
                                // activity the slot stays visible but empty.
                                YLGlideSupport.with(context)
                                    .loadChoosedRectangleSquare(
                                        entry.content?.src ?: "",
                                        imageView,
                                        entry.getContentImageSize(context),
                                        true,
                                        squareTiles
                                    )
                            }
                            // The listener is set again on each bind, so a reused ImageView opens
                            // the entry it now shows.
                            imageView.setOnClickListener {
                                (this@YLProductFragment.activity as? YLBaseActivity)?.onSelectImage(entry, tabbarLink, 0)
                            }
                        }
                    }
                }
                VIEW_MODE_NORMAL_LIST -> {
                    val binding = if (view != null) CellProductListBinding.bind(view) else CellProductListBinding.inflate(inflater, viewGroup, false)
                    // Reuses the passed-in view when there is one; otherwise the freshly inflated
                    // root is returned.
                    if(view != null) thisView = view else thisView = binding.root
                    val entry = getItem(i) as CatalogJSON.Entry?
                    val iconFilePath = entry?.content?.src
                    if (context != null && iconFilePath != null) {
                        YLGlideSupport.with(context).fitCenter(iconFilePath, binding.icon)
                    }
                    // A null entry gives the cell empty text.
                    binding.text.text = entry?.title
                    if (context != null) {
                        // The cell and text styling run on every bind, not only on inflation.
                        YLCustomView.customListViewCell(context, binding.root)
                        YLCustomView.customListViewCellText(context, binding.text)
                    }

                }
            }
            return thisView!!
        }

        /**
         * Only stores the mode; the ListView picks up the new count only after the adapter is
         * reassigned, which selectTab does.
         */
        fun setSelectedTabIndex(selectedTabIndex: Int) {
            this@MyAdapter.viewMode = selectedTabIndex
        }
    }

    /**
     * Header row that holds one tab button per title; because it is lateinit, selectTab must not
     * run before onCreateView assigns it.
     */
    private lateinit var contentTablayout: LinearLayout
    private var tabTitles: Array<String?> = arrayOfNulls(0)
    /**
     * Padding in pixels around grid rows, read in onCreateView.
     */
    private var photoMargin: Int = 0
    /**
     * reloadData sets this before calling selectTab, so the redraw that follows uses the new
     * value.
     */
    private var squareTiles: Boolean = false

    fun selectTab(tab: Int) {
        val buttonCount = contentTablayout.childCount
        for (i in 0 until buttonCount) {
            val tabButton = contentTablayout.getChildAt(i).findViewById<View>(R.id.content_tab_button) as Button
            // Only the button whose index equals tab is marked selected, so at most one looks
            // chosen.
            tabButton.isSelected = (i == tab)
        }

        listAdapter?.setSelectedTabIndex(tab)
        // Reassigning the adapter makes ListView clear its recycled views and recount; the two
        // modes use different cell layouts and count rows versus items.
        binding?.list?.adapter = listAdapter
        // Position 0 is the tab bar header, so 1 is the first data row.
        binding?.list?.setSelection(1)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val binding = FragmentProductBinding.inflate(inflater, container, false)
        this.binding = binding
        listAdapter = MyAdapter(this)
        val listView = binding.list

        YLCustomView.customFragmentView(this, binding.root)
        // The dimension is truncated to whole pixels by toInt.
        photoMargin = requireActivity().resources.getDimension(R.dimen.photo_collection_margin).toInt()

        // Custom header
        // タブメニューの設定
        listView.dividerHeight = 0
        // The tab bar is inflated against the list for its layout params but is attached later as
        // a header.
        contentTablayout = inflater.inflate(R.layout.content_tab_bar, listView, false) as LinearLayout
        tabTitles = arrayOfNulls(2)
        tabTitles[0] = getString(R.string.product_tab_0)
        tabTitles[1] = getString(R.string.product_tab_1)

        val tabCount = tabTitles.size
        val activity = requireActivity()
        for (i in 0 until tabCount) {
            // create view
            val cb = ContentTabIndicatorBinding.inflate(activity.layoutInflater, contentTablayout, true)
            val tabButton = cb.contentTabButton
            YLCustomView.customContentTab(activity, tabButton)
            // The tab index is stored as a string tag and parsed back in the click listener; for
            // example, tag "1" selects the plain list.
            tabButton.tag = String.format("%d", i)
            tabButton.setOnClickListener { v ->
                (v.tag as? String)?.toInt()?.let { num ->
                    selectTab(num)
                }

            }
            tabButton.text = tabTitles[i]
        }
        listView.addHeaderView(contentTablayout)
        listView.dividerHeight = 0
        listView.adapter = listAdapter
        // ListView positions include the header, so headerViewsCount is subtracted before the
        // adapter is asked for the entry.
        listView.setOnItemClickListener { _, _, pos, _ ->
            // headerViews.size()個分移動
            val gsonEntry = listAdapter?.getItem(pos - listView.headerViewsCount) as YLEntry?
            (this@YLProductFragment.activity as? YLBaseActivity)?.onSelectList(gsonEntry, tabbarLink, 0)
        }

        // Starts in grid mode so the header shows while loading; reloadData may switch to the
        // other mode once the style is known.
        selectTab(VIEW_MODE_COLLECTION_LIST)

        // The loading overlay is a Compose screen inside the binding; reloadData shows and hides
        // it.
        binding.loadingContainer.setContent { YappliTheme { LoadingScreen(LoadingScreenType.ScreenWithNavigationBar) } }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so nothing keeps the destroyed views; the fetch coroutine runs in the view
        // lifecycle scope and ends with it.
        binding = null
        listAdapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fetching starts only once the view exists, because the results are written into binding
        // and the adapter.
        reloadData()
    }

    override fun reloadData() {
        // The overlay is shown before each fetch and hidden on both outcomes.
        binding?.loadingContainer?.visibility = View.VISIBLE

        viewLifecycleOwner.lifecycleScope.launch {
            catalogUseCase.fetchCatalog(tabbarLink.href)
                .onSuccess { cacheable: Cacheable<CatalogData> ->
                    binding?.loadingContainer?.visibility = View.GONE
                    val catalogData = cacheable.get()
                    updateNavigationTitle(catalogData.trackingData.title)

                    // Items must be in place before selectTab, whose adapter reassignment triggers
                    // the redraw with the new data.
                    listAdapter?.listItems = catalogData.items
                    // LIST uses the plain list; the two tile styles both use the grid and differ
                    // only in squareTiles.
                    when (catalogData.style) {
                        CatalogData.Style.LIST -> {
                            squareTiles = true
                            selectTab(VIEW_MODE_NORMAL_LIST)
                        }
                        CatalogData.Style.TILE_RECTANGLE -> {
                            squareTiles = false
                            selectTab(VIEW_MODE_COLLECTION_LIST)
                        }
                        CatalogData.Style.TILE_SQUARE -> {
                            squareTiles = true
                            selectTab(VIEW_MODE_COLLECTION_LIST)
                        }
                    }
                    // analytics
                    if (!isInScrollMenu()) {
                        // Screen tracking is skipped when the fragment sits inside a scroll menu.
                        activity?.let { AnalyticsManager.sendScreenTrackingForProductMaster(it, catalogData.trackingData.title, catalogData.trackingData.id) }
                    }
                    // キャッシュ取得だった時はエラー表示
                    if (cacheable.isCache) {
                        // Cached data is still shown, then a snackbar reports the exception
                        // carried with the cached result, or UnknownError when there is none.
                        showReloadDataErrorSnackbar(
                            errorType = cacheable.exception?.let { error ->
                                ErrorType.fromNetWorkError(error)
                            } ?: ErrorType.UnknownError
                        )
                    }
                }
                .onFailure { error: Throwable ->
                    binding?.loadingContainer?.visibility = View.GONE
                    LogInstrumentation.e("YLProductFragment", "[reloadData] e.getMessage()=" + error.message, error)

                    val errorType = ErrorType.fromNetWorkError(error)
                    // The integer argument tells the two actions apart: 0 builds the reload action
                    // and 1 the back action.
                    val reloadAction = ProductDetailAction(this@YLProductFragment, 0)
                    val backAction = ProductDetailAction(this@YLProductFragment, 1)

                    showErrorView(
                        errorType = errorType,
                        action = ErrorActionType.fromErrorType(
                            errorType = errorType,
                            onReload = reloadAction,
                            onBack = backAction
                        )
                    )
                }
        }
    }
}
