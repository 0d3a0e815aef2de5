/*
 * Shows a catalog product detail screen as a horizontally swiped, looping pager of per-product
 * fragments, with a toolbar of link buttons and an information panel that slides up over the page.
 * The view model supplies the entry list, the focused item and the design settings through flows
 * that are collected only while the fragment is started. The view model also calls back into this
 * fragment through YLProductDetailViewModel.Callback to open share, web, telephone and mail
 * actions and to report focus, tap and load events. Focus events rebuild the toolbar cells and the
 * panel, and tap events fade the toolbar and panel in or out. Analytics and screen tracking go
 * through AnalyticsManager and are skipped whenever no activity is attached. The callback is set
 * in onCreate and cleared in onDestroy, and data is reloaded on every resume.
 */
package li.yapp.sdk.features.catalog.presentation.view

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager.widget.ViewPager
import com.jfeinstein.jazzyviewpager.JazzyViewPager
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.core.presentation.animation.MarginAnimation
import li.yapp.sdk.core.presentation.extension.setTint
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.core.presentation.view.dialog.YLShareMenuDialog
import li.yapp.sdk.core.util.YLWindowUtil
import li.yapp.sdk.databinding.CellProductDetailToolbarBinding
import li.yapp.sdk.databinding.FragmentProductDetailBinding
import li.yapp.sdk.features.catalog.data.api.CatalogDetailJSON
import li.yapp.sdk.features.catalog.domain.entity.YLProductDetailToolbarCell
import li.yapp.sdk.features.catalog.presentation.viewmodel.YLProductDetailViewModel
import li.yapp.sdk.model.gson.YLLink

/**
 * Hosts the product pager and serves as the view model's callback target. The pager listener and
 * the callback methods share binding, pagerAdapter and infoOpen with the lifecycle methods.
 */
@AndroidEntryPoint
@Instrumented
class YLProductDetailFragment : Hilt_YLProductDetailFragment(), YLProductDetailViewModel.Callback {
    /**
     * None of these helpers reads fragment state; each view or activity they use is passed in as
     * an argument.
     */
    companion object{
        private const val TAG = "YLProductDetailFragment"

        /**
         * 画面オープン時アニメーション
         */
        private fun fadeIn(view: RelativeLayout?) {
                // Visibility is set before the animation starts, because a view that is not
                // visible would not show the alpha change. fillAfter keeps full opacity after the
                // 300 ms run.
                LogInstrumentation.d(TAG, "[fadeIn] view=$view, changeVisibility=true" )
            view?.visibility = View.VISIBLE
            val animation: Animation = AlphaAnimation(0.0f, 1.0f)
            animation.fillAfter = true
            animation.duration = 300
            view?.startAnimation(animation)
        }

        /**
         * 画面クローズ時アニメーション
         */
        private fun fadeOut(view: RelativeLayout?) {
                // fillAfter holds the view at zero alpha until onAnimationEnd switches it to
                // INVISIBLE. INVISIBLE keeps the view's layout space, and a later fadeIn makes it
                // VISIBLE again.
                LogInstrumentation.d(TAG, "[fadeOut] view=$view, changeVisibility=true" )
            val animation: Animation = AlphaAnimation(1.0f, 0.0f)
            animation.duration = 300
            animation.fillAfter = true
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}

                /**
                 * 表示を終了したタイミングで非表示にする
                 * @param animation animation
                 */
                override fun onAnimationEnd(animation: Animation) {
                    view?.visibility = View.INVISIBLE
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            view?.startAnimation(animation)

        }

        /**
         * GA用にボタン名称を変換する
         */
        private fun getEventActionName(title :String) : String {
                // Accepts either a button's text label or its icon file name, so both forms of the
                // same button map to one analytics action name. For example, "75-phone.png" and
                // "電話する" both give "電話ボタン". Any other title gives an empty string, not null.
                LogInstrumentation.d(TAG, "[getEventActionName] title=$title" )
            return when(title){
                "予約する"
                        -> "予約ボタン"

                "購入する",
                "80-shopping-cart.png"
                        -> "購入ボタン"
                "電話する", "75-phone.png"
                        -> "電話ボタン"
                "ホームページ", "71-compass.png"
                        -> "ホームページボタン"
                "お問い合わせ", "18-envelope.png"
                        -> "メールボタン"
                "ツイッター", "ico_twitter.png"
                        -> "ツイッターボタン"
                "フェイスブック", "ico_facebook.png"
                        -> "フェイスブックボタン"
                "ブログ", "ico_rss.png"
                        -> "ブログボタン"
                else -> ""
            }
        }

        /**
         * 共有メニューのアクションの送信
         */
        private fun sendEventForProductDetailAction(activity: Activity?, category: String, action: String) {
            // The event is dropped when no activity is passed, so a late dialog callback after
            // detaching sends nothing.
            LogInstrumentation.d(TAG, "[sendEventForProductDetailAction] activity=$activity, category=$category, action=$action")
            if (activity != null) {
                AnalyticsManager.sendEventForProductDetailAction(activity, category, action)
            }
        }
    }

