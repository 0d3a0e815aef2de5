/*
 * Fragment for a PR detail screen that shows YLBioAdapter cells in a wrapping flex RecyclerView
 * with a Compose progress spinner, and that serves as the callback for both its view holders and
 * YLPrDetailViewModel. The view model is obtained lazily and is registered as callback from
 * onCreate until onDestroy. The binding exists only between onCreateView and onDestroyView, while
 * the adapter outlives view recreation. Every onResume reloads through the view model, and
 * onViewCreated starts collectors for detail and favorites state on the view lifecycle.
 */
package li.yapp.sdk.features.news.presentation.view

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.news.detail.detailStartedCollectCoroutine
import app.news.detail.favoritesCollectCoroutine
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.data.api.service.YLService
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.core.presentation.view.customview.YLAutoCompleteTextView
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.databinding.FragmentBioBinding
import li.yapp.sdk.features.telretor.data.SearchBarHistoryRepository
import li.yapp.sdk.features.telretor.view.RecycledViewSingleton
import li.yapp.sdk.features.telretor.view.YLBioAdapter
import li.yapp.sdk.features.telretor.view.YLBioViewHolder
import li.yapp.sdk.features.news.presentation.viewmodel.YLPrDetailViewModel
import app.news.detail.DetailFragmentAction
import li.yapp.sdk.features.scrollmenu.presentation.view.isInScrollMenu
import li.yapp.sdk.model.gson.YLLink
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper

@AndroidEntryPoint
@Instrumented
class YLPrDetailFragment : Hilt_YLPrDetailFragment(), YLBioViewHolder.Callback, YLPrDetailViewModel.Callback {

    companion object {
        private val TAG = "YLPrDetailFragment"
    }

    /**
     * The nullable cast gives null only when invoke returns null; every use goes through ?., so
     * view model actions are then skipped.
     */
    internal val viewModel: YLPrDetailViewModel? by lazy { DetailFragmentAction(this, 0).invoke() as YLPrDetailViewModel? }

    @Inject
    lateinit var exoPlayerInstancePool: ExoPlayerInstancePool
    // set in onCreateView, cleared in onDestroyView
    internal var binding: FragmentBioBinding? = null
    /**
     * Created once per fragment instance and never cleared, so a recreated view reattaches the
     * same adapter.
     */
    internal var adapter: YLBioAdapter? = null
    @Inject
    lateinit var searchBarHistoryRepository: SearchBarHistoryRepository

    @Inject
    lateinit var service: YLService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel?.callback = this
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBioBinding.inflate(inflater, container, false)

