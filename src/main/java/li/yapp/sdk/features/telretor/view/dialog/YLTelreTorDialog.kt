/*
 * Shows a popup dialog that renders a feed of entries as a wrapping flexbox list of cells, with a
 * round close button drawn by Compose. newInstance stores the feed as JSON in the arguments.
 * onCreateDialog parses it back, builds the adapter and has the view model turn the entries into
 * cells, and onActivityCreated sizes the window and sends screen tracking. Cell clicks reach
 * redirect, which notifies TelreTorActionRepository before navigating, while onResume collects
 * that repository's click signal and closes through closeDialog. closeDialog sets pendingRefresh,
 * which makes the next resume rebuild the cell list.
 */
package li.yapp.sdk.features.telretor.view.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.newrelic.agent.android.instrumentation.Instrumented

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.analytics.constants.AnalyticsCategory
import li.yapp.sdk.core.presentation.extension.executeWithWindowSize
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.core.presentation.view.customview.YLAutoCompleteTextView
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.databinding.DialogTelretorBinding
import li.yapp.sdk.features.telretor.data.SearchBarHistoryRepository
import li.yapp.sdk.features.telretor.domain.usecase.YLTelreTorUseCase
import li.yapp.sdk.features.telretor.view.RecycledViewSingleton
import li.yapp.sdk.features.telretor.view.YLBioAdapter
import li.yapp.sdk.features.telretor.view.YLBioViewHolder
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLBioJSON

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper

/**
 * Implements both the view holder callback and the view model callback, so clicks from cells and
 * from the view model end in the same redirect method.
 */
@Instrumented
@AndroidEntryPoint
class YLTelreTorDialog : Hilt_YLTelreTorDialog(), YLBioViewHolder.Callback, YLTelreTorViewModel.Callback {

    /**
     * Set by closeDialog and cleared by the next onResume, so the cell list is rebuilt once after
     * the dialog comes back.
     */
    private var pendingRefresh = false

    /**
     * Cancelled and replaced at each onResume, so only one coroutine collects the click signal at
     * a time.
     */
    private var resumeJob: Job? = null

    @Inject
    lateinit var exoPlayerInstancePool: ExoPlayerInstancePool

    @Inject
    lateinit var searchBarHistoryRepository: SearchBarHistoryRepository

    /**
     * Null while no activity is attached. It is created on first access and scoped to this
     * fragment, and the factory passes this dialog as the callback. searchBarHistoryRepository
     * must already be injected by then, or the lateinit access throws.
     */
    private val viewModel: YLTelreTorViewModel? by lazy {
        activity?.let {
            ViewModelProvider(this, YLTelreTorViewModel.Factory(YLTelreTorUseCase(searchBarHistoryRepository), this)).get(
                YLTelreTorViewModel::class.java
            )
        }
    }

    private var feed: YLBioJSON.Feed? = null
    private var adapter: YLBioAdapter? = null

