/*
 * Shows a product list as a grid and also serves as the view model's callback for navigation,
 * snackbars, analytics and refresh state. An appearance flow, collected while the view is started,
 * styles the header, creates the adapter and sets the column count. A cell LiveData feeds that
 * adapter. A scroll listener asks the view model for more items near the end of the loaded rows,
 * slides the count header and fades an upward arrow in and out. All five navigation methods share
 * the isNavigating flag, which is cleared 500 ms later so that repeated taps are dropped. Search
 * screens return their edited SearchParam through the launcher registered in onAttach.
 */
package li.yapp.sdk.features.ecconnect.presentation.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.transition.MaterialFadeThrough

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.flow.collect

import kotlinx.coroutines.flow.filterNotNull
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.extension.makeRequestErrorSnackbar
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.presentation.view.FullScreenFragmentActivity
import li.yapp.sdk.core.presentation.view.model.FullScreenTransitionAnimation
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.YLRootFragment
import li.yapp.sdk.core.presentation.view.launchFullScreenFragmentActivity
import li.yapp.sdk.core.util.animation.YLAnimationUtil
import li.yapp.sdk.databinding.CellEcConnectListGridBinding
import li.yapp.sdk.databinding.FragmentEcConnectListBinding
import li.yapp.sdk.features.ecconnect.domain.entity.SearchInfo
import li.yapp.sdk.features.ecconnect.domain.entity.SearchParam
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.DetailViewAppearance
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.ListAppearance
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.ThumbnailImageAppearance
import li.yapp.sdk.features.ecconnect.domain.entity.components.FreeWordSearchInfo
import li.yapp.sdk.features.ecconnect.presentation.model.YLEcConnectCell
import li.yapp.sdk.features.ecconnect.presentation.util.EcConnectImageLoader
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectListViewModel
import li.yapp.sdk.features.scrollmenu.presentation.view.isInScrollMenu
import li.yapp.sdk.features.webview.presentation.view.TabWebViewFragment
import li.yapp.sdk.support.YLGlideSupport

import java.security.InvalidParameterException

import kotlin.math.max

/**
 * Hilt generates the base class. The three interfaces let the view model, the animation utility
 * and the detail fragment call back into this fragment.
 */
@AndroidEntryPoint
internal class YLEcConnectListFragment : Hilt_YLEcConnectListFragment(), YLEcConnectListViewModel.Callback, YLAnimationUtil.AnimationCallback, YLEcConnectDetailFragment.StateChangeListener {
    /**
     * Used only in onBindViewHolder, to load each thumbnail into the item image and its skeleton
     * placeholder.
     */
    @Inject lateinit var imageLoader: EcConnectImageLoader
    @Inject lateinit var viewModelFactory: YLEcConnectListViewModel.Factory

    /**
     * Valid only between onCreateView and onDestroyView. Outside that window _binding is null and
     * requireNotNull throws.
     */
    private val binding get() = requireNotNull(_binding)
    private var _binding: FragmentEcConnectListBinding? = null

    /**
     * Built lazily, first in onCreate through addObserver. It needs tabbarEntry and its first
     * link: a null entry throws InvalidParameterException, and an empty link list throws on index
     * 0. The fragment passes itself as the callback.
     */
    private val viewModel: YLEcConnectListViewModel by viewModels {
        YLEcConnectListViewModel.provideFactory(
            viewModelFactory,
            tabbarEntry?.let { Uri.parse(it.link[0].href) } ?: throw InvalidParameterException(),
            "${tabbarEntry?.title}（一覧）",
            this@YLEcConnectListFragment
        )
    }