        val layoutManager = FlexboxLayoutManager(activity).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            // Children are handed back to the recycled pool when the RecyclerView detaches.
            recycleChildrenOnDetach = true
        }

        // With no context, the RecyclerView and progress view are left unconfigured and only the
        // inflated root is returned.
        context?.let {
            if (adapter == null) {
                adapter = YLBioAdapter(
                    it,
                    exoPlayerInstancePool,
                    this
                )
            }
            with(binding!!.recyclerView) {
                // The pool comes from RecycledViewSingleton, so view holders can be shared with
                // other RecyclerViews that use the same pool.
                setRecycledViewPool(RecycledViewSingleton.getSharedRecyclerViewPool(it))
                adapter = this@YLPrDetailFragment.adapter
                this.layoutManager = layoutManager
            }
            binding!!.progress.setContent {
                MaterialTheme {
                    CircularProgressIndicator()
                }
            }
        }

        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel?.callback = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Only in a scroll menu, and only when the RecyclerView has no children, each position
        // from first to last visible is rebound; with no Flexbox layout manager the range is
        // 0..-1, which is empty, so nothing is notified.
        if (isInScrollMenu()) {
            binding!!.apply {
                if (recyclerView.childCount == 0) {
                    val layoutManager = recyclerView.layoutManager as? FlexboxLayoutManager
                    val firstVisibleItemPosition = layoutManager?.findFirstVisibleItemPosition() ?: 0
                    val lastVisibleItemPosition = layoutManager?.findLastVisibleItemPosition() ?: -1
                    for(pos in firstVisibleItemPosition..lastVisibleItemPosition) adapter?.notifyItemChanged(pos, null)
                }
            }
        }
        // Runs on every resume, not only the first.
        reloadData()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogInstrumentation.d(TAG, "[onViewCreated] savedInstanceState=$savedInstanceState")
        viewLifecycleOwner.lifecycleScope.launch {
            detailStartedCollectCoroutine(this@YLPrDetailFragment)
        }
        // Unlike the detail collector, favorites collection is suspended while the view lifecycle
        // is below STARTED.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            favoritesCollectCoroutine(this@YLPrDetailFragment)
        }
    }

    override fun redirect(link: YLLink) {
        YLRedirectConfig.from(this).fakeEntry(link).redirect(requireActivity())
    }

    /**
     * Redirects first, then saves history pairing defaultHref with the typed searchText rather
     * than with the link.
     */
    override fun redirectFromSearchEntry(link: YLLink, defaultHref: String, searchText: String) {
        LogInstrumentation.d(TAG, "[redirectFromSearchEntry] link=$link, defaultHref=$defaultHref, searchText=$searchText")
        redirect(link)
        viewModel?.saveSearchHistory(defaultHref, searchText)
    }

    override fun reloadData() {
        // tabbarLink and tabbarEntry are passed as they are; a null tabbarEntry passes a null
        // link.
        viewModel?.reloadData(tabbarLink, tabbarEntry?.link)
    }

    /**
     * ソフトキーボードを非表示にする
     */
    override fun hideSoftwareKeyboard(searchView: View) {
        LogInstrumentation.d(TAG, "[hideSoftwareKeyboard] searchView=$searchView")
        var context = searchView.context

        // A FragmentContextWrapper is unwrapped once to its base context so the Activity check below can
        // pass.
        if (context is FragmentContextWrapper) {
            context = context.baseContext
        }

        if (context is Activity) {
            val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

            // The second hide, using the application window token, runs only when the first hide
            // with the view's own window token reports success.
            if (manager.hideSoftInputFromWindow(searchView.windowToken,0)) {
                manager.hideSoftInputFromWindow(searchView.applicationWindowToken, 0)
            }
        }
    }

    override fun showCacheWarning(errorType: ErrorType) {
        LogInstrumentation.d(TAG, "[showCacheWarning] errorType=$errorType")
        // A cache warning reuses the same snackbar that reports reload errors.
        showReloadDataErrorSnackbar(errorType)
    }

    override fun notifyItemChanged(index: Int) {
        // The update_like_cell_text payload reaches the bind for index in its payload list instead
        // of an empty one.
        adapter?.notifyItemChanged(index, "update_like_cell_text")
    }

    override fun sendScreenTrackingForPrMaster(title: String, id: String) {
        // Screen tracking is skipped inside a scroll menu and when the fragment has no activity.
        if (!isInScrollMenu()) activity?.run {
            AnalyticsManager.sendScreenTrackingForPrMaster(this, title, id)
        }
    }

    override fun sendScreenTrackingForPrMasterWithContentName(
        contentName: String,
        id: String,
        tabName: String
    ) {
        if (!isInScrollMenu()) activity?.run {
            AnalyticsManager.sendScreenTrackingForPrMasterWithContentName(this, contentName, id, tabName)
        }
    }

    override fun sendLikeEvent(isLike: Boolean, id: String, title: String, count: String) {
        // Like events, unlike screen tracking, are sent even inside a scroll menu.
        activity?.run {
            AnalyticsManager.sendEventForLike(this, isLike, id, title, count)
        }
    }

    override fun searchHistoryItemClick() {
        // A DONE editor action is sent only when the focused view is a YLAutoCompleteTextView, but
        // the keyboard is hidden for any focused view; with no focus nothing happens.
        activity?.currentFocus?.let {
            (it as? YLAutoCompleteTextView)?.onEditorAction(EditorInfo.IME_ACTION_DONE)
            hideSoftwareKeyboard(it)
        }
    }
}
