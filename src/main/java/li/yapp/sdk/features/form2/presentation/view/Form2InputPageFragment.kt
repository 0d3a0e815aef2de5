/*
 * Shows one page of a multi-page form as a grid RecyclerView: it turns each component description
 * of the page into an item and sizes the grid from the components' width fractions. It shares the
 * view model of its parent pager fragment, which it uses for barcode scan requests, scanned values
 * and the current location. Location is requested on each resume when the page holds a shop-select
 * component. The pager is expected to call onUnselected before leaving the page and onSelected
 * after returning to it; together they remember the focused input and then restore it by scrolling
 * to it. On first draw, top padding is computed to centre short content and is recomputed when
 * item heights change, and a scroll listener tells visible items when the list moves down.
 */
package li.yapp.sdk.features.form2.presentation.view

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult
import androidx.core.view.children
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.support.WovnSupport
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.extension.doOnSoftKeyboardOpened
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderActivity
import li.yapp.sdk.features.form2.domain.entity.components.ImageComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputAddressComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputNameComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputSelectComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputShopSelectComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.TextComponentInfo
import li.yapp.sdk.features.form2.presentation.view.item.input.BaseComponentItem
import li.yapp.sdk.features.form2.presentation.view.item.input.BaseInputComponentItem
import li.yapp.sdk.features.form2.presentation.view.item.input.ImageComponentItem
import li.yapp.sdk.features.form2.presentation.view.item.input.InputAddressComponentItem
import li.yapp.sdk.features.form2.presentation.view.item.input.InputDateComponentItem
import li.yapp.sdk.features.form2.presentation.view.item.input.InputNameComponentItem
import li.yapp.sdk.features.form2.presentation.view.item.input.InputSelectComponentItem
import li.yapp.sdk.features.form2.presentation.view.item.input.InputShopSelectComponentItem
import li.yapp.sdk.features.form2.presentation.view.item.input.InputTextComponentItem
import li.yapp.sdk.features.form2.presentation.view.item.input.TextComponentItem
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel
import java.math.BigInteger
import javax.inject.Inject
import kotlin.math.max

@AndroidEntryPoint
class Form2InputPageFragment : Hilt_Form2InputPageFragment() {

    @Inject
    lateinit var permissionManager: PermissionManager

    @Inject
    lateinit var wovnSupport: WovnSupport

    companion object {
        /**
         * Key under which newInstance stores the page position; page reads it back to pick an
         * entry from the view model's page list.
         */
        private const val ARGUMENT_INDEX = "page_index"
        private const val STATE_SCAN_BARCODE_TARGET_KEY = "scanBarcodeTargetKey"

        fun newInstance(pageIndex: Int): Form2InputPageFragment {
            val fragment = Form2InputPageFragment()
            val bundle = Bundle()
            bundle.putInt(ARGUMENT_INDEX, pageIndex)
            fragment.arguments = bundle

            return fragment
        }
    }

    /**
     * Resolved on first use by casting the parent fragment, so this fragment must be hosted as a
     * child of Form2InputPagerFragment; otherwise the cast throws.
     */
    val viewModel by lazy {
        (parentFragment as Form2InputPagerFragment).viewModel
    }

    /**
     * Null when the view model has no page list yet, in which case onViewCreated builds nothing
     * and checkLocationPermission does nothing; missing arguments throw instead.
     */
    private val page by lazy {
        val index = (arguments ?: throw IllegalStateException()).getInt(ARGUMENT_INDEX)
        viewModel.pages.value?.get(index)
    }

    /**
     * Every item shown, in adapter order, so an adapter position indexes it directly; rebuilt on
     * each onViewCreated.
     */
    private val componentItems = ArrayList<BaseComponentItem<*>>()
    /**
     * The input items of componentItems in the same relative order; lastFocusedIndex indexes this
     * list, not componentItems.
     */
    private val inputComponentItems = ArrayList<BaseInputComponentItem<*>>()

    internal var recyclerView: RecyclerView? = null
    /**
     * Hold the first visible row and its top from the previous scroll-state change, compared
     * against the next one to detect downward scrolling.
     */
    private var lastFirstVisiblePosition = 0
    private var lastTop = 0

    // Scan で保持しておかないと画面回転時に困る
    private var scanBarcodeTargetKey = ""
    // ページ切り替え時にフォーカスを戻すため
    private var lastFocusedIndex = -1

