/*
 * A Compose tab bar over a ViewPager2 page per tab, both driven by ScrollMenuFragmentViewModel's
 * uiState. onResume asks the view model to load the link from the arguments. A Loaded state
 * rebuilds the pages only when the data changed, then moves the pager to the selected page, while
 * the bar recomposes from the same state. User swipes reach the view model through
 * pageChangeCallback. Its selectedItemIndex flow scrolls the pager and, while the fragment is
 * resumed, sends screen tracking. The binding lives only between onCreateView and onDestroyView,
 * so methods that may run outside that span read _binding and return early.
 */
package li.yapp.sdk.features.scrollmenu.presentation.view

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.analytics.constants.AnalyticsScreen
import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.view.composable.LoadingScreen
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.util.YLNetworkUtil
import li.yapp.sdk.databinding.FragmentScrollmenuBinding
import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData
import li.yapp.sdk.features.scrollmenu.presentation.view.composable.ScrollMenuBar
import li.yapp.sdk.features.scrollmenu.presentation.viewmodel.ScrollMenuFragmentViewModel
import li.yapp.sdk.features.scrollmenu.presentation.viewmodel.ScrollMenuFragmentViewModel.UiState
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.routing.FeatureScreenFactory

/**
 * Scroll menu screen: a bar of tabs over a pager that holds one screen per tab. The tab screens
 * are built from each tab's entry by [FeatureScreenFactory].
 */
@AndroidEntryPoint
class YLScrollMenuFragment : Hilt_YLScrollMenuFragment() {

    /**
     * Hilt injects this when the fragment attaches, so it is set before any page is built.
     */
    @Inject
    lateinit var featureScreenFactory: FeatureScreenFactory

    /**
     * The view model is scoped to this fragment, so it outlives a recreated view.
     */
    val viewModel: ScrollMenuFragmentViewModel by viewModels()

    private var _binding: FragmentScrollmenuBinding? = null
    /**
     * Reading this throws outside the view's lifetime. The early-return methods below read
     * _binding instead.
     */
    val binding: FragmentScrollmenuBinding
        get() = _binding!!

    /** Whether the tab bar is shown; applied by [applyTabVisibility]. */
    var tabVisible: Boolean = true

