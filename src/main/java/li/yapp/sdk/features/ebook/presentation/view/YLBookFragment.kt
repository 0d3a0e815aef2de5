/*
 * Lists book series in a ListView, with YLBookViewModel driving it through its Callback, which is
 * set in onCreate and cleared in onDestroy. Every new view reloads with tabbarLink.href and starts
 * three observers. Results land in showBookData, which replaces the adapter's cells, and in
 * updateUi, which restyles the list. A tap asks the view model to selectBook, and moveBookDetail,
 * part of the Callback, opens YLBookDetailFragment with the entry and link passed as JSON. binding
 * and adapter exist only between onCreateView and onDestroyView, so their users go through safe
 * calls and do nothing without a view.
 */
package li.yapp.sdk.features.ebook.presentation.view

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.callbacks.BookSeriesCellAdapter
import app.callbacks.CacheErrorObserver
import app.callbacks.DesignSettingsObserver
import app.callbacks.moveToBookDetail
import app.callbacks.startBookStatusObserver
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.view.composable.LoadingScreen
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme
import li.yapp.sdk.core.presentation.view.navigationController as parentNavigationController
import li.yapp.sdk.databinding.FragmentBookBinding
import li.yapp.sdk.features.ebook.domain.entity.BookDesignSettings
import li.yapp.sdk.features.ebook.domain.entity.YLBookSeriesCell
import li.yapp.sdk.features.ebook.domain.entity.YLBookSeriesData
import li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookViewModel
import li.yapp.sdk.features.scrollmenu.presentation.view.isInScrollMenu
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLLink

/**
 * 電子書籍の本棚 (シリーズ一覧) 画面
 *
 * 本を選ぶと電子書籍詳細画面 ([YLBookDetailFragment]) に切り替える。
 */
@AndroidEntryPoint
class YLBookFragment : Hilt_YLBookFragment(), YLBookViewModel.Callback {

    val viewModel: YLBookViewModel by viewModels()

    var binding: FragmentBookBinding? = null

    /** 一覧のセル。ビューがある間だけ */
    var adapter: ArrayAdapter<YLBookSeriesCell>? = null

    /** 最後に受け取ったデザイン設定。受け取るまでセルはレイアウトの既定の色 */
    var designSettings: BookDesignSettings? = null

    /** セルを作るための LayoutInflater */
    val inflater: LayoutInflater
        get() = layoutInflater

    val navigationController
        get() = this.parentNavigationController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate and cleared in onDestroy, so a view model that outlives this instance
        // never calls a destroyed fragment; a recreated fragment sets itself again.
        viewModel.callback = this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentBookBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.loadingScreen.setContent {
            YappliTheme { LoadingScreen(LoadingScreenType.ScreenWithNavigationBar) }
        }
        val adapter = BookSeriesCellAdapter(this, requireActivity())
        this.adapter = adapter
        binding.list.adapter = adapter
        binding.list.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            // A tap selects the book only when the adapter holds a cell at that position
            if (this.adapter?.getItem(position) != null) viewModel.selectBook(position)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All three observers run in the view lifecycle scope, so they stop in onDestroyView and
        // restart with the next view.
        viewLifecycleOwner.lifecycleScope.launch { startBookStatusObserver(this@YLBookFragment) }
        viewLifecycleOwner.lifecycleScope.launch { DesignSettingsObserver(this@YLBookFragment).observe() }
        viewLifecycleOwner.lifecycleScope.launch { CacheErrorObserver(this@YLBookFragment).observe() }
        // Called on every view creation, so returning from the back stack loads the list again.
        reloadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.callback = null
    }

    override fun reloadData() {
        super.reloadData()
        viewModel.reloadData(tabbarLink.href)
    }

    /**
     * 区切り線・セルの色と余白を設定し、表示中のセルを描き直す
     */
    fun updateUi(settings: BookDesignSettings) {
        binding?.list?.divider = ColorDrawable(settings.listDividerColor)
        // Must follow setting the divider, because ListView resets the height to the drawable's
        // intrinsic height when a divider is set, and a ColorDrawable gives none. The value is in
        // pixels.
        binding?.list?.dividerHeight = 1
        // Stored before the redraw so the cells rebuilt by notifyDataSetChanged can pick it up.
        designSettings = settings
        adapter?.notifyDataSetChanged()
    }

    fun showBookData(data: YLBookSeriesData) {
        // A null title leaves the navigation bar title as it is.
        data.title?.let { updateNavigationTitle(it) }
        adapter?.apply {
            clear()
            addAll(data.cells)
            notifyDataSetChanged()
        }
    }

    override fun moveBookDetail(ylLink: YLLink, title: String, skipThis: Boolean) {
        val gson = Gson()
        val detailFragment = YLBookDetailFragment().apply {
            arguments = Bundle().apply {
                // The fake entry comes from the link with its title replaced by title, and both
                // are written as JSON strings under "entry" and "link".
                putString("entry", gson.toJson(YLCommonEntry.makeFakeEntry(ylLink).apply { this.title = title }))
                putString("link", gson.toJson(ylLink))
            }
        }
        // Runs in the fragment's lifecycleScope, not the view's, so it survives the view being
        // destroyed but is cancelled in onDestroy.
        lifecycleScope.launch { moveToBookDetail(this@YLBookFragment, detailFragment) }
    }

    override fun sendScreenTracking(title: String, id: String) {
        // スクロールメニュー配下では送信しない
        if (isInScrollMenu()) return
        // With no activity attached, nothing is sent.
        activity?.let { AnalyticsManager.sendScreenTrackingForBookDetail(it, title, id) }
    }

    companion object {
        const val TAG_ERROR_ALERT_DIALOG_FRAGMENT = "TAG_ERROR_ALERT_DIALOG_FRAGMENT"
    }
}
