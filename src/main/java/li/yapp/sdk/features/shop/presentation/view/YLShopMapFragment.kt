/*
 * Hosts a Google map, a horizontally paged shop list and a bottom-sheet detail card inside a
 * parent YLShopFragment, which it calls for the navigation bar, progress, analytics and detail
 * requests. Data enters through setCells, setSectionCells or setDetailData into the view model.
 * The cells observer then refills the pager adapter and marks the current cell's pin. Paging
 * changes viewModel.currentIndex, repaints the old and new pins and moves the camera. The bottom
 * sheet callback drives padding, navigation bar and card ratios through the change methods here.
 * topPadding and bottomPadding are shared state that each googleMap.setPadding call re-applies, so
 * they are updated before that call. onCreate computes peekHeight and the paddings that
 * onActivityCreated and the map-ready callback then use.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar

import javax.inject.Inject

import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.domain.entity.StatusBarStyleType
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.presentation.extension.setStatusBarStyle
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.util.YLWindowUtil
import li.yapp.sdk.databinding.FragmentShopMapBinding
import li.yapp.sdk.features.shop.data.api.YLShopJSON
import li.yapp.sdk.features.shop.domain.entity.YLShopCell
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData
import li.yapp.sdk.features.shop.domain.usecase.YLShopMapUseCase
import li.yapp.sdk.features.shop.presentation.view.customview.YLShopDetailCard
import li.yapp.sdk.features.shop.presentation.view.customview.YLShopListCard
import li.yapp.sdk.features.shop.presentation.view.dialog.YLPhotoPagerDialog
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopMapViewModel
import li.yapp.sdk.model.YLRedirectConfig
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLAnalyticsScreen
import li.yapp.sdk.model.gson.YLLink

/**
 * Acts as the detail card's callback and the map fragment's touch listener; most callbacks
 * delegate to the parent YLShopFragment found via parentFragment.
 */