    // 列数はレイアウト時に反映する
    private val gridLayoutManager = object : GridLayoutManager(context, 1) {
        // Copies columnCount into spanCount on every layout pass. A column count set later from
        // the appearance therefore takes effect on the next layout, without replacing the manager.
        override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
            spanCount = columnCount
            super.onLayoutChildren(recycler, state)
        }
    }
    /**
     * Taken from the appearance's Grid layout. It is read by the layout manager, the spacing
     * decoration and cell creation.
     */
    private var columnCount = 1
    private var snackbar: Snackbar? = null
    private var isNavigating = false
    /**
     * Total number of products reported by the product list data. Paging stops once the adapter
     * holds this many rows.
     */
    private var totalCount = 0L
    private var fullScreenLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Filled by sendScreen. onResume resends tracking with these values only when both are
     * non-empty.
     */
    private var screenTitle = ""
    private var screenNameId = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The launcher is registered in onAttach, before the fragment is created, which
        // registerForActivityResult requires. Every result goes to onSearchParamResult.
        fullScreenLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onSearchParamResult(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Accessing viewModel here also creates it, so a missing tabbarEntry fails at this point.
        lifecycle.addObserver(viewModel)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEcConnectListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.getProductListData().removeObservers(this)
        // gridLayoutManager is a field that outlives the view. Detaching it here lets the next
        // view created for this fragment attach the same manager.
        binding.list.layoutManager = null
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Removes any error snackbar on pause so it does not stay on screen after leaving.
        if (snackbar?.isShown == true) {
            snackbar?.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // Inside the scroll menu, sendScreen does not send tracking itself, so it is sent here on
        // each resume once sendScreen has stored a title and id.
        if (activity is YLMainActivity && isInScrollMenu() && screenTitle.isNotEmpty() && screenNameId.isNotEmpty()) {
            AnalyticsManager.sendScreenTrackingForEcMaster(requireActivity(), screenTitle, tabbarEntry?.id ?: "", screenNameId)
        }
        // Data is reloaded on every resume, in addition to the first load in onViewCreated.
        reloadData()
    }

    override fun onStart() {
        super.onStart()
        // Outside the scroll menu the main activity's navigation bar is hidden while this screen
        // is started, and onStop shows it again.
        if (!isInScrollMenu()) {
            (activity as? YLMainActivity)?.setNavigationBarVisibility(View.GONE)
        }
    }

    override fun onStop() {
        super.onStop()
        if (!isInScrollMenu()) {
            (activity as? YLMainActivity)?.setNavigationBarVisibility(View.VISIBLE)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = this.viewModel

        binding.list.apply {
            // View type 0 is a product cell. Its recycled pool is raised to 12 holders so grids
            // with several columns recycle more of them.
            recycledViewPool.setMaxRecycledViews(0, 12)
            addItemDecoration(ItemSpacingDecoration())
            layoutManager = gridLayoutManager
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                var isFadingOut = false

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // With no cells there are only the placeholder row and no arrow to manage.
                    if (viewModel.getProductListCells().value.isNullOrEmpty()) {
                        return
                    }
                    when (newState) {
                        // 停止
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            // 画像がまだ表示されていない || フェードアウトを停止させる && リストのトップにはいない
                            if ((binding.upwardsArrow.visibility != View.VISIBLE || this.isFadingOut) && !isListAtTop()) {
                                // Clearing the flag here, then restarting at alpha 0, turns an
                                // interrupted fade-out into a 200 ms fade-in.
                                this.isFadingOut = false
                                binding.upwardsArrow.alpha = 0.0f
                                binding.upwardsArrow.visibility = View.VISIBLE
                                binding.upwardsArrow.animate().alpha(1.0f).setDuration(200).start()
                            }
                        }
                        // ドラッグ中
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            // 画像が表示されている
                            if (binding.upwardsArrow.visibility == View.VISIBLE) {
                                // The flag records that a fade-out is running, so the idle branch
                                // fades the arrow back in even though it is still VISIBLE.
                                this.isFadingOut = true
                                binding.upwardsArrow.alpha = 1.0f
                                binding.upwardsArrow.animate().alpha(0.0f).setDuration(200).withEndAction {
                                    binding.upwardsArrow.visibility = View.GONE
                                    this.isFadingOut = false
                                }
                            }
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // 表示位置の高さを0に分かるため、現在のheaderの位置を差し引き、headerをスクロール前の位置に持ってくる
                    binding.countHeader.translationY = (gridLayoutManager.findFirstVisibleItemPosition().takeIf { it == 0 }?.let {
                        binding.list.getChildAt(0).top.coerceAtLeast(0)
                    } ?: 0).toFloat() - binding.countHeader.measuredHeight

                    if (viewModel.getProductListCells().value.isNullOrEmpty()) {
                        return
                    }

                    // Example: 100 rows loaded of 300 in total. When the first completely visible
                    // position passes 50, then 100 - 50 < 51 and addProductList is called. The
                    // call repeats on each scroll event while the condition holds.
                    val completelyLastPosition = gridLayoutManager.findFirstCompletelyVisibleItemPosition()
                    val itemCount = binding.list.adapter?.itemCount ?: 0
                    if (itemCount < totalCount && itemCount - 50 < completelyLastPosition) {
                        viewModel.addProductList()
                    }
                }
            })
            (itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false
        }

        // ヘッダー上のタッチを下のリストに渡さない
        binding.headerContainer.setOnTouchListener { _, _ -> true }
        // Returning true consumes every touch, so the field's own text-editing touch handling
        // never runs. Only the release is turned into a click.
        binding.freeWordEdit.setOnTouchListener { editView, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                editView.performClick()
            }
            true
        }

        // Collection pauses while the view is stopped. filterNotNull skips values until an
        // appearance has been loaded.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.getAppearance().filterNotNull().collect { appearance ->
                binding.setAppearance(appearance)

                appearance.headerAppearance?.let { headerAppearance ->
                    YLGlideSupport.with(binding.root.context)
                        .load(headerAppearance.imageUrl, object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                // A drawable's size scales by screen density divided by bitmap
                                // density. A 300 px bitmap at 160 dpi on a 480 dpi screen would
                                // draw at 900 px; raising its density to 480 draws it at 300 px.
                                if (resource.density < 480) {
                                    resource.density = 480
                                }
                                binding.headerImage.setImageBitmap(resource)
                            }

                            // Nothing is cleared, so the last header image stays in place.
                            override fun onLoadCleared(placeholder: Drawable?) {}
                        })
                    binding.headerBackground.setBackgroundColor(headerAppearance.backgroundColor)
                    binding.cartButton.setColorFilter(headerAppearance.foregroundColor, PorterDuff.Mode.SRC_IN)
                }

                // Lays the toolbar colour over the list background, so a translucent toolbar
                // colour becomes one opaque colour. For example, 50% black over white gives mid
                // grey.
                val toolBarBackground = ColorUtils.compositeColors(appearance.toolBarAppearance.backgroundAppearance.backgroundColor, appearance.backgroundColor)
                binding.itemListHeader.setBackgroundColor(toolBarBackground)
                // Undoes the INVISIBLE set before the first load in onViewCreated.
                binding.headerContainer.visibility = View.VISIBLE
                // Each appearance emission installs a new adapter whose list starts empty until
                // the cell LiveData delivers a value to it.
                binding.list.adapter = ItemListAdapter(appearance.cellAppearance)
                // Only the Grid layout is handled; any other layout throws.
                columnCount = when (val layout = appearance.layout) {
                    is ListAppearance.Layout.Grid -> layout.column
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }

        viewModel.getProductListData().observe(viewLifecycleOwner) {
            totalCount = it.totalCount
        }

        viewModel.getProductListCells().observe(viewLifecycleOwner) { cells ->
            (binding.list.adapter as? ItemListAdapter)?.submitList(cells) {
                if (cells.isNullOrEmpty()) {
                    binding.upwardsArrow.visibility = View.GONE
                }
            }
        }

        // While a navigation is pending, the spinner and reload are skipped. Otherwise the parent
        // shows progress and the header stays hidden until an appearance arrives; closeRefreshIcon
        // removes the progress.
        if (!isNavigating) {
            (parentFragment as? YLRootFragment)?.addProgress()
            binding.headerContainer.visibility = View.INVISIBLE
            reloadData()
        }
    }

    override fun openCartWeb(url: String) {
        // Each open method returns at once while another navigation is less than 500 ms old.
        if (isNavigating) return
        isNavigating = true

        activity?.let {
            lifecycleScope.launch { FullScreenFragmentActivity.start(
                it,
                TabWebViewFragment.newInstance(url),
                FullScreenTransitionAnimation.Slide()
            ) }
        }

        // Clears the guard after 500 ms on the main thread, whether or not the launch succeeded.
        Handler(Looper.getMainLooper()).postDelayed({
            isNavigating = false
        }, 500)
    }

    override fun openEcConnectDetail(productId: String, detailViewAppearance: DetailViewAppearance) {
        if (isNavigating) return
        isNavigating = true
        // The list passes itself as both listeners the detail screen takes. The detail is added
        // over the parent's content container and can be undone with back under the name "detail".
        val fragment = YLEcConnectDetailFragment.newInstance(
            productId,
            tabbarEntry,
            detailViewAppearance,
            this,
            this
        ).apply {
            enterTransition = MaterialFadeThrough()
        }

        parentFragment?.childFragmentManager?.commit {
            add(R.id.content_fragment, fragment)
            addToBackStack("detail")
        }

        Handler(Looper.getMainLooper()).postDelayed({
            isNavigating = false
        }, 500)
    }

    override fun openEcConnectFilter(searchInfo: SearchInfo) {
        if (isNavigating) return
        isNavigating = true

        // Goes through fullScreenLauncher so the filter screen's result reaches
        // onSearchParamResult. If the launcher is null, nothing opens but the guard is still set.
        lifecycleScope.launch { fullScreenLauncher?.launchFullScreenFragmentActivity(
            requireActivity(),
            YLEcConnectSearchFragment.newInstance(searchInfo),
            FullScreenTransitionAnimation.Slide()
        ) }

        Handler(Looper.getMainLooper()).postDelayed({
            isNavigating = false
        }, 500)
    }

    override fun openEcConnectLiteDetail(url: String) {
        if (isNavigating) return
        isNavigating = true

        activity?.let {
            lifecycleScope.launch { FullScreenFragmentActivity.start(
                it,
                TabWebViewFragment.newInstance(url),
                FullScreenTransitionAnimation.Slide()
            ) }
        }

        Handler(Looper.getMainLooper()).postDelayed({
            isNavigating = false
        }, 500)
    }

    override fun openEcConnectSearch(freeWordSearchInfo: FreeWordSearchInfo, selectedPosition: Int) {
        if (isNavigating) return
        isNavigating = true

        // Uses a fade and pairs freeWordEdit with the name "VIEW_NAME_FREE_WORD_EDIT" as a shared
        // element for the transition.
        lifecycleScope.launch { fullScreenLauncher?.launchFullScreenFragmentActivity(
            requireActivity(),
            YLEcConnectFreeWordSearchFragment.newInstance(freeWordSearchInfo, selectedPosition),
            FullScreenTransitionAnimation.Fade,
            listOf(binding.freeWordEdit to "VIEW_NAME_FREE_WORD_EDIT")
        ) }

        Handler(Looper.getMainLooper()).postDelayed({
            isNavigating = false
        }, 500)
    }

    /**
     * Called from onResume, onViewCreated and the error snackbar's retry. The base class's reload
     * runs before the view model's.
     */
    override fun reloadData() {
        super.reloadData()
        viewModel.reloadData()
    }

    override fun removeAnimationView() {
        // リストの先頭より下を表示している場合は上矢印を表示する
        if (gridLayoutManager.findFirstCompletelyVisibleItemPosition() > 0) {
            binding.upwardsArrow.visibility = View.VISIBLE
        }
    }

    // region RecyclerView
    private inner class ItemListAdapter(
        val appearance: ListAppearance.ListCellAppearance,
    ) : ListAdapter<YLEcConnectCell, RecyclerView.ViewHolder>(CellDiffCallback()) {
        /**
         * Reports at least one row, so an empty list still shows the single no-hit placeholder.
         */
        override fun getItemCount() = max(super.getItemCount(), 1)

        /**
         * Type 1, the placeholder, is used only when the real list is empty. Otherwise every row
         * is type 0.
         */
        override fun getItemViewType(position: Int) = if (super.getItemCount() > 0) 0 else 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            if (viewType == 1) {
                // The placeholder is a plain centred TextView with top padding and the no-hit
                // message; it has no data binding.
                return object : RecyclerView.ViewHolder(
                    TextView(parent.context).apply {
                        layoutParams = RecyclerView.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        setPadding(0, resources.getDimensionPixelSize(R.dimen.ec_connect_list_empty_text_padding_top), 0, 0)
                        setText(R.string.ec_connect_search_no_hit_item)
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.ec_connect_list_empty_text_size).toFloat())
                        textAlignment = View.TEXT_ALIGNMENT_CENTER
                    }
                ) {}
            }

            // Styling depends only on the adapter's fixed appearance and columnCount, so it is
            // applied once per holder here rather than on each bind.
            val binding = CellEcConnectListGridBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).also { binding ->
                binding.favorite.setLottieAnimationAssets("lottie_heart_on.json", "lottie_heart_off.json")
                // Applies the thumbnail aspect ratio to both the image and its skeleton so they
                // keep the same size.
                ConstraintSet().apply {
                    clone(binding.rootContainer)
                    getConstraint(R.id.item_image).layout.dimensionRatio = appearance.thumbnail.aspectRatio.dimensionRatio
                    getConstraint(R.id.skeleton_image).layout.dimensionRatio = appearance.thumbnail.aspectRatio.dimensionRatio
                    applyTo(binding.rootContainer)
                }
                appearance.brandName.attachAppearance(binding.itemSubName)
                appearance.name.attachAppearance(binding.itemName)
                // The price text styles are applied with visibility forced on. Whether the price
                // is shown is decided by the container's visibility on the next line.
                appearance.price.copy(isVisible = true).let { style ->
                    style.attachAppearance(binding.itemPrice)
                    style.attachAppearance(binding.taxLabel, true)
                }
                binding.priceContainer.visibility = if (appearance.price.isVisible) View.VISIBLE else View.GONE
                appearance.arrivalBadge.text.attachAppearance(binding.newIcon)
                binding.newIcon.setBackgroundColor(appearance.arrivalBadge.background.backgroundColor)
                appearance.saleBadge.text.attachAppearance(binding.saleIcon)
                binding.saleIcon.setBackgroundColor(appearance.saleBadge.background.backgroundColor)
                appearance.noStockBadge.text.attachAppearance(binding.itemStock)

                // A single column uses its own margins; every other column count shares the second
                // set.
                if (columnCount == 1) {
                    binding.imageLabelsMargin = resources.getDimensionPixelSize(R.dimen.ec_connect_list_cell_image_labels_margin_for_one_column)
                    binding.labelsSideMargin = resources.getDimensionPixelSize(R.dimen.ec_connect_list_cell_labels_side_margin_for_one_column)
                    binding.subTitleAndTitleMargin = resources.getDimensionPixelSize(R.dimen.ec_connect_list_cell_sub_title_title_margin_for_one_column)
                    binding.titleAndPriceMargin = resources.getDimensionPixelSize(R.dimen.ec_connect_list_cell_title_price_margin_for_one_column)
                    binding.priceAndStockMargin = resources.getDimensionPixelSize(R.dimen.ec_connect_list_cell_price_stock_margin_for_one_column)
                    binding.labelsBottomMargin = resources.getDimensionPixelSize(R.dimen.ec_connect_list_cell_labels_bottom_margin_for_one_column)
                    binding.priceItemsGap = resources.getDimensionPixelSize(R.dimen.ec_connect_list_cell_price_item_gap_for_one_column)
                } else {
                    binding.imageLabelsMargin = resources.getDimensionPixelSize(R.dimen.ec_connect_list_cell_image_labels_margin_for_some_column)
                    binding.labelsSideMargin = resources.getDimensionPixelSize(R.dimen.ec_connect_list_cell_labels_side_margin_for_some_column)
                    binding.subTitleAndTitleMargin = resources.getDimensionPixelSize(R.dimen.ec_connect_list_cell_sub_title_title_margin_for_some_column)
                    binding.titleAndPriceMargin = resources.getDimensionPixelSize(R.dimen.ec_connect_list_cell_title_price_margin_for_some_column)
                    binding.priceAndStockMargin = resources.getDimensionPixelSize(R.dimen.ec_connect_list_cell_price_stock_margin_for_some_column)
                    binding.labelsBottomMargin = resources.getDimensionPixelSize(R.dimen.ec_connect_list_cell_labels_bottom_margin_for_some_column)
                    binding.priceItemsGap = resources.getDimensionPixelSize(R.dimen.ec_connect_list_cell_price_item_gap_for_some_column)
                }
            }

            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The placeholder row has no data to bind.
            if (holder.itemViewType == 1) return
            // DataBindingUtil finds the binding inflated with the holder's root. If none is found,
            // the helper returns without binding.
            onBindViewHolder(DataBindingUtil.getBinding(holder.itemView), getItem(position))
        }

        override fun onCurrentListChanged(
            previousList: MutableList<YLEcConnectCell>,
            currentList: MutableList<YLEcConnectCell>
        ) {
            super.onCurrentListChanged(previousList, currentList)

            // Only a strict append keeps the scroll position: the new list is longer and starts
            // with the old list. Example: 20 rows growing to 40 with the same first 20 stays put.
            // Any list of equal or smaller size, or with changed leading rows, jumps to the top.
            if (currentList.size <= previousList.size || currentList.subList(0, previousList.size) != previousList) {
                binding.list.scrollToPosition(0)
                // 表示位置の高さを0に分かるため、現在のheaderの位置を差し引き、headerをスクロール前の位置に持ってくる(新しい品目の先頭がみたい為、先頭に移動)
                binding.countHeader.translationY = (gridLayoutManager.findFirstVisibleItemPosition().takeIf { it == 0 }?.let {
                    binding.list.getChildAt(0).top.coerceAtLeast(0)
                } ?: 0).toFloat() - binding.countHeader.measuredHeight
            }
        }

        private fun onBindViewHolder(binding: CellEcConnectListGridBinding?, cell: YLEcConnectCell) {
            binding ?: return

            binding.item = cell

            // Inscribed trimming fits the whole image inside the cell; Circumscribed crops it to
            // fill the cell.
            imageLoader.loadImage(
                binding.itemImage,
                binding.skeletonImage,
                cell.imageUrl,
                appearance.thumbnail.backgroundColor,
                when (appearance.thumbnail.trimType) {
                    ThumbnailImageAppearance.TrimType.Inscribed -> ImageView.ScaleType.FIT_CENTER
                    ThumbnailImageAppearance.TrimType.Circumscribed -> ImageView.ScaleType.CENTER_CROP
                    else -> throw NoWhenBranchMatchedException()
                }
            )

            // The favourite view is tagged with the cell id. A tap requests the opposite of the
            // favourite state this bound cell holds.
            binding.favorite.tag = cell.id
            binding.favorite.setOnClickListener {
                viewModel.onChangeFavorite(cell.id, !cell.isFavorite)
            }

            // Sale cells use the active price colour and style for both the price and the tax
            // label.
            val fontColor = if (cell.isSale) appearance.price.activeFontColor else appearance.price.fontColor
            val fontStyle = if (cell.isSale) appearance.price.activeFontStyle else appearance.price.fontStyle
            binding.itemPrice.setTextColor(fontColor)
            binding.itemPrice.setTypeface(null, fontStyle)
            binding.taxLabel.setTextColor(fontColor)
            binding.taxLabel.setTypeface(null, fontStyle)
            // Each badge shows only when the appearance does not hide it and the cell's own flag
            // applies.
            binding.saleIcon.visibility = if (!appearance.saleBadge.hidden && cell.isSale) View.VISIBLE else View.GONE
            binding.newIcon.visibility = if (!appearance.arrivalBadge.hidden && cell.isNew) View.VISIBLE else View.GONE
            binding.itemStock.visibility = if (!appearance.noStockBadge.hidden && !cell.hasStock) View.VISIBLE else View.GONE
            // Applies the new item binding at once so the row is measured with its current
            // content.
            binding.executePendingBindings()
        }
    }

    /**
     * Rows match by id. Any other field difference then counts as a content change and triggers a
     * rebind.
     */
    private class CellDiffCallback : DiffUtil.ItemCallback<YLEcConnectCell>() {
        override fun areItemsTheSame(oldItem: YLEcConnectCell, newItem: YLEcConnectCell): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: YLEcConnectCell, newItem: YLEcConnectCell): Boolean {
            return oldItem == newItem
        }
    }

    private inner class ItemSpacingDecoration: RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            var top = 0
            // Only the first row gets a top offset: the count header's height when it is visible,
            // otherwise a fixed dimension.
            if (position < columnCount) {
                val headerVisible = binding.countHeader.visibility == View.VISIBLE
                top = if (headerVisible) binding.countHeader.measuredHeight else resources.getDimensionPixelSize(R.dimen.ec_connect_list_top_offset)
            }

            val displayMetrics = parent.context.resources.displayMetrics
            // The 4 dp gap is split across the columns. Example: 3 columns at density 2 give 8 px;
            // column 1 gets left 0 and right 5, column 2 gets 2 and 2, column 3 gets 5 and 0.
            val baseSpace = 4 * displayMetrics.density
            // positionは0始まりのため、列番号は1始まりにする
            val rank = position % columnCount + 1
            val left = if (rank <= 1) 0 else ((rank - 1) * baseSpace / columnCount).toInt()
            val right = if (columnCount > rank) (baseSpace * (columnCount - rank) / columnCount).toInt() else 0

            outRect.set(left, top, right, 0)
        }
    }
    // endregion

    private fun onSearchParamResult(result: ActivityResult) {
        // Cancelled results, a missing intent, or an extra that is absent or not a SearchParam are
        // ignored.
        if (result.resultCode != Activity.RESULT_OK) return
        result.data?.let { data ->
            val param =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data.getParcelableExtra(KEY_MODIFIED_SEARCH_PARAM, SearchParam::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    data.getParcelableExtra<Parcelable>(KEY_MODIFIED_SEARCH_PARAM) as? SearchParam
                } ?: return
            viewModel.updateSearchParam(param)
        }
    }

    private fun isListAtTop(): Boolean {
        val position = gridLayoutManager.findFirstVisibleItemPosition()
        val offset = binding.list.getChildAt(0)?.top ?: 0
        // The list is at the top only when item 0 is first and its top edge is not above the list.
        // With no children, the offset defaults to 0.
        return position == 0 && offset >= 0
    }

    override fun showErrorSnackbar() {
        // The snackbar is kept so onPause can dismiss it. Its retry action calls reloadData.
        snackbar = activity?.let {
            it.makeRequestErrorSnackbar(binding.root) { reloadData() }
        }
        snackbar?.show()
    }

    /**
     * Forwards a favourite change from the detail screen to the same view model call that the list
     * cells use.
     */
    override fun onChangeFavorite(id: String, isFavorite: Boolean) { viewModel.onChangeFavorite(id, isFavorite) }

    override fun showFavoriteErrorSnackbar() {
        snackbar = activity?.let {
            it.makeSnackbar(binding.root, R.string.common_message_favorite_error)
        }
        snackbar?.show()
    }

    /**
     * Outside the scroll menu, tracking is sent immediately. The values are always stored for
     * onResume, which sends them inside the scroll menu.
     */
    override fun sendScreen(title: String, screenNameId: String) {
        activity?.let {
            if (!isInScrollMenu()) {
                AnalyticsManager.sendScreenTrackingForEcMaster(it, title, tabbarEntry?.id ?: "", screenNameId)
            }
        }
        screenTitle = title
        this.screenNameId = screenNameId
    }

    override fun controlViewEnable(enable: Boolean) {
        binding.cartButton.isEnabled = enable
        binding.filterButton.isEnabled = enable
    }

    override fun scrollToTop(smoothScroll: Boolean) {
        // Posting waits until pending layout has run, so scrolling acts on the current rows.
        binding.list.post(if (smoothScroll) Runnable { binding.list.smoothScrollToPosition(0) } else Runnable { binding.list.scrollToPosition(0) })
    }

    /**
     * Removes the progress indicator the parent gained in onViewCreated and stops the
     * pull-to-refresh spinner.
     */
    override fun closeRefreshIcon() {
        (parentFragment as? YLRootFragment)?.removeProgress()
        binding.refreshLayout.isRefreshing = false
    }

    companion object {
        /**
         * Intent extra that onSearchParamResult reads the modified SearchParam from.
         */
        const val KEY_MODIFIED_SEARCH_PARAM = "KEY_MODIFIED_SEARCH_PARAM"
    }
}