    /**
     * Only an OK result that carries the barcode extra is used, and the value is stored under the
     * key remembered when the scan started, so that key must still be set when the result arrives.
     */
    private val barcodeLauncher = registerForActivityResult(StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val code = it.data?.getStringExtra("INTENT_RESULT_BARCODE") ?: return@registerForActivityResult
            viewModel.setVariable(scanBarcodeTargetKey, code)
            // The field shows the code too: its text is not bound to the value.
            inputComponentItems.filterIsInstance<InputTextComponentItem>().firstOrNull { item -> item.componentInfo.key == scanBarcodeTargetKey }?.updateText(code)
        }
    }

    // 位置情報取得設定の結果
    val locationSettingResolutionResult = MutableSharedFlow<Boolean>()

    /**
     * Bridges the location-settings dialog to coroutines: the callback emits true only for
     * RESULT_OK, and because emit suspends it runs inside a launch.
     */
    val locationSettingResolutionLauncher = registerForActivityResult(StartIntentSenderForResult()) { result ->
        lifecycleScope.launch {
            // The shared flow has no replay, so this value reaches only a collector already
            // waiting in onPermissionResult; with no collector it is dropped.
            locationSettingResolutionResult.emit(result.resultCode == Activity.RESULT_OK)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Restores the scan target after recreation so that a barcode result delivered to the new
        // instance still finds its key; it is empty when nothing was saved.
        scanBarcodeTargetKey = savedInstanceState?.getString(STATE_SCAN_BARCODE_TARGET_KEY) ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The page view is a bare RecyclerView built in code and kept in recyclerView for layout,
        // scrolling and FormSmoothScroller.
        return RecyclerView(requireContext()).apply {
            recyclerView = this

            val sidePadding = resources.getDimensionPixelSize(R.dimen.form2_screen_side_padding)
            setPadding(
                sidePadding,
                0,
                sidePadding,
                resources.getDimensionPixelSize(R.dimen.form2_input_page_bottom_padding)
            )

            // Lets rows scroll through the padding, so the bottom padding appears as blank space
            // after the last row.
            clipToPadding = false
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the location is fetched again each time the page comes back,
        // including after the permission or settings dialogs close.
        checkLocationPermission()
    }

    private fun checkLocationPermission() {
        // Gathers the permissions the page's components need. Only shop-select components add any
        // (both location levels), so a page without one yields an empty list and nothing happens
        // below.
        val requiredPermissions = page?.rows?.flatMap {
            it.components
        }?.map { componentInfo ->
            when (componentInfo) {
                is InputShopSelectComponentInfo -> listOf(
                    PermissionManager.Permission.ACCESS_COARSE_LOCATION,
                    PermissionManager.Permission.ACCESS_FINE_LOCATION,
                )
                else -> listOf()
            }
        }?.flatten()?.distinct() ?: return

        // Either coarse or fine location is enough to fetch the position. A request is made only
        // when something is still missing and permissionManager.resumeFromRequestPermission is
        // false.
        with(permissionManager.checkPermissionStates(requiredPermissions)) {
            if (requiredPermissions.contains(PermissionManager.Permission.ACCESS_FINE_LOCATION) ||
                requiredPermissions.contains(PermissionManager.Permission.ACCESS_COARSE_LOCATION)) {
                if (grantedPermissions.contains(PermissionManager.Permission.ACCESS_FINE_LOCATION) ||
                    grantedPermissions.contains(PermissionManager.Permission.ACCESS_COARSE_LOCATION)) {
                    // 許可済みの状態 -> 現在位置を取得
                    onPermissionResult(grantedPermissions)
                } else if (requireRequestPermissions.isNotEmpty() && !permissionManager.resumeFromRequestPermission) {
                    // Asks for both location levels; the callback passes on whatever was granted,
                    // which may be neither.
                    permissionManager.requestPermissions(requiredPermissions) { permissionResult ->
                        onPermissionResult(permissionResult.grantedPermissions)
                    }
                }
            }
        }
    }

    private fun onPermissionResult(grantedPermissions: List<PermissionManager.Permission>) {
        // 位置情報の権限がある場合 -> 現在位置を取得
        if (grantedPermissions.contains(PermissionManager.Permission.ACCESS_FINE_LOCATION) ||
            grantedPermissions.contains(PermissionManager.Permission.ACCESS_COARSE_LOCATION)) {
            // The block runs when the location settings need changing: it shows the resolution
            // dialog and suspends until the launcher reports back, yielding true only for
            // RESULT_OK.
            viewModel.updateCurrentLocation { resolutionRequest ->
                // 位置情報の設定変更が必要な場合はダイアログを表示し、その結果を待つ
                locationSettingResolutionLauncher.launch(IntentSenderRequest.Builder(resolutionRequest.resolution).build())
                locationSettingResolutionResult.first()
            }
        }
    }

    // バーコード読み取りのキーを保持するため
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putString(STATE_SCAN_BARCODE_TARGET_KEY, scanBarcodeTargetKey)
    }

    /** ページを変更した後の処理 */
    fun onSelected() {
        // Posted so it runs after the page view has been laid out; if the view does not exist yet,
        // view is null and nothing happens.
        view?.post {
            // 前回フォーカスしていた入力項目までスクロールしてからフォーカスを戻す
            val item = inputComponentItems.getOrNull(lastFocusedIndex) ?: return@post
            // Adapter position of the remembered input, taken from componentItems because that
            // list matches the adapter.
            val position = componentItems.indexOf(item)

            // Focuses the item. For a keyboard input not at position 0, the opening keyboard
            // changes the layout, so once it opens the list scrolls again and focus is requested
            // again.
            val focus: (Int) -> Unit = { targetPosition ->
                item.requestFocus()

                if (targetPosition > 0 && item.hasKeyboardInput) {
                    // キーボード表示でレイアウトが変わるため、もう一度スクロールする
                    activity?.doOnSoftKeyboardOpened {
                        smoothScrollTo(targetPosition) { item.requestFocus() }
                    }
                }
            }

            // Scrolls first and focuses on completion, so the field is on screen before it takes
            // focus.
            smoothScrollTo(position) { focus(position) }
        }
    }

    /** ページを切り替える前の処理 */
    fun onUnselected() {
        // Stores the index of the focused input in inputComponentItems, or -1 when none has focus;
        // onSelected then restores nothing because getOrNull(-1) is null.
        lastFocusedIndex = inputComponentItems.indexOfFirst { it.hasFocus() }
    }

    private fun smoothScrollTo(position: Int, onComplete: () -> Unit) {
        recyclerView?.post {
            // A new scroller is made for each scroll because it holds a single target; the post
            // starts it after pending layout.
            val scroller = FormSmoothScroller(this, onComplete, context)
            scroller.targetPosition = position
            recyclerView?.layoutManager?.startSmoothScroll(scroller)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a loaded page the view stays an empty RecyclerView, and no view-action collector
        // is started.
        val page = page ?: return

        // With no components there is nothing to lay out, and reduce on an empty list would throw.
        if (page.rows.all { it.components.isEmpty() }) return

        // widthPercentから使用するグリッドのspanCountを計算
        val percentages = page.rows.flatMap { it.components }.map { componentInfo ->
            BigInteger.valueOf(
                (componentInfo.widthPercent * 1000)
                    .toInt()
                    .toLong()
            )
        }

        // 百分率の最大公約数を取得し、百分率を表すパーセンテージに変換
        // 例えば、[30, 25, 25, 20] -> [1000 * 0.3, 1000 * .25, 1000 * .25, 1000 * 0.2] -> [300, 250, 250, 200] -> 最大公約数 50 -> [6, 5, 5, 4]
        val gcd = percentages.reduce { acc, i -> acc.gcd(i) }


        // Cleared because onViewCreated runs again whenever the view is recreated, while these
        // lists live as long as the fragment.
        componentItems.clear()
        // 組み入れるアイテムの順番を宣言したviewの順に平坦化する。
        val components = page.rows.flatMap { it.components }.mapNotNull {
            // Maps each component description to its item. Unknown types become null and are
            // dropped, so componentItems can be shorter than the component list.
            when (it) {
                is TextComponentInfo -> TextComponentItem(it)
                is ImageComponentInfo -> ImageComponentItem(it)
                is InputTextComponentInfo -> InputTextComponentItem(it, viewModel, viewLifecycleOwner, requireActivity().findViewById<ViewGroup>(R.id.form_content_root), wovnSupport)
                is InputDateComponentInfo -> InputDateComponentItem(it, viewModel, viewLifecycleOwner, wovnSupport)
                is InputAddressComponentInfo -> InputAddressComponentItem(it, viewModel, viewLifecycleOwner, requireActivity().findViewById<ViewGroup>(R.id.form_content_root), wovnSupport)
                is InputNameComponentInfo -> InputNameComponentItem(it, viewModel, viewLifecycleOwner, requireActivity().findViewById<ViewGroup>(R.id.form_content_root), wovnSupport)
                is InputSelectComponentInfo -> InputSelectComponentItem(it, viewModel, viewLifecycleOwner, wovnSupport)
                is InputShopSelectComponentInfo -> InputShopSelectComponentItem(it, viewModel, viewLifecycleOwner, requireActivity(), wovnSupport)
                else -> null
            }
        }
        componentItems.addAll(components)

        inputComponentItems.clear()
        inputComponentItems.addAll(
            componentItems.filterIsInstance<BaseInputComponentItem<*>>()
        )
        // Only the last input item gets false; with three inputs the flags are true, true, false.
        inputComponentItems.forEachIndexed { index, item ->
            item.hasNextInputComponent = index < inputComponentItems.size - 1
        }

        val adapter = Adapter().apply {
            // With the example gcd of 50 this gives 1000 / 50 = 20 spans.
            spanCount = 1000 / gcd.toInt()
            update(componentItems)
        }

        recyclerView?.run {
            layoutManager = GridLayoutManager(
                requireContext(),
                adapter.spanCount
            ).apply {
                spanSizeLookup = adapter.spanSizeLookup
            }

            this.adapter = adapter

            // 表示するアイテムがある場合は上部の余白を調整する
            if (componentItems.isNotEmpty()) {
                // Runs before each draw until the first frame that has laid-out children. It then
                // sets the starting top padding and removes itself; drawn guards against a second
                // pass.
                viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                    var drawn = false
                    override fun onPreDraw(): Boolean {
                        // 子ビューが1件以上あるときのみ動作する
                        if (childCount > 0 && !drawn) {
                            viewTreeObserver.removeOnPreDrawListener(this)
                            drawn = true

                            // coupled is true when at least one input is not read-only, which
                            // makes calculatePaddingTop use half of the available height.
                            val coupled = inputComponentItems.filter {
                                !it.readonly
                            }.isNotEmpty()

                            val paddingTop = calculatePaddingTop(this@run, coupled)
                            // Keeps adjusting only when short content needs top padding: any row
                            // whose height changes triggers a recomputation, with negative results
                            // clamped to 0.
                            if (paddingTop > 0) {
                                (this@run.adapter as Adapter).onItemLayoutCallback = { _, newRect, oldRect ->
                                    if (newRect.height() != oldRect.height()) {
                                        val adjustedPaddingTop = max(calculatePaddingTop(this@run, coupled), 0)
                                        this@run.setPadding(
                                            paddingLeft,
                                            adjustedPaddingTop,
                                            paddingRight,
                                            paddingBottom
                                        )
                                    }
                                }
                            }

                            // When the padding differs, it is applied, the list is put back at the
                            // top, and this frame is cancelled so that the first drawn frame
                            // already has the new padding.
                            paddingTop.let { pt ->
                                if (pt != this@run.paddingTop) {
                                    val adjustedPaddingTop = max(pt, 0)
                                    this@run.setPadding(
                                        paddingLeft,
                                        adjustedPaddingTop,
                                        paddingRight,
                                        paddingBottom
                                    )

                                    (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)

                                    return false
                                }
                            }
                        }

                        // Returning true lets drawing go ahead, including frames before any child
                        // exists.
                        return true
                    }
                })
            }

            // スクロール状況に応じての入力制御用
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Screen y of the list at the last scroll-state change; a smaller value means the
                // list itself moved up.
                private var lastScreenY = 0
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    val firstVisibleItemPosition = (layoutManager as GridLayoutManager).findFirstVisibleItemPosition()
                    val firstVisibleItemTop = getChildAt(0).top
                    val location = intArrayOf(0, 0)
                    getLocationOnScreen(location)
                    val screenY = location[1]

                    // Counts as scrolling down when the list moved up on screen, the same first
                    // row moved up, or a later row became first; each attached child's item is
                    // then told.
                    if (screenY < lastScreenY ||
                        (firstVisibleItemTop < lastTop && firstVisibleItemPosition == lastFirstVisiblePosition) ||
                        (firstVisibleItemPosition > lastFirstVisiblePosition)
                    ) {
                        children.forEach { child ->
                            componentItems[getChildAdapterPosition(child)]
                                .onVisibleWhenListScrollDown()
                        }
                    }

                    // Saved on every state change, so the next comparison is made against the last
                    // state and not against where the scroll began.
                    lastScreenY = screenY
                    lastFirstVisiblePosition = firstVisibleItemPosition
                    lastTop = firstVisibleItemTop
                }
            })
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collects only while this fragment is resumed; collection stops on pause and restarts
            // on resume.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.viewAction.collect {
                    when (it) {
                        is Form2ViewModel.ViewAction.ScanBarcode -> {
                            // Set before launching so the result callback, possibly running on a
                            // recreated fragment, writes to this key.
                            scanBarcodeTargetKey  = it.target.key

                            activity?.currentFocus?.clearFocus()

                            val intent = Intent(activity, YLBarcodeReaderActivity::class.java).apply {
                                putExtra("EX_BARCODE_FORMATS", it.availableBarcodeTypes)
                            }

                            barcodeLauncher.launch(intent)

                            // Marks the action as handled so the scan is not started again when
                            // collection resumes.
                            viewModel.consumeViewAction()
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }
    /**
     * RecyclerView の PaddingTop を計算するロジック
     */
    private fun calculatePaddingTop(recyclerView: RecyclerView, coupled: Boolean) = (
            activity?.window?.decorView?.height ?: 0 // キーボード出現時のサイズ変更は考慮しないので、変化しない decorView の height を使うこと
            ).run {
                // 上/下部に半分余計に padding が必要な場合は、初期値は余白の中央配置することにならない
                val globalTopOffset = recyclerView.context.resources.getDimensionPixelSize(R.dimen.form2_input_page_global_top_offset)

                // Uses the decorView height minus the global top offset and bottom padding. For
                // example, height 2000, offset 200 and bottom padding 100 give 1700, or 850 when
                // coupled.
                if (coupled) (this - globalTopOffset - recyclerView.paddingBottom) / 2 else (this - globalTopOffset - recyclerView.paddingBottom)
            }.run {
                // Top のパディングとして計算すべき量は (指定された値 - コンテンツサイズの合計) / 2
                val child = recyclerView.getChildAt(recyclerView.childCount - 1) // 子 - top (paddingTop 部分を無視するため)
                // Needs at least one attached child, because the last child's bottom is read
                // directly; the pre-draw listener checks childCount before its first call.
                val topChild = recyclerView.getChildAt(0)  // 親 - 子 (本当は recyclerView の top なんだけど、topMargin が邪魔すぎるのでここで調整したい)
                val topLayoutParams = topChild?.layoutParams as? ViewGroup.MarginLayoutParams
                val topChildLayoutParamsTopMargin = topLayoutParams?.topMargin ?: 0

                // Content height is the last child's bottom minus the current top padding. With
                // 1700 available, content 900 and top margin 20, the result is (1700 - 900) / 2 -
                // 20 = 380; coupled 850 gives -25 - 20 = -45, which is clamped to 0.
                return@run max((this - (child.bottom - recyclerView.paddingTop)) / 2 - topChildLayoutParamsTopMargin, 0)
            }

    /**
     * Each view holder's item view reports its new and old bounds to onItemLayoutCallback, which
     * does nothing until onViewCreated sets it.
     */
    private class Adapter : GroupAdapter<GroupieViewHolder>() {
        var onItemLayoutCallback: ((itemView: View, newRect: Rect, oldRect: Rect) -> Unit)? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupieViewHolder {
            return super.onCreateViewHolder(parent, viewType).apply {
                // The listener is added once per created holder, so a recycled holder keeps a
                // single listener.
                itemView.addOnLayoutChangeListener(
                    View.OnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
                        onItemLayoutCallback?.also {
                            it(v, Rect(left, top, right, bottom), Rect(oldLeft, oldTop, oldRight, oldBottom))
                        }
                    }
                )
            }
        }
    }

}