class YLShopMapFragment() : Hilt_YLShopMapFragment(), YLShopDetailCard.CallBack,
    YLSupportMapFragment.OnDisallowInterceptListener {
    @Inject
    lateinit var designSettingsUseCase : GetApplicationDesignSettingsUseCase
    lateinit var binding: FragmentShopMapBinding
    var listAdapter: MyAdapter? = null
    var detailCard: YLShopDetailCard? = null
    var behavior: BottomSheetBehavior<FrameLayout>? = null
    /**
     * Shop list height plus its bottom margin, set in onCreate and used as the first bottomPadding
     * before the sheet is laid out.
     */
    var bottomMargin: Float = 0F

    /**
     * Half of the card height computed in onCreate; used as the sheet's peek height and as the map
     * bottom padding when collapsed. Stays 0 if there was no context in onCreate.
     */
    var peekHeight = 0

    lateinit var permissionManager: PermissionManager

    /**
     * Built by Hilt's view model factory, which supplies the use cases and the location manager
     * factory.
     */
    val viewModel: YLShopMapViewModel by viewModels()

    /**
     * Passed unchanged to the parent's changeShopDetailNavigationBar alongside the live ratio.
     */
    private val detailCardRatio = 0.9f

    private var mapFragment: YLSupportMapFragment? = null

    var googleMap: GoogleMap? = null

    /**
     * 地図下書きの際の区画表示(一覧表示)時にボトムセクション部分のサイズ
     */
    var bottomPadding = 0

    /**
     * 地図下書きの際のナビゲーションバーのサイズ
     */
    var topPadding = 0

    /**
     * 地図カメラ移動のアニメーション時間(ミリ秒)
     */
    private val animationDuration = 200

    /**
     * Set by onMove and reset on page selection; while true, moveCamera and moveCameraToCurrent
     * return without moving.
     */
    var cameraMoving = false

    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        // Holds the index selected before the latest page change, so its pin can be redrawn as
        // inactive.
        var previousIndex = 0
        override fun onPageScrollStateChanged(state: Int) {
            when (state) {
                // Once the pager has settled, any progress shown by the parent is removed.
                ViewPager.SCROLL_STATE_IDLE -> removeProgress()
            }
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(position: Int) {
            // The old index must be saved before currentIndex is overwritten, or the previous pin
            // could not be found.
            previousIndex = viewModel.currentIndex
            viewModel.currentIndex = position
            // Cleared before moveCamera below, because moveCamera does nothing while this flag is
            // set.
            cameraMoving = false
            val googleMap = googleMap
            if (googleMap != null) {
                val cell = viewModel.getCurrentCell()
                val preCell = viewModel.getCell(previousIndex)
                // Both cells must exist; otherwise neither pin is redrawn and the camera stays
                // put.
                if (cell != null && preCell != null) {
                    updateMarker(
                        googleMap,
                        preCell,
                        false,
                        previousIndex
                    )
                    cell.latLng?.let { latLng ->
                        updateMarker(
                            googleMap,
                            cell,
                            true,
                            viewModel.currentIndex
                        )
                        // Passing the marker makes moveCamera aim at the marker's position instead
                        // of the cell's raw latLng.
                        moveCamera(googleMap, latLng, marker = cell.marker)
                        cameraMoving = false
                    }
                }
            }
            // Analytics for the newly shown shop is sent even when the map is not ready yet.
            viewModel.getCurrentCell()?.analyticsEvent?.let { event ->
                (parentFragment as? YLShopFragment)?.sendEventForShopMapDisplay(
                    event.category,
                    event.label
                )
            }
        }
    }

    /**
     * 背景地図表示時の表示・非表示の切り替え時にBottomSheetの状態からナビゲーションバーを変更する
     */
    fun adjustNavigationBar() {
        // Any state other than hidden or collapsed (expanded, dragging, settling) is treated as
        // fully expanded, ratio 1.
        behavior?.let {
            when (it.state) {
                BottomSheetBehavior.STATE_HIDDEN -> changeShopMapNavigationBar()
                BottomSheetBehavior.STATE_COLLAPSED -> restoreCollapsedState()
                else -> changeDetailState(1F)
            }
        }
    }

    /**
     * Collapsing from expanded makes the sheet callback restore the collapsed layout and send the
     * non-expanded screen event.
     */
    fun changeDisplayFromExpand() {
        detailCard?.resetScroll()
        behavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Applies the design-settings status bar style when settings are available; the cast to
     * YLShopFragment is unchecked here and throws for any other parent.
     */
    fun changeShopMapNavigationBar() {
        designSettingsUseCase.getOrNull()?.also { detailDesignSettings ->
            requireActivity().window.setStatusBarStyle(detailDesignSettings.statusBar.style)
        }
        (parentFragment as YLShopFragment).changeShopMapNavigationBar()
    }

    /**
     * @param ratio 0 <= ratio <= 1
     */
    fun changeVisibilityNavigationBarToRatio(ratio: Float) {
        (parentFragment as? YLShopFragment)?.changeVisibilityNavigationBarToRatio(ratio)

        // Edge-to-edge keeps the status bar covered: with contentHeight 200 including a 50 px
        // status bar, ratio 0.5 gives (150 * 0.5) + 50 = 125, and ratio 0 still gives 50.
        // Otherwise the padding is simply contentHeight * ratio.
        topPadding = if (isEdgeToEdge) {
            val statusBarHeight = YLWindowUtil.statusBarHeight(resources)
            ((contentHeight - statusBarHeight) * ratio).toInt() + statusBarHeight
        } else {
            (contentHeight * ratio).toInt()
        }
        googleMap?.setPadding(0, topPadding, 0, bottomPadding)
    }

    /**
     * Walks every cell: the matching id gets the selected pin and others the plain pin. Cells
     * without a latLng are skipped and their markers are left as they were.
     */
    fun updateSelectedCell(id: String?, move: Boolean) {
        val googleMap = googleMap ?: return
        viewModel.cells.value?.forEachIndexed { index, cell ->
            val latLng = cell.latLng ?: return@forEachIndexed
            if (cell.id == id) {
                updateMarker(googleMap, cell, true, index)
                if (move) {
                    // also returns the bounds, so the elvis branch below runs only when
                    // initialBounds is null.
                    viewModel.initialBounds?.also { bounds ->
                        if (viewModel.currentIndex == 0) {
                            // 区画一覧(初期表示)の場合は読み込んだ店舗位置全体が表示
                            val padding =
                                resources.getDimensionPixelSize(R.dimen.shop_map_shop_list_default_padding)
                            // At index 0 the camera first fits all loaded shops, then zooms back
                            // in if that fit is wider than the default zoom.
                            googleMap.moveCamera(
                                CameraUpdateFactory.newLatLngBounds(
                                    bounds, padding
                                )
                            )
                            // ズームレベルが初期表示時よりも小さい場合はデフォルトのズームレベルに修正
                            if (googleMap.cameraPosition.zoom < viewModel.defaultZoomLevel) {
                                // Still subject to the cameraMoving guard inside moveCamera.
                                moveCamera(
                                    googleMap,
                                    latLng,
                                    viewModel.defaultZoomLevel,
                                    animate = false
                                )
                            }
                        } else {
                            // For any later index the camera centres on the shop at the view
                            // model's zoom level without animation.
                            moveCamera(googleMap, latLng, viewModel.zoomLevel, animate = false)
                        }
                    }
                        ?: moveCamera(googleMap, latLng, viewModel.zoomLevel, animate = false)
                }
            } else {
                updateMarker(googleMap, cell, false, index)
            }
        }
    }

    /**
     * show=true slides the list up from its full height to 0 and then recentres the camera.
     * show=false slides it down, then collapses the sheet and hides the list. Visibility is turned
     * on at the start when showing and off only at the end when hiding, so the list is visible
     * throughout the motion.
     */
    fun animateShopList(show: Boolean) {

        val fromRatio = if (show) 1.0F else 0F
        val toRatio = if (show) 0.0F else 1.0F
        val recyclerView = binding.shopList

        // Height is read once at start; the offset is height * animated value, e.g. 300 px at 0.5
        // gives 150 px down.
        val value = recyclerView.height
        val va = ValueAnimator.ofFloat(fromRatio, toRatio)
        va.duration = 100
        // 比率に応じてリストを下方向へずらす
        va.addUpdateListener { animation ->
            recyclerView.translationY = value * (animation.animatedValue as Float)
        }
        va.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                if (show) {
                    moveCameraToCurrent()
                } else {
                    behavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                    viewModel.setShopListVisibility(false)
                }
            }

            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                if (show) {
                    viewModel.setShopListVisibility(true)
                }
            }
        })
        va.start()
    }

    /**
     * 詳細カード左右の余白
     */
    private var shopListPadding = 0f

    private var contentHeight = 0

    /**
     * Horizontal padding scales with ratio, e.g. shopListPadding 32 at ratio 0.5 gives 16 px on
     * each side; vertical padding is kept.
     */
    fun changeDetailCardPadding(ratio: Float) {
        with(binding.detailCard) {
            val padding = (shopListPadding * ratio).toInt()
            setPadding(padding, paddingTop, padding, paddingBottom)
        }
        detailCard?.changePaddingRatio(ratio)
    }

    /**
     * Puts every ratio-driven value back to its collapsed form: map bottom padding equals
     * peekHeight, with no card padding, no navigation bar, and card margins and info alpha at 0.
     */
    fun restoreCollapsedState() {
        bottomPadding = peekHeight
        googleMap?.setPadding(0, topPadding, 0, bottomPadding)
        changeDetailCardPadding(0F)
        changeVisibilityNavigationBarToRatio(0F)
        if (isEdgeToEdge) {
            requireActivity().window.setStatusBarStyle(StatusBarStyleType.LIGHT)
        }
        detailCard?.apply {
            changeMarginRatio(0F, isEdgeToEdge)
            changeInfoContentAlphaRatio(0F)
        }
    }

    fun isBehaviorCollapsed(): Boolean {
        return behavior?.state == BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * False whenever the parent is not a YLShopFragment.
     */
    val isEdgeToEdge: Boolean
        get() = (parentFragment as? YLShopFragment)?.isEdgeToEdge ?: false

    /**
     * Does nothing without a context; the new card is appended to the container, so callers that
     * rebuild must empty the container first.
     */
    fun createDetailCard() {
        context?.also {
            val card = YLShopDetailCard(it)
            detailCard = card
            card.init(null, this)
            binding.detailCard.addView(card)
        }
    }

    /**
     * Keeps the current zoom and animates; skipped while cameraMoving is set or before the map is
     * ready.
     */
    fun moveCameraToCurrent() {
        if (cameraMoving) return
        val googleMap = googleMap ?: return
        viewModel.getCurrentCell()?.latLng?.also { latLng ->
            moveCamera(googleMap, latLng)
        }
    }

    /**
     * Sends an empty screen name when no detail card exists.
     */
    fun sendScreen(expanded: Boolean) {
        (parentFragment as? YLShopFragment)?.sendScreen(
            expanded,
            detailCard?.getScreenName() ?: ""
        )
    }

    /**
     * Clearing the map references makes onActivityCreated create and attach a fresh map fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        cameraMoving = false
        mapFragment = null
        googleMap = null

        val listHeight = resources.getDimension(R.dimen.shop_map_list_height)
        val listMarginB = resources.getDimension(R.dimen.shop_map_list_margin_bottom)
        bottomMargin = listHeight + listMarginB
        bottomPadding = bottomMargin.toInt()
        val defaultPadding = resources.getDimension(R.dimen.shop_map_default_padding_bottom)
        shopListPadding = resources.getDimension(R.dimen.shop_map_shop_list_default_padding)
        val navigationHeight = resources.getDimensionPixelSize(R.dimen.navigation_bar_content_height)
        // Uses the activity's app bar height when hosted by YLMainActivity, falling back to the
        // navigation bar dimension.
        contentHeight = (activity as? YLMainActivity)?.appBarHeight ?: navigationHeight
        if (isEdgeToEdge) {
            // edge-to-edge環境の場合はステータスバーの高さ分だけ増加させ位置をずらす
            contentHeight += YLWindowUtil.statusBarHeight(resources)
        }
        // Starts with the navigation bar fully shown, matching ratio 1 in
        // changeVisibilityNavigationBarToRatio.
        topPadding = contentHeight

        context?.also {
            val fromHeight = (activity as? YLMainActivity)?.appBarHeight ?: 0
            val bottomHeight = (activity as? YLMainActivity)?.tabBarHeight ?: 0
            val displaySize = YLWindowUtil.getContentSize(it)
            // Content height minus tab and app bars, plus the slide-bar margin and outer padding,
            // e.g. 2000 - 150 - 200 + 20 + 16 = 1686, which gives peekHeight 843.
            val cardHeight =
                displaySize.y - bottomHeight - fromHeight +
                        resources.getDimensionPixelSize(R.dimen.shop_map_detail_card_slide_bar_container_margin_top) +
                        resources.getDimensionPixelSize(R.dimen.shop_map_detail_card_outer_padding)
            peekHeight = cardHeight / 2
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentShopMapBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // fragment_shop_map is a plain view binding; it has no view model or lifecycle owner to set.

        var previousBottomSheetState = BottomSheetBehavior.STATE_HIDDEN
        // The adapter is only created when the fragmentManager property is non-null; otherwise the
        // pager has no adapter.
        fragmentManager?.also {
            listAdapter = MyAdapter(
                this,
                YLShopMapListCallback(this)
            )
            binding.shopList.adapter = listAdapter
        }
        binding.shopList.addOnPageChangeListener(pageChangeListener)

        createDetailCard()

        // 初期化済みの場合は回復
        behavior?.also { previousBottomSheetState = it.state }

        // The behavior is rebuilt for the new view, and its callback and peek height must be set
        // again before the state is restored.
        behavior = BottomSheetBehavior.from(binding.detailCard)
        behavior?.peekHeight = peekHeight
        behavior?.setBottomSheetCallback(YLShopMapBottomSheetCallback(this))
        behavior?.state = previousBottomSheetState
        // 情報カードを表示するタイプの画面
        if (previousBottomSheetState == BottomSheetBehavior.STATE_COLLAPSED ||
            previousBottomSheetState == BottomSheetBehavior.STATE_EXPANDED
        ) {
            // If the card is on screen, it is filled from the current cell at once, and a detail
            // request fetches the full data.
            viewModel.getCurrentCell()?.let { cell ->
                detailCard?.setData(cell)
            }
            requestDetail()
        }

        // A null list becomes empty; with POSITION_NONE in the adapter, notifyDataSetChanged
        // rebuilds every page before the current pin is reselected.
        viewModel.cells.observe(viewLifecycleOwner) { cells ->
            listAdapter?.also { adapter ->
                adapter.listItems = cells ?: emptyList()
                adapter.notifyDataSetChanged()
            }
            viewModel.getCurrentCell()?.also { cell ->
                updateSelectedCell(cell.id, true)
            }
        }

        // Lets the root take key focus in touch mode so the back key listener below receives
        // events; focus is requested at the end of this method.
        binding.root.isFocusableInTouchMode = true
        // 詳細カード展開中の戻るキーで折りたたむ
        binding.root.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK &&
                event.action == KeyEvent.ACTION_UP &&
                behavior?.state == BottomSheetBehavior.STATE_EXPANDED
            ) {
                // Back is consumed only on key-up while expanded; in every other case it passes
                // through.
                changeDisplayFromExpand()
                true
            } else {
                false
            }
        }

        // A map is only created when either reference is missing, which onCreate guarantees for a
        // new fragment instance.
        if (mapFragment == null || googleMap == null) {
            (parentFragment as? YLShopFragment)?.addProgress()
            viewModel.showLoading()
            val map = YLSupportMapFragment()
            val fragmentManager = childFragmentManager
            fragmentManager.beginTransaction().apply {
                this.add(R.id.map, map)
                this.commit()
            }
            // When ready, the map gets the current paddings, the current cell is selected with a
            // camera move, and showMap clears the loading state.
            map.getMapAsync { readyMap ->
                googleMap = readyMap
                readyMap.setPadding(0, topPadding, 0, bottomPadding)
                viewModel.getCurrentCell()?.also { cell ->
                    updateSelectedCell(cell.id, true)
                }
                showMap()
            }
            mapFragment = map
        }

        binding.root.requestFocus()
    }

    override fun onDisallow() = Unit

    override fun onMap(fragment: YLSupportMapFragment) = Unit

    /**
     * In the DetailOnly type the list is made invisible through alpha and the card loses its side
     * padding.
     */
    override fun onInitListData() {
        if (getMapTransitionType() == YLShopFragment.MapTransitionType.DetailOnly) {
            changeDetailCardPadding(0f)
            binding.shopList.alpha = 0f
        }
    }

    /**
     * Opens the photo pager only when the card has images; dismissal is reported through a
     * fragment result, which readjusts the navigation bar.
     */
    override fun onImageClick(index: Int) {
        detailCard?.getImages()?.also { images ->
            if (images.isNotEmpty()) {
                YLPhotoPagerDialog.newInstance(
                    images,
                    index
                )
                    .show(childFragmentManager, "")
                // ダイアログDismissリクエストを受けた時の処理
                childFragmentManager.setFragmentResultListener(
                    "DIALOG_DISMISS_REQUEST_KEY",
                    viewLifecycleOwner
                ) { _, _ ->
                    adjustNavigationBar()
                }
            }
        }
    }

    /**
     * Blocks camera moves until the next page selection resets the flag.
     */
    override fun onMove() {
        cameraMoving = true
    }

    override fun onCardClick() {
    }

    /**
     * Marks a detail-link transition on the parent, then redirects in a coroutine bound to this
     * fragment's lifecycle; only an Error result shows a snackbar.
     */
    override fun onRowClick(link: YLLink) {
        (parentFragment as? YLShopFragment)?.setDetailLinkTransition(true)
        lifecycleScope.launch {
        val redirectResult = YLRouter.redirectToFakeEntry(
            parentFragment as YLShopFragment,
            link
        )
        if (redirectResult is Router.RedirectResult.Error) {
            requireActivity().makeSnackbar(
                requireView(),
                redirectResult.errorMessage.get(requireContext()),
                Snackbar.LENGTH_LONG
            ).show()
        }
        }
    }

    override fun onButtonClick(link: YLLink, analyticsEvent: YLAnalyticsEvent?) {
        (parentFragment as? YLShopFragment)?.setDetailLinkTransition(true)
        (parentFragment as? YLBaseFragment)
            ?.also { baseFragment ->
                YLRedirectConfig.from(baseFragment).fakeEntry(link).redirect()
            }
        // A missing analytics event is replaced by a default YLAnalyticsEvent so the button event
        // is still sent.
        val event = analyticsEvent ?: YLAnalyticsEvent()
        (parentFragment as? YLShopFragment)
            ?.sendEventForShopButton(
                event.category,
                event.action,
                event.label
            )
    }

    /**
     * Both the route redirect and its analytics happen only when hosted by YLMainActivity.
     */
    fun onRouteButtonClick(latLng: LatLng, analyticsScreen: YLAnalyticsScreen) {
        (activity as? YLMainActivity)?.also {
            YLRouter.redirectToRoute(
                it,
                latLng = latLng
            )
            (parentFragment as? YLShopFragment)
                ?.sendEventForShopRouteButton(
                    analyticsScreen.category, analyticsScreen.label
                )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.cells.removeObservers(this)
    }

    override fun onAllow() {
    }

    /** The map app could not be opened for the route button. */
    override fun showSnackBar() {
        val view = view ?: return
        requireActivity().makeSnackbar(view, getString(R.string.shop_map_open_failed), Snackbar.LENGTH_LONG).show()
    }

    /**
     * ratio runs 0..1 toward expanded; the navigation bar is updated only when there is a current
     * cell, while card margins and alpha follow the ratio regardless.
     */
    fun changeDetailState(ratio: Float) {
        designSettingsUseCase.getOrNull()?.also { detailDesignSettings ->
            requireActivity().window.setStatusBarStyle(detailDesignSettings.statusBar.style)
        }
        viewModel.getCurrentCell()?.also { cell ->
            (parentFragment as YLShopFragment).changeShopDetailNavigationBar(
                cell,
                ratio,
                detailCardRatio
            )
        }
        detailCard?.apply {
            changeMarginRatio(ratio, isEdgeToEdge)
            changeInfoContentAlphaRatio(ratio)
        }
    }

    override fun favoriteClick(
        favoriteId: String,
        isFavorite: Boolean,
        category: String,
        label: String
    ) {
        (parentFragment as? YLShopFragment)?.setFavorite(
            favoriteId,
            isFavorite,
            category,
            label
        )
    }

    /**
     * Re-syncs the navigation bar and status bar with whatever state the sheet is in when the
     * fragment becomes visible.
     */
    override fun onStart() {
        super.onStart()
        adjustNavigationBar()
    }

    /**
     * Re-marks the current cell's pin without moving the camera.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getCurrentCell()?.also { cell ->
            updateSelectedCell(cell.id, false)
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel.clearAllMarker()
    }

    fun showMap() {
        viewModel.showMap()
        removeProgress()
    }

    /**
     * プログレスバーの除去
     */
    fun removeProgress() {
        (parentFragment as? YLShopFragment)?.removeProgress()
    }

    /**
     * Sends an empty link when the cell has no detailApiLink.
     */
    fun requestDetail() {
        viewModel.getCurrentCell()?.also { cell ->
            (parentFragment as? YLShopFragment)?.requestDetail(cell.detailApiLink ?: "")
        }
    }

    /**
     * 店舗リストと詳細情報を持つタイプ(一覧選択)の場合
     */
    fun setCells(
        cells: List<YLShopCell>,
        signature: String
    ) {
        // Data is replaced only when nothing is loaded yet or the signature differs; the same
        // signature just shows the map again.
        if (viewModel.cells.value == null || viewModel.signature != signature) {
            if (cells.isNotEmpty()) {
                clearMarkers()
                viewModel.signature = signature
                viewModel.setCells(cells)
                // リスト表示を強制的に行う
                behavior?.state = BottomSheetBehavior.STATE_HIDDEN
                // Leaves the empty-message state for loading, since there is now data to show.
                if (viewModel.uiState.value is YLShopMapViewModel.UiState.EmptyMessage) viewModel.showLoading()
            } else {
                // A new signature with no cells only shows the empty message if no cells are held
                // already.
                showEmptyMessage()
            }
        } else {
            showMap()
        }

        // Expanded sends the detail screen; otherwise the map screen is sent along with the first
        // cell's display event.
        if (behavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
            sendScreen(true)
        } else {
            (parentFragment as? YLShopFragment)?.sendScreenTrackingForShopMap()
            val firstCell = cells.firstOrNull()
            if (firstCell != null) {
                val event = firstCell.event
                (parentFragment as? YLShopFragment)?.sendEventForShopMapDisplay(
                    event.category,
                    event.label
                )
            }
        }
    }

    /**
     * 詳細情報のみの場合
     */
    fun setDetailData(detailData: YLShopDetailData) {
        // DetailOnly replaces the cells with this single entry, clears the map, draws one selected
        // pin at index 0 and centres on it. Other types only fill the card when the detail matches
        // the current cell, so responses for another shop are ignored.
        if (getMapTransitionType() == YLShopFragment.MapTransitionType.DetailOnly) {
            viewModel.cells.value = listOf(detailData)
            if (viewModel.uiState.value is YLShopMapViewModel.UiState.EmptyMessage) viewModel.showLoading()
            googleMap?.also { googleMap ->
                googleMap.clear()
                updateMarker(googleMap, detailData, true, 0)
                detailData.latLng?.also { latLng ->
                    moveCamera(googleMap, latLng, viewModel.zoomLevel, animate = false)
                }
            }
            detailCard?.setData(detailData)
        } else {
            if (viewModel.getCurrentCell()?.id == detailData.id) {
                detailCard?.setData(detailData)
            }
        }
    }

    /**
     * 店舗リストにデータを入れる場合
     */
    fun setSectionCells(cells: List<YLShopCell>?, sectionIndex: Int) {
        // A null list is ignored; markers are removed before the view model takes the new cells,
        // and setting currentItem triggers onPageSelected when the page changes.
        if (cells != null) {
            clearMarkers()
            viewModel.setCells(cells, sectionIndex)
            binding.shopList.currentItem = sectionIndex
        }
    }

    /**
     * getIndex returns -1 when the id is not loaded; the list card is found by the position tag
     * set in instantiateItem, and the detail card is updated only if it shows that shop.
     */
    fun setFavorite(favoriteId: String, isFavorite: Boolean) {
        val index = viewModel.getIndex(favoriteId)
        if (index > -1) {
            viewModel.setFavorite(favoriteId, isFavorite)
            binding.shopList.findViewWithTag<YLShopListCard>(index)?.setFavorite(isFavorite)
            // 詳細ページの場合
            if (viewModel.currentIndex == index) {
                detailCard?.setFavorite(isFavorite)
            }
        }
    }

    /**
     * Acts only when no cells are loaded, moving through loading to the empty message before
     * removing progress.
     */
    fun showEmptyMessage() {
        val currentCells = viewModel.cells.value
        if (currentCells == null || currentCells.isEmpty()) {
            viewModel.showLoading()
            viewModel.showEmptyMessage()
            removeProgress()
        }
    }

    /**
     * Removes each marker from the map and nulls the reference, so a later updateMarker has no
     * stale marker to remove.
     */
    private fun clearMarkers() {
        viewModel.getCurrentCell()?.also {
            it.marker?.remove()
            it.marker = null
        }
        viewModel.cells.value?.forEach {
            it.marker?.remove()
            it.marker = null
        }
    }

    /**
     * Zoom defaults to the current zoom; tilt is reset to 0 and bearing is kept. Nothing happens
     * while cameraMoving is set, and animated moves take animationDuration ms.
     */
    fun moveCamera(
        googleMap: GoogleMap,
        latLng: LatLng,
        zoom: Float = googleMap.cameraPosition.zoom,
        marker: Marker? = null,
        animate: Boolean = true
    ) {
        if (cameraMoving) return
        val target = if (marker == null) {
            LatLng(latLng.latitude, latLng.longitude)
        } else {
            marker.position
        }
        val cameraPosition = CameraPosition(
            target, zoom, 0f,
            googleMap.cameraPosition.bearing
        )
        val update = CameraUpdateFactory.newCameraPosition(cameraPosition)
        if (animate) {
            googleMap.animateCamera(update, animationDuration, null)
        } else {
            googleMap.moveCamera(update)
        }
    }

    /**
     * Replaces the marker rather than changing its icon; the selected pin gets zIndex 1 so it
     * draws above the others, and its tag holds the list index. Cells without a latLng keep their
     * existing marker.
     */
    fun updateMarker(
        googleMap: GoogleMap,
        cell: YLShopDetailData,
        activate: Boolean,
        index: Int
    ) {
        cell.latLng?.also { latLng ->
            val options = MarkerOptions().apply {
                icon(BitmapDescriptorFactory.fromResource(if (activate) R.drawable.ico_map_pin_select else R.drawable.ico_map_pin))
                position(latLng)
                zIndex(if (activate) 1f else 0f)
            }

            cell.marker?.remove()
            cell.marker = googleMap.addMarker(options)
            cell.marker?.tag = index
        }
    }

    fun getMapTransitionType() =
        (parentFragment as? YLShopFragment)?.getMapTransitionType()

    /**
     * Implemented by YLShopMapListCallback; category and label may be null here, unlike the detail
     * card callback.
     */
    interface CallBack {
        fun favoriteClick(
            favoriteId: String,
            isFavorite: Boolean,
            category: String?,
            label: String?
        )

        fun onCardTap()
    }

    /**
     * Pages one YLShopListCard per item and forwards card favorites and taps to the callback.
     */
    class MyAdapter(
        private val fragment: YLShopMapFragment,
        private val callback: CallBack?
    ) : PagerAdapter(), YLShopListCard.CallBack {
        var listItems: List<YLShopDetailData> = emptyList()
        override fun favoriteClick(
            favoriteId: String,
            isFavorite: Boolean,
            category: String,
            label: String
        ) {
            callback?.favoriteClick(favoriteId, isFavorite, category, label)
        }

        override fun onCardClick() {
            callback?.onCardTap()
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        override fun getCount(): Int {
            return listItems.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val card = YLShopListCard(container.context)
            listItems[position].let {
                card.init(fragment, it, null, this)
                // The position tag lets setFavorite find the page with findViewWithTag.
                card.tag = position
            }
            container.addView(card)
            return card
        }

        /**
         * Every page is treated as changed, so notifyDataSetChanged recreates all of them.
         */
        override fun getItemPosition(`object`: Any): Int {
            return PagerAdapter.POSITION_NONE
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as RelativeLayout)
        }

    }

    companion object {
        const val TAG = "YLShopMapFragment"
    }
}