    /**
     * Scoped to this fragment by viewModels(). The same instance is handed to the pager adapter
     * and to each toolbar cell model.
     */
    internal val viewModel: YLProductDetailViewModel by viewModels()

    /**
     * Assigned in onCreateView. The design-settings collector started in onCreate reads it only
     * once the fragment is STARTED, which comes after onCreateView.
     */
    private lateinit var binding: FragmentProductDetailBinding
    /**
     * A new adapter is created in each onCreateView and stays null before the first view exists,
     * which is why readers use ?. or return early.
     */
    private var pagerAdapter: MyFragmentPagerAdapter? = null
    /**
     * True means the information panel is open. changeInfoView flips it before animating, and
     * updateInformation forces it to false whenever a product gains focus, because that method
     * also puts the panel back in its collapsed position.
     */
    private var infoOpen = true



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the reset in onDestroy, so the view model keeps no reference to a destroyed
        // fragment.
        viewModel.callback = this
        // The toolbar takes the design setting's background colour while the fragment is started.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // binding is ready here because a fragment reaches STARTED only after its view has
                // been created.
                viewModel.designSettings.collect { binding.toolbar.setBackgroundColor(it.toolbarBackgroundColor) }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
                LogInstrumentation.d(TAG, "[onCreateView] inflater=$inflater, container=$container, savedInstanceState=$savedInstanceState" )
        // attachToParent is false because the fragment manager adds the returned root view itself.
        binding = FragmentProductDetailBinding.inflate(inflater, container, false)

        // ModalView
        binding.modalView.setOnClickListener { changeInfoView() }
        // The dimming modal view, the panel title and the info button all toggle the panel. The
        // action button instead forwards to the view model's share handling.
        binding.infoTitle.setOnClickListener { changeInfoView() }
        binding.toolbarActionButton.setOnClickListener { viewModel.onClickShare() }
        binding.toolbarInfoButton.setOnClickListener { changeInfoView() }

        // PagerAdapter
        val pagerAdapter = MyFragmentPagerAdapter(childFragmentManager)
        // Starts empty, so getCount returns 0 until the listItem collector below delivers entries.
        pagerAdapter.entries = ArrayList()
        this.pagerAdapter = pagerAdapter