    /** Pages changed by the user are reported to the view model, which then moves the tab bar. */
    val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            viewModel.onPagerSelected(position)
        }
    }

    /**
     * Parsed once with gson from the link argument. A missing argument gives null, and reloadData
     * then only logs.
     */
    private val link: YLLink? by lazy {
        arguments?.getString(ARGS_LINK)?.let { gson.fromJson(it, YLLink::class.java) }
    }

    /** The data the pages were last built from; pages are rebuilt only when it changes. */
    private var loadedData: ScrollMenuData? = null

    /** The data the tab bar last drew, to tell a redraw of the same tabs from new tabs. */
    private class ScrollMenuBarState {
        /**
         * Kept across recompositions by remember, so new data can be compared with what the bar
         * drew last.
         */
        var lastData: ScrollMenuData? = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentScrollmenuBinding.inflate(inflater, container, false)
        binding.loadingScreen.setContent {
            YappliTheme { LoadingScreen(LoadingScreenType.ScreenWithNavigationBar) }
        }
        binding.tabLayout.setContent {
            YappliTheme {
                val state = remember { ScrollMenuBarState() }
                val uiState by viewModel.uiState.collectAsState()
                val loaded = uiState as? UiState.Loaded
                if (loaded != null) {
                    // On the first draw of new data sameData is false and the indicator is hidden.
                    // Because of the write to lastData below, the next recomposition with the same
                    // data shows it.
                    val sameData = loaded.data == state.lastData
                    Log.d(LOG_TAG, "recompose ScrollMenuBar selectedTabIndex = ${loaded.selectedIndex}")
                    // An empty tab list draws no bar, but the data is still recorded.
                    if (loaded.data.items.isNotEmpty()) {
                        ScrollMenuBar(
                            items = loaded.data.items,
                            settings = loaded.data.settings,
                            showIndicator = sameData,
                            selectedIndex = loaded.selectedIndex,
                            onSelectItem = { index -> viewModel.onTabSelected(index) },
                        )
                    }
                    // A plain field write, not Compose state, so it does not trigger a
                    // recomposition by itself.
                    state.lastData = loaded.data
                }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new view has a pager with no adapter, so the next Loaded state must build the pages
        // even when the data is unchanged.
        loadedData = null
        applyTabVisibility()

        viewLifecycleOwner.lifecycleScope.launch {
            // These collections stop when the view drops below STARTED and restart when it is
            // started again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.uiState.collect { onUiState(it) }
                }
                launch {
                    // Scrolling waits for the next pre-draw, so it runs after layout rather than
                    // in the middle of it.
                    viewModel.selectedItemIndex.filterNotNull().collect { index ->
                        view.doOnPreDraw { scrollToPosition(index) }
                    }
                }
                launch {
                    // The snackbar's retry action reloads the same link.
                    viewModel.showCacheError.collect { showReloadDataErrorSnackbar(it) { reloadData() } }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Tracking collects only while resumed, so each resume starts a new collection of the
            // selected index.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.selectedItemIndex.filterNotNull().collect { index ->
                    sendScreenTrackingForScrollMenu(index)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume reloads. Unchanged data keeps the existing pages because of the loadedData
        // check in onUiState.
        reloadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The callback and adapter are dropped before the binding, so the pager keeps no adapter
        // tied to the old view's lifecycle.
        binding.pager.unregisterOnPageChangeCallback(pageChangeCallback)
        binding.pager.adapter = null
        _binding = null
    }

    /**
     * Without a non-empty href nothing is requested, and the screen stays as it is.
     */
    override fun reloadData() {
        val href = link?.href
        if (href.isNullOrEmpty()) {
            Log.e(LOG_TAG, "[reloadData] no link")
            return
        }
        viewModel.reloadData(href)
    }

    private fun onUiState(state: UiState) {
        when (state) {
            is UiState.Loading -> {
                // Loading only shows the overlay; the pager keeps its current pages underneath.
                binding.loadingScreen.visibility = View.VISIBLE
            }
            is UiState.Loaded -> {
                binding.loadingScreen.visibility = View.GONE
                // Page moves made here are not user moves, so the callback is off meanwhile.
                binding.pager.unregisterOnPageChangeCallback(pageChangeCallback)
                // Data class equality compares every field, so a reload that returns the same menu
                // keeps the current adapter and pages.
                val isSameData = state.data == loadedData
                if (!isSameData) {
                    // Online status is read once, when the pages are built. A null context counts
                    // as offline.
                    setupData(state.data, context?.let { YLNetworkUtil.isOnline(it) } ?: false)
                    loadedData = state.data
                }
                if (binding.pager.currentItem != state.selectedIndex) {
                    // With the same data the pager scrolls smoothly. With new data it jumps
                    // without animation.
                    binding.pager.setCurrentItem(state.selectedIndex, isSameData)
                }
                binding.pager.registerOnPageChangeCallback(pageChangeCallback)
            }
            is UiState.Error -> {
                binding.loadingScreen.visibility = View.GONE
                // Retry hides the error view and reloads. The other action goes back as the system
                // back press would.
                showErrorView(
                    state.errorType,
                    ErrorActionType.fromErrorType(
                        state.errorType,
                        {
                            hideErrorView()
                            reloadData()
                        },
                        { activity?.onBackPressedDispatcher?.onBackPressed() }
                    )
                )
            }
        }
    }

    /**
     * Builds one page per tab. A looping menu pages endlessly: page N shows tab N % count, and
     * the view model starts it in the middle so it can be paged either way. Pages next to the
     * shown one are prepared in advance only while online.
     */
    fun setupData(data: ScrollMenuData, isOnline: Boolean) {
        val items = data.items
        // Looping needs at least one tab, because pages map to tabs by modulo. With no tabs the
        // pager has zero pages.
        val loop = data.settings.enableLoop && items.isNotEmpty()
        binding.pager.isUserInputEnabled = data.settings.enableSwipe
        // Online, one page on each side of the shown one is prepared. Offline, ViewPager2's
        // default limit is used.
        binding.pager.offscreenPageLimit = if (isOnline) 1 else ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        // Each call sets a new adapter, so every page is rebuilt from the new items.
        binding.pager.adapter = object : FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
            // Int.MAX_VALUE pages make the loop look endless. For example, with 3 tabs, page 7
            // shows tab 1.
            override fun getItemCount(): Int = if (loop) Int.MAX_VALUE else items.size

            // Without looping, positions stay below items.size, so the modulo changes nothing.
            override fun createFragment(position: Int): Fragment = createPage(items[position % items.size])
        }
        applyTabVisibility()
    }

    private fun createPage(item: ScrollMenuData.Item): Fragment {
        // Each page gets a fresh empty Bundle. If the factory returns null, an empty Fragment is
        // shown instead.
        return featureScreenFactory.createFragment(childFragmentManager.fragmentFactory, item.entry, Bundle())
            ?: Fragment()
    }

    /**
     * Shows the page of tab [position] (an index into the tabs) unless it is already shown. In a
     * looping menu the nearest page of that tab is taken.
     */
    fun scrollToPosition(position: Int) {
        // Returns when there is no view or no data yet.
        val binding = _binding ?: return
        val count = loadedData?.items?.size ?: return
        if (count == 0) return
        val current = binding.pager.currentItem
        // Already on a page of that tab. For example, with 3 tabs, current page 7 and position 1,
        // 7 % 3 = 1, so nothing moves.
        if (current % count == position) return
        val target = if (loadedData?.settings?.enableLoop == true) {
            // Stays within the current block of count pages. For example, with 3 tabs, current
            // page 7 and position 2, the target is 7 - 1 + 2 = 8.
            current - current % count + position
        } else {
            position
        }
        binding.pager.setCurrentItem(target, false)
    }

    /**
     * Runs on view creation and after the pages are built. Without a view it does nothing, and the
     * flag is applied on the next call.
     */
    fun applyTabVisibility() {
        val binding = _binding ?: return
        binding.tabLayout.isVisible = tabVisible
    }

    /**
     * Sends the screen of tab [index] (an index into the tabs), under the names the tab gives for
     * its page. The pages themselves do not send screens inside a scroll menu.
     */
    fun sendScreenTrackingForScrollMenu(index: Int) {
        // Reads the tabs from the view model's loadedData, not this fragment's. An index beyond
        // that list sends nothing.
        val item = viewModel.loadedData?.items?.getOrNull(index) ?: return
        val activity = activity ?: return
        // Sent as a FREE screen with the tab's page name and the tab's screen id.
        AnalyticsManager.sendScreenTrackingForStandardServices(activity, AnalyticsScreen.FREE, item.jsonScreenName.value, item.themeId.value)
    }

    companion object {
        val LOG_TAG: String = YLScrollMenuFragment::class.java.simpleName
        /**
         * The argument key that holds the link as JSON, read by the link property.
         */
        private const val ARGS_LINK = "link"
    }
}