    companion object {

        private val TAG = YLTelreTorDialog::class.java.simpleName

        /**
         * The feed travels as a JSON string under the key "feed", and onCreateDialog reads it back
         * under the same key.
         */
        fun newInstance(feed: YLBioJSON.Feed): YLTelreTorDialog {
            val dialog = YLTelreTorDialog()
            val bundle = Bundle()
            val gson = YLGsonUtil.gson()
            bundle.putString("feed", gson.toJson(feed))
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * キーボードを非表示にする
     */
    override fun hideSoftwareKeyboard(searchView: View) {
        Log.d(TAG, "[hideSoftwareKeyboard] ")
        var context = searchView.context
        // Views inside a FragmentContextWrapper report that wrapper as their context, so it is unwrapped
        // here to reach the Activity.
        if (context is FragmentContextWrapper) {
            context = context.baseContext
        }
        if (context is Activity) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // hideSoftInputFromWindow returns true only when it actually hid the keyboard. Only
            // then is the call repeated with the application window token.
            if (imm.hideSoftInputFromWindow(searchView.windowToken, 0)) {
                imm.hideSoftInputFromWindow(searchView.applicationWindowToken, 0)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Log.d(TAG, "[onActivityCreated] savedInstanceState=$savedInstanceState")

        // The width is stepped by screen width in pixels: 1080 gives 864 (80%), 400 gives 360
        // (90%), and 320 gives 304 (95%). The height always fills the window.
        dialog?.window?.attributes = dialog?.window?.attributes?.apply {
            height = WindowManager.LayoutParams.MATCH_PARENT
            activity?.resources?.displayMetrics?.widthPixels?.let {
                width = when {
                    it > 480 -> (it * 0.8f).toInt()
                    it > 320 -> (it * 0.9f).toInt()
                    else -> (it * 0.95f).toInt()
                }
            }
        }

        activity?.let {
            // analytics
            feed?.let { feed ->
                if (feed.analytics == null) {
                    // A feed without analytics gets an event built from its title, so the screen
                    // name sent below comes from that event.
                    feed.analytics = YLAnalyticsEvent(feed.title)
                }
                AnalyticsManager.sendScreenTrackingForPopupBio(it, feed.analytics?.screenName, feed.id)
            }
        }
    }

    /**
     * Falls back to the default dialog when no activity is attached. The feed is parsed here,
     * before the views are bound, because every later step reads it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return activity?.let { activity ->
            val dialog = Dialog(activity)
            dialog.setCanceledOnTouchOutside(true)
            dialog.setCanceledOnTouchOutside(false)
            dialog.window?.apply {
                requestFeature(Window.FEATURE_NO_TITLE)
                setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            }

            val gson = YLGsonUtil.gson()
            // This assignment is what onActivityCreated, onResume and redirect later read. A
            // missing or null argument leaves feed null, and those steps then skip their feed
            // work.
            feed = gson.fromJson(arguments?.getString("feed"), YLBioJSON.Feed::class.java)

            val binding = DialogTelretorBinding.inflate(dialog.layoutInflater)
            dialog.setContentView(binding.root)
            activity.resources.displayMetrics.widthPixels.let {
                binding.apply {
                    // The close button is hidden on screens 320 pixels wide or narrower.
                    composeView.visibility = if (it > 320) View.VISIBLE else View.GONE
                }
            }

            // The existing adapter is kept when the dialog is recreated, so its list survives.
            if (adapter == null) {
                adapter = YLBioAdapter(dialog.context, exoPlayerInstancePool, this)
            }

            val recyclerView = binding.recyclerView

            // takeIf turns an empty list into null, so both a missing and an empty entry list give
            // a white background. Otherwise the first entry's category appearance sets the colour.
            val entryList = feed?.entry.takeIf { !it.isNullOrEmpty() }
            if (entryList == null) {
                recyclerView.setBackgroundColor(android.graphics.Color.WHITE)
            } else {
                val baseBioJSON: YLBioJSON.Entry = entryList.first()
                recyclerView.setBackgroundColor(baseBioJSON.getCategoryAppearance(recyclerView.context).backgroundColor)
            }

            recyclerView.isVerticalScrollBarEnabled = false
            recyclerView.isHorizontalScrollBarEnabled = false
            // The view pool comes from RecycledViewSingleton, so view holders can be reused across
            // lists that share it.
            recyclerView.setRecycledViewPool(RecycledViewSingleton.getSharedRecyclerViewPool(recyclerView.context))
            // Cells are laid out in rows that wrap to the next line when full.
            val layoutManager = FlexboxLayoutManager(activity)
            layoutManager.flexDirection = FlexDirection.ROW
            layoutManager.flexWrap = FlexWrap.WRAP
            layoutManager.recycleChildrenOnDetach = true
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter

            val viewTreeObserver = recyclerView.viewTreeObserver
            // Centres the content vertically by padding the parent. With a parent height of 1000,
            // margins of 20 and 20, and a last child bottom of 600, the padding is (960 - 600) / 2
            // = 180 on top and bottom. Content taller than the space clamps to 0. Returning false
            // skips this frame so layout reruns with the new padding, and once the padding
            // matches, drawing proceeds.
            viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    val last = if (binding.recyclerView.childCount > 0) {
                        binding.recyclerView.getChildAt(binding.recyclerView.childCount - 1)
                    } else {
                        null
                    }
                    recyclerView.parent.takeIf { it is ViewGroup }?.let { parent ->
                        val topMargin = (recyclerView.layoutParams as FrameLayout.LayoutParams).topMargin
                        val bottomMargin = (recyclerView.layoutParams as FrameLayout.LayoutParams).bottomMargin
                        // With no children laid out, the bottom counts as 0, so the whole space is
                        // split as padding.
                        val bottom = last?.bottom ?: 0
                        // center the content vertically inside the parent
                        val verticalPadding = Math.max((((parent as ViewGroup).height - topMargin - bottomMargin) - bottom) / 2, 0)
                        if (parent.paddingTop != verticalPadding) {
                            parent.setPadding(0, verticalPadding, 0, verticalPadding)
                            return false
                        }
                    }
                    return true
                }
            })

            // The first list is submitted only when the feed has entries and the view model
            // exists, which requires an attached activity.
            feed?.entry?.let {
                viewModel?.let { viewModel ->
                    adapter?.submitList(viewModel.makeCells(activity, it))
                }
            }

            binding.composeView.setContent {
                Icon(
                    painter = painterResource(id = R.drawable.ic_baseline_close_24),
                    contentDescription = "Close",
                    tint = Color.Black,
                    modifier = Modifier
                        .padding(4.dp)
                        .size(24.dp)
                        .background(Color(0x55D8D8D8), CircleShape)
                        .clip(CircleShape)
                        .padding(4.dp)
                        .semantics {
                            // A fixed tag lets UI tests find the close button.
                            testTag = "LayoutDialog.Close"
                        }
                        .clickable {
                            dismiss()
                        }
                )
            }
            dialog
        } ?: super.onCreateDialog(savedInstanceState)
    }

    /**
     * Switches to the main thread because it is called from the click collector. pendingRefresh is
     * set even when the dialog is not dismissed, so the list is rebuilt at the next resume.
     */
    private suspend fun closeDialog(shouldDismiss: Boolean) {
        withContext(Dispatchers.Main) {
            pendingRefresh = true
            if (shouldDismiss) {
                dismiss()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        Log.d(TAG, "[onPause]")
        // free layout画面が閉じたことを記録
        runBlocking {
            TelreTorActionRepository.closeDialog()
        }
    }

    override fun onResume() {
        super.onResume()
        Log.d(TAG, "[onResume]")
        resumeJob?.cancel()
        // launchWhenResumed runs this block only while the fragment is resumed. A pending refresh
        // rebuilds the cells before collecting starts.
        resumeJob = lifecycleScope.launchWhenResumed {
            if (pendingRefresh) {
                pendingRefresh = false
                // 復元したとき、画面更新
                feed?.entry?.let {
                    viewModel?.let { viewModel ->
                        adapter?.submitList(viewModel.makeCells(requireActivity(), it))
                    }
                }
            }
            // Each shouldDismiss value delivered to this lambda is handed to closeDialog.
            TelreTorActionRepository.collectClicked { shouldDismiss ->
                closeDialog(shouldDismiss)
            }
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * URLに従って遷移する.
     */
    override fun redirect(link: YLLink) {
        Log.d(TAG, "[redirect] link=$link")
        // A non-empty href navigates after notifying the repository. An empty href only notifies
        // it, through runInJobThenDismiss.
        if (link.href.isNotEmpty()) {
            runBlocking {
                // ダイアログを閉じていいいのでコールバックで閉じる
                TelreTorActionRepository.runActionWithDismiss()
            }
            context?.let { context ->
                feed?.apply {
                    // The feed's analytics is always replaced with a fresh event from the title. A
                    // stamp event is then sent only when that event's category contains the STAMP
                    // value.
                    analytics = YLAnalyticsEvent(title)
                    if (analytics?.category?.contains(AnalyticsCategory.STAMP.value) == true) {
                        analytics?.let {
                            AnalyticsManager.sendEventWeldeTorPrizeDetail(context, it)
                        }
                    }
                }
                // The link is wrapped in a synthetic entry so the shared redirect configuration
                // can perform the navigation.
                YLRedirectConfig.from(context).fakeEntry(link).redirect(requireActivity())
            }
        } else {
            // 遷移なしでダイアログを閉じたとみなす
            runBlocking {
                TelreTorActionRepository.runInJobThenDismiss()
            }
        }
    }

    override fun redirectFromSearchEntry(link: YLLink, defaultHref: String, searchText: String) {
        Log.d(TAG, "[redirectFromSearchEntry] link=$link, defaultHref=$defaultHref, searchText=$searchText")
        // Navigation runs first. Saving is then skipped inside the view model when the search text
        // is blank or the href has no url parameter.
        redirect(link)
        viewModel?.saveSearchHistory(defaultHref, searchText)
    }

    override fun searchHistoryItemClick() {
        Log.d(TAG, "[historyItemClick]")
        // A focused YLAutoCompleteTextView first receives a simulated IME "done" action. The
        // keyboard is then hidden for whatever view has focus.
        activity?.let { activity ->
            val currentFocus = activity.currentFocus
            (currentFocus as? YLAutoCompleteTextView)?.onEditorAction(EditorInfo.IME_ACTION_DONE)
            currentFocus?.let { currentFocus ->
                hideSoftwareKeyboard(currentFocus)
            }
        }
    }
}