        // ViewPager
        val viewPager = binding.viewPager
        viewPager.setFadeEnabled(true)
        viewPager.setTransitionEffect(JazzyViewPager.TransitionEffect.Tablet)
        viewPager.adapter = this.pagerAdapter
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                val currentPosition = viewPager.currentItem
                // SETTLING means a swipe was released and the pager is moving to its target, so
                // the fragment at the current item is told to reload before scrolling stops.
                if (state == ViewPager.SCROLL_STATE_SETTLING) {
                    showItemData()
                }
                // When scrolling stops, the pager jumps without animation to the same entry in the
                // middle of the three copies, so there is always a full copy to swipe into on both
                // sides. With 4 entries the count is 12 and length is 4: position 8 gives 4 + 8 %
                // 4 = 4, position 3 gives 4 + 3 = 7, and positions 4 to 7 stay put.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    val count = this@YLProductDetailFragment.pagerAdapter?.count ?: 0
                    val length = count / 3
                    val nextPosition = length + currentPosition % length
                    if (currentPosition != nextPosition) {
                        viewPager.setCurrentItem(nextPosition, false)
                    }
                }
            }

            override fun onPageScrolled(position: Int, coef: Float, coefInPixels: Int) {
            }

            /**
             * ページが変更されたときのGAの送信
             * @param position ポジション
             */
            override fun onPageSelected(position: Int) {
                // Positions map back to an entry by modulo, so all three copies of a product
                // report the same title and id. The non-animated jump made on idle also changes
                // the selected page, so tracking can be sent again for the same entry.
                val pagerAdapter = viewPager.adapter as? MyFragmentPagerAdapter ?: return
                val length = pagerAdapter.entries.size
                val entryIndex = position % length
                val entry = pagerAdapter.entries[entryIndex]
                sendScreenTrackingForProductDetailSwipe(entry.title, entry.id)
            }
        })


        // UIカスタマイズ
        activity?.let{ activity ->
            YLCustomView.customListViewCell(activity, binding.infoInner)
            YLCustomView.customListViewCellText(activity, binding.infoTitle)
            YLCustomView.customListViewCellDetailText(activity, binding.infoSummary)
            YLCustomView.customItemInfoView(activity, binding.infoBackground)
            (activity.application as BaseApplication).getConfig(ApplicationDesignSettings.DeprecatedKey.COLOR_KEY_TABBAR_SELECTED_ITEM_TITLE)?.let { hexColor ->
                if (hexColor.isEmpty().not()) {
                    // Both toolbar images get the selected-tab title colour as an overlay, but
                    // only when that configured hex string exists and is non-empty; otherwise this
                    // code leaves them untouched.
                    YLCustomView.customImageWithColorOverlay(activity, binding.toolbarActionButton, R.drawable.action_btn, Color.parseColor(hexColor))
                    YLCustomView.customImageWithColorOverlay(activity, binding.toolbarInfoButton, R.drawable.ico_yp_16, Color.parseColor(hexColor))
                }
            }
        }

        // 商品データ取得(Flow経由)
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs on the view lifecycle, so collection stops with the view, and each collector
            // writes into the adapter created in the same onCreateView. Each emission replaces the
            // whole list and notifies the pager.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.listItem.collect {
                    pagerAdapter.entries = it
                    pagerAdapter.notifyDataSetChanged()
                }
            }
        }

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.callback = null
    }

    override fun onResume() {
        super.onResume()
                LogInstrumentation.d(TAG, "[onResume]")
        // Runs on every resume, including the first, so the data is fetched again after returning
        // from a web, dial or mail screen.
        reloadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
                LogInstrumentation.d(TAG, "[onViewCreated] savedInstanceState=$savedInstanceState" )
        // getItem passes this view model into each new page, so it has to be set before pages are
        // built. The entries are still empty here, because the listItem collector only runs from
        // STARTED on.
        pagerAdapter?.viewModel = viewModel
        pagerAdapter?.notifyDataSetChanged()

        // 商品データの変更を監視(Flow経由)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Screen tracking is sent for each non-null item the flow emits; null emissions
                // are ignored.
                viewModel.itemFlow.collect {
                    it?.let { item ->
                        sendScreenTrackingForProductDetail(item.entry.title, item.entry.id)
                    }
                }
            }
        }
    }

    // ----------------------------------------------------------------
    // region 商品表示エリア
    // ----------------------------------------------------------------

    /**
     * ダウンロードしたデータ表示
     */
    private fun showItemData(){
                LogInstrumentation.d(TAG, "[showItemData]")
        (pagerAdapter?.instantiateItem(binding.viewPager, binding.viewPager.currentItem) as? YLProductDetailVerticalFragment)?.reloadItemData()
    }

    /**
     * Information表示エリアの変更
     */
    override fun changeInfoView() {
                LogInstrumentation.d(TAG, "[changeInfoView]")
        infoOpen = !infoOpen
        moveItemInfo(infoOpen)
    }

    /**
     * Information表示エリアのアニメーション
     * @param isInfoOpen 表示フラグ
     */
    private fun moveItemInfo(isInfoOpen: Boolean) {
                LogInstrumentation.d(TAG, "[moveItemInfo] isOpen=$isInfoOpen, duration=300" )

        // Without an activity there is no density to compute with, so no animation runs, while
        // infoOpen keeps the value changeInfoView already flipped.
        val frame = activity ?: return
        // Twenty times the density, e.g. 40 at density 2.0, rounded to whole pixels. This is how
        // far the collapsed panel's top margin falls short of bottomViewHeight.
        val duration = 20 * YLWindowUtil.getDensity(frame)
        val animationMargin = Math.round(duration)
        val bottomViewHeight = binding.root.measuredHeight - binding.toolbar.measuredHeight
        val marginTop = bottomViewHeight - animationMargin
        // Worked example: root 1000 px, toolbar 100 px and density 2 give bottomViewHeight 900 and
        // marginTop 860. An info background 300 px high then gives marginBottom 600, and one at
        // least 900 px high gives 0. Opening passes marginTop then marginBottom to
        // MarginAnimation, and closing passes them in the reverse order.
        val marginBottom = if (bottomViewHeight <= binding.infoBackground.height) 0 else bottomViewHeight - binding.infoBackground.height

        val animation: Animation
        val alphaAnimation: Animation
        if (!isInfoOpen) {
            animation = MarginAnimation(binding.info, 0, 0, marginBottom, marginTop)
            alphaAnimation = AlphaAnimation(1.0f, 0.0f)
        } else {
            animation = MarginAnimation(binding.info, 0, 0, marginTop, marginBottom)
            // The modal view is made visible before it fades in, so the fade can be seen. On
            // closing it becomes GONE only when its fade ends, and productDetailItemDidClick
            // ignores taps while it is still visible.
            binding.modalView.visibility = View.VISIBLE
            alphaAnimation = AlphaAnimation(0.0f, 1.0f)
        }

        // Both animations last 300 ms, so the margin move and the modal fade end together. Only
        // the fade carries the end listener.
        animation.duration = 300
        binding.info.startAnimation(animation)
        alphaAnimation.setAnimationListener(object : Animation.AnimationListener{
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                if (!isInfoOpen) binding.modalView.visibility = View.GONE
                // info is set VISIBLE at the end of both opening and closing, which undoes an
                // INVISIBLE state left by fadeOut.
                binding.info.visibility = View.VISIBLE
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        alphaAnimation.duration = 300
        binding.modalView.startAnimation(alphaAnimation)
    }

    override fun observeNavigationTitle(): Flow<String?> {
        return viewModel.navigationTitle
    }

    /**
     * ツールバーのセルの更新
     * @param entry 商品データ
     */
    private fun updateToolbarCells(entry: CatalogDetailJSON.Entry) {
        // Old cells are removed before the activity check, so a detached fragment ends with an
        // empty toolbar rather than stale buttons.
        binding.customToolbar.removeAllViews()
        val activity = activity ?: return
        // One cell is added for each link with a non-empty title, in link order; links with empty
        // titles get no cell.
        entry.link.forEach { link ->
            if(link.title.isNotEmpty()){
                val itemToolbarBinding : CellProductDetailToolbarBinding = CellProductDetailToolbarBinding.inflate(LayoutInflater.from(context), binding.customToolbar, false)
                val config = (activity.application as BaseApplication).getConfig(ApplicationDesignSettings.DeprecatedKey.COLOR_KEY_TABBAR_SELECTED_ITEM_TITLE)
                // The cell's text and icon colour come from the selected-tab title colour when it
                // is configured. Otherwise they fall back to the inflated label's own text colour.
                val color = if (config.isNullOrEmpty()) itemToolbarBinding.toolbarLabel.currentTextColor else Color.parseColor(config)
                // This local viewModel is the cell model, and it shadows the fragment's view
                // model, which is passed into it. Every cell property below is read from the cell
                // model.
                val viewModel =  YLProductDetailToolbarCell(entry.title, link, color, viewModel)
                itemToolbarBinding.toolbarIcon.visibility = viewModel.iconVisibility
                itemToolbarBinding.toolbarIcon.setTint(viewModel.iconColor)
                itemToolbarBinding.toolbarIcon.setImageResource(viewModel.resId)
                itemToolbarBinding.toolbarIcon.setOnClickListener { viewModel.onClickItem(it) }
                itemToolbarBinding.toolbarLabel.visibility = viewModel.labelVisibility
                itemToolbarBinding.toolbarLabel.text = viewModel.text
                itemToolbarBinding.toolbarLabel.setTextColor(viewModel.iconColor)
                // Icon and label forward clicks to the same cell handler, so tapping either part
                // of a cell triggers the same action.
                itemToolbarBinding.toolbarLabel.setOnClickListener { viewModel.onClickItem(it) }
                binding.customToolbar.addView(itemToolbarBinding.root)
            }
        }

    }

    /**
     * InfoViewの更新
     * @param entry 商品データ
     * @param detailItemCount 商品データの数
     */
    private fun updateInformation(entry: CatalogDetailJSON.Entry, detailItemCount: Int) {
        val activity = activity ?: return
        val categoriesArray = entry.category
        binding.infoTitle.text = entry.title
        binding.infoSummary.text = entry.summary
        // Rows from the previously focused product are cleared before the new category rows are
        // added.
        binding.infoTable.removeAllViews()

        // Each category becomes a two-column row: its label with a trailing colon, aligned to the
        // end with 10 px of end padding, followed by its term.
        categoriesArray.forEach { category ->
            val categoryTextView = TextView(activity)
            categoryTextView.setPadding(0, 0, 10, 0)
            categoryTextView.gravity = Gravity.END
            categoryTextView.text = category.label + ":"
            val categoryValueTextView = TextView(activity)
            categoryValueTextView.text = category.term
            YLCustomView.customListViewCellText(activity, categoryTextView)
            YLCustomView.customListViewCellDetailText(activity, categoryValueTextView)
            val categoryTableRow = TableRow(activity)
            categoryTableRow.orientation = LinearLayout.HORIZONTAL
            categoryTableRow.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            categoryTableRow.addView(categoryTextView)
            categoryTableRow.addView(categoryValueTextView)
            binding.infoTable.addView(categoryTableRow, TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }

        // 高さの調整
        val displayWidth = YLWindowUtil.getDisplayWidth(activity)
        // Each view is measured at the full display width with unbounded height, so its
        // measuredHeight is known right away, before the next layout pass. The height of infoInner
        // then sets the height of both info and its background.
        binding.infoTitle.measure(View.MeasureSpec.makeMeasureSpec(displayWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        binding.infoTable.measure(View.MeasureSpec.makeMeasureSpec(displayWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        binding.infoInner.measure(View.MeasureSpec.makeMeasureSpec(displayWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        binding.toolbar.measure(View.MeasureSpec.makeMeasureSpec(displayWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))

        val infoBackgroundLayoutParams = binding.infoBackground.layoutParams
        infoBackgroundLayoutParams.height = binding.infoInner.measuredHeight
        binding.infoBackground.layoutParams = infoBackgroundLayoutParams
        val infoLayoutParams = binding.info.layoutParams as FrameLayout.LayoutParams
        infoLayoutParams.height = binding.infoInner.measuredHeight
        binding.info.layoutParams = infoLayoutParams
        // Focusing a product always leaves the panel collapsed, which matches the margins set just
        // below.
        infoOpen = false

        val density = YLWindowUtil.getDensity(activity)
        // Uses the same twenty-times-density margin as moveItemInfo, so the next toggle starts
        // from the position set here.
        val animationMargin = Math.round(20 * density)
        val bottomViewHeight = binding.root.measuredHeight - binding.toolbar.measuredHeight
        val marginTop = bottomViewHeight - animationMargin

        with (binding.info.layoutParams as ViewGroup.MarginLayoutParams) {
            // The panel is made as tall as the whole area under the toolbar and pushed down by
            // marginTop; with the numbers from moveItemInfo that is height 900 and top margin 860.
            // setMargins runs only when the top margin differs, and the params are assigned back
            // so the height change takes effect.
            if (this.topMargin != marginTop) this.setMargins(0, marginTop, 0, 0)
            this.height = bottomViewHeight
            binding.info.layoutParams = this
        }

        with (binding.upwardsarrow.layoutParams as ViewGroup.MarginLayoutParams) {
            // The upward arrow gets a top margin of ten times the density in pixels.
            this.topMargin = Math.round(10 * density)
            binding.upwardsarrow.layoutParams = this
        }

        with (binding.downwardsarrow.layoutParams as ViewGroup.MarginLayoutParams) {
            // The downward arrow's top margin sits one more animationMargin above the collapsed
            // panel's top, e.g. 860 − 40 = 820.
            this.topMargin = marginTop - animationMargin
            binding.downwardsarrow.layoutParams = this
        }
        // Both arrows show only when detailItemCount is above 1; with one item or none they are
        // GONE.
        val analyVisibility = if (detailItemCount > 1) View.VISIBLE else View.GONE
        binding.upwardsarrow.visibility = analyVisibility
        binding.downwardsarrow.visibility = analyVisibility
    }

    /**
     * 商品表示の画面トラッキングの送信
     */
    private fun sendScreenTrackingForProductDetail(title: String?, id: String?) {
        LogInstrumentation.d(TAG, "[sendScreenTrackingForProductDetail] title=$title, id=$id")
        // Skipped while no activity is attached.
        activity?.let { activity ->
            AnalyticsManager.sendScreenTrackingForProductDetail(activity, title, id)
        }
    }

    /**
     * スワイプ時の画面トラッキングの送信
     */
    private fun sendScreenTrackingForProductDetailSwipe(title: String?, id: String?) {
        LogInstrumentation.d(TAG, "[sendScreenTrackingForProductDetailSwipe] title=$title, id=$id")
        // Skipped while no activity is attached, like the non-swipe tracking above.
        activity?.let { activity ->
            AnalyticsManager.sendScreenTrackingForProductDetailSwipe(activity, title, id)
        }
    }

    // endregion

    // region YLProductDetailViewModel.Callback

    override fun openShareDialog(shareUrl: String, entry: CatalogDetailJSON.Entry) {
        LogInstrumentation.d(TAG, "[openShareDialog] shareUrl=$shareUrl, entry=$entry")
        // The dialog uses the first link's href, so entry.link must hold at least one element. A
        // missing content type becomes an empty string.
        val shareMenuDialog = YLShareMenuDialog.newInstance(
            true, entry.title, entry.id,
            entry.link[0].href, entry.content?.type?:"", shareUrl
        )
        // Each option the user picks in the dialog is reported as a product-detail analytics
        // event, with the dialog's category and the option title.
        shareMenuDialog.listener = object : YLShareMenuDialog.OnShareItemClickListener {
            /**
             * 各種アクションの送信
             * @param category カテゴリ
             * @param title アクション
             */
            override fun onItemClick(category: String, title: String) {
                sendEventForProductDetailAction(activity, category, title)
            }
        }
        // The dialog is shown only while the fragment's manager is non-null, so nothing appears
        // once the fragment is detached.
        fragmentManager?.let { fragmentManager ->
            shareMenuDialog.show(fragmentManager, "SHARE_MENU_DIALOG_TAG")
        }
    }

    override fun openWeb(link: YLLink, label: String) {
                LogInstrumentation.d(TAG, "[openWeb] link=$link, label=$label" )
        // The link's type is overwritten with text/html before redirecting, which changes the
        // caller's YLLink object. The analytics action name is derived from the link title by
        // getEventActionName.
        link.type = "text/html"
                LogInstrumentation.d(TAG, "[sendEventForProductDetailButton] link=$link, label=$label" )
        activity?.let { activity ->
            AnalyticsManager.sendEventForProductDetailButton(activity, navigationTitle, getEventActionName(link.title), label)
        }
        // requireActivity throws if the fragment is detached at this point, while the analytics
        // call above is simply skipped.
        YLRedirectConfig.from(this).fakeEntry(link).redirect(requireActivity())
    }

    override fun openTel(context: Context, link: YLLink, label: String) {
                LogInstrumentation.d(TAG, "[openTel] link=$link, label=$label" )
                LogInstrumentation.d(TAG, "[sendEventForProductDetailCall] link=$link, label=$label" )
        activity?.let { activity ->
            AnalyticsManager.sendEventForProductDetailCall(activity, navigationTitle, getEventActionName(link.title), label)
        }
        with(AlertDialog.Builder(context)) {
            setTitle(getString(R.string.call_telephone))
            val uri = Uri.parse(link.href)
            // The URI's host is the dialog's only item. Choosing it opens the dialer with the
            // whole URI filled in, so the user still confirms the call there.
            setItems(arrayOf<CharSequence?>(uri.host)) { _, _ -> requireContext().startActivity(Intent(Intent.ACTION_DIAL, uri)) }
            show()
        }
    }

    override fun openMail(link: YLLink, label: String) {
                LogInstrumentation.d(TAG, "[openMail] link=$link, label=$label" )
                LogInstrumentation.d(TAG, "[sendEventForProductDetailInquire] link=$link, label=$label" )
        activity?.let { activity ->
            AnalyticsManager.sendEventForProductDetailInquire(activity, navigationTitle, getEventActionName(link.title), label)
        }
        // ACTION_SEND with the message/rfc822 type targets apps that declare that type; no subject
        // or body is added.
        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "message/rfc822"
        }
        with(Uri.parse(link.href)) {
            // The recipient is the second piece of the href split on colons, such as the part
            // after a mailto: scheme, once trailing empty pieces are dropped. The href must
            // contain a colon for index 1 to exist.
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(this.toString().split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1]))
        }
        startActivity(intent)
    }

    /**
     * 商品表示のクリック
     * @param entry 商品データ
     */
    override fun productDetailItemDidClick(entry: CatalogDetailJSON.Entry) {
                LogInstrumentation.d(TAG, "[productDetailItemDidClick] entry=$entry" )
        if (binding.modalView.visibility == View.VISIBLE) { // Modalが開いているなら止める
            return
        }
        // The toolbar's visibility stands for both views. When it is shown, the toolbar and panel
        // fade out and the arrows' image alpha drops to 0; otherwise both fade in and the arrows
        // return to 255.
        if (binding.toolbar.visibility == View.VISIBLE) {
            fadeOut(binding.toolbar)
            fadeOut(binding.info)
            binding.upwardsarrow.imageAlpha = 0
            binding.downwardsarrow.imageAlpha = 0
        } else {
            fadeIn(binding.toolbar)
            fadeIn(binding.info)
            binding.upwardsarrow.imageAlpha = 255
            binding.downwardsarrow.imageAlpha = 255
        }
    }

    override fun productDetailItemDidFocus(entry: CatalogDetailJSON.Entry, detailItemCount: Int) {
                LogInstrumentation.d(TAG, "[productDetailItemDidFocus] entry=$entry, detailItemCount=$detailItemCount" )
        // Each time a product gains focus, the toolbar cells and the information panel are both
        // rebuilt from the same entry.
        updateToolbarCells(entry)
        updateInformation(entry, detailItemCount)
    }

    override fun productDetailItemDidLoad(urlString: String, entries: List<CatalogDetailJSON.Entry>) {
                LogInstrumentation.d(TAG, "[productDetailItemDidLoad] urlString=$urlString, entries=$entries" )
        val adapter = pagerAdapter?: return
        // The current position is reduced modulo the entry count; for example, position 9 of 12
        // pages with 4 entries reads entry 1. Only a load whose URL matches that entry's first
        // link href refreshes the page, and loads for other entries are ignored here.
        val selectedPosition = binding.viewPager.currentItem
        val entryIndex = selectedPosition % adapter.entries.size
        val entry = adapter.entries[entryIndex]
        if (entry != null && entry.link[0].href == urlString) {
            showItemData()
        }
    }

    /**
     * 商品データの再取得
     */
    override fun reloadData() {
                LogInstrumentation.d(TAG, "[reloadData]")
        // requireArguments throws when the fragment has no arguments, and tabbarEntry must be
        // non-null here or the !! throws.
        viewModel.reloadData(requireArguments(), tabbarEntry!!)
    }
    // endregion

    /**
     * 商品ページ用のアダプター(前後にループ表示するため件数の3倍のページを持つ)
     */
    class MyFragmentPagerAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager) {
        /**
         * Replaced as a whole by the listItem collector. getItem indexes it by position modulo its
         * size.
         */
        var entries: List<CatalogDetailJSON.Entry> = ArrayList()
        /**
         * Set in onViewCreated and passed to each page fragment that getItem creates.
         */
        internal var viewModel: YLProductDetailViewModel? = null

        /**
         * Three copies of the list make up the pages, which lets the idle handler keep the user in
         * the middle copy. Zero entries give zero pages.
         */
        override fun getCount(): Int = entries.size * 3

        override fun getItem(position: Int): Fragment {
            // For example, position 5 with 4 entries gives entry 1. Each call builds a new page
            // fragment, and FragmentStatePagerAdapter decides when to call it.
            val entry = entries[position % entries.size]
            return YLProductDetailVerticalFragment.newInstance(entry, viewModel)
        }

        companion object
    }
}
