/*
 * Hosts the screen for a redirect location inside a child fragment container and drives it from
 * the view model's UI state. While the fragment is at least STARTED, each Content state builds a
 * child fragment through FeatureScreenFactory; if that throws or the factory returns null, the
 * child container is emptied and the location goes to the router. Any other state empties the
 * container, and a Compose layer beneath it draws the loading or error screen from the same state.
 * An attach listener forwards the attached child's scroll-menu swipe flag into this fragment's own
 * flag, and every onResume asks the view model to reload.
 */
package li.yapp.sdk.features.redirect.presentation.view

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import androidx.fragment.app.commitNow
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.presentation.view.composable.ErrorScreen
import li.yapp.sdk.core.presentation.view.composable.LoadingScreen
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.features.redirect.presentation.viewmodel.YLRedirectViewModel
import li.yapp.sdk.features.redirect.presentation.viewmodel.YLRedirectViewModel.UiState
import li.yapp.sdk.features.scrollmenu.presentation.view.interfaces.ScrollMenuCustomize
import li.yapp.sdk.features.scrollmenu.presentation.view.interfaces.observeScrollMenuCustomize
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.routing.FeatureScreenFactory

@AndroidEntryPoint
internal class YLRedirectFragment :
    Hilt_YLRedirectFragment(),
    ScrollMenuCustomize {

    /**
     * Used only by setContent to build the child fragment for a location.
     */
    @Inject
    lateinit var featureScreenFactory: FeatureScreenFactory

    /**
     * Read once on first use; missing arguments or a missing key both give false, and the value is
     * passed on to the child in setContent.
     */
    private val isInScrollMenu by lazy {
        arguments?.getBoolean("BUNDLE_IS_IN_SCROLL_MENU", false) ?: false
    }

    /**
     * The tab bar id comes from the arguments made by createArguments.
     */
    internal val viewModel: YLRedirectViewModel by viewModels()

    /**
     * Starts true, so swiping is allowed until an attached child reports otherwise; only the
     * attach listener writes it.
     */
    internal val _scrollMenuSwipeEnabled: MutableStateFlow<Boolean> = MutableStateFlow(true)

    override val scrollMenuSwipeEnabled: Flow<Boolean>
        get() = _scrollMenuSwipeEnabled.asStateFlow()

    /**
     * Collection of the current child's swipe flag; replaced each time a fragment attaches to the
     * content container.
     */
    internal var collectScrollMenuIsEnableSwipeJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // リダイレクト先Fragmentのスクロールメニュー設定を引き継ぐ
        childFragmentManager.addFragmentOnAttachListener { _, fragment ->
            if (fragment.id == R.id.redirect_fragment_content) {
                // Cancelling first means an earlier child's collection no longer feeds
                // _scrollMenuSwipeEnabled once a newer child attaches.
                collectScrollMenuIsEnableSwipeJob?.cancel()
                collectScrollMenuIsEnableSwipeJob = fragment.observeScrollMenuCustomize {
                    _scrollMenuSwipeEnabled.emit(it)
                }
            }
        }
        // uiState is a StateFlow, so each time collection restarts on STARTED the current state is
        // delivered again; the early return in setContent keeps a repeated Content from rebuilding
        // the existing child.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    when (state) {
                        is UiState.Content -> {
                            // A location no screen of this app can show goes to the router.
                            if (setContent(state.location).isFailure) {
                                // When setContent failed before its commit, the container is empty
                                // and clearContent returns without a transaction.
                                clearContent()
                                // This suspend call runs inside the collector, so the next state
                                // is handled only after routing returns.
                                redirectByRouter(state.location)
                            }
                        }
                        else -> clearContent()
                    }
                }
            }
        }
    }

    /**
     * The container gets its id here, so child transactions on R.id.redirect_fragment_content
     * resolve to it; a new container is made with each view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply {
            // Loading and error states are drawn below the redirect target's container.
            addView(ComposeView(context).apply {
                setContent { YappliTheme { RedirectScreen() } }
            })
            addView(FrameLayout(context).apply { id = R.id.redirect_fragment_content })
        }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from a screen the router opened; the new state
        // reaches both collectors.
        viewModel.reloadData()
    }

    @Composable
    private fun RedirectScreen() {
        // Content and Empty draw nothing here, leaving the child container as the only visible
        // content.
        val uiState by viewModel.uiState.collectAsState()
        when (val state = uiState) {
            is UiState.Loading -> LoadingScreen(LoadingScreenType.ScreenWithNavigationBar)
            is UiState.Error -> ErrorScreen(
                Modifier,
                state.errorType,
                ErrorActionType.fromErrorType(
                    state.errorType,
                    { viewModel.reloadData() },
                    { activity?.onBackPressedDispatcher?.onBackPressed() },
                ),
            )
            is UiState.Content, is UiState.Empty -> {}
        }
    }

    /**
     * Shows the screen for [location] in the content container; fails when no screen can be made.
     */
    internal fun setContent(location: Uri): Result<Unit> = runCatching {
        // An existing child is kept even if the new location differs; only clearContent, run for a
        // non-Content state, frees the container.
        if (childFragmentManager.findFragmentById(R.id.redirect_fragment_content) != null) {
            return@runCatching
        }
        val bundle = Bundle()
        bundle.putBoolean(BUNDLE_KEY_IS_FROM_REDIRECT, true)
        bundle.putBoolean(BUNDLE_KEY_USER_VISIBLE_HINT, userVisibleHint)
        bundle.putBoolean("BUNDLE_IS_IN_SCROLL_MENU", isInScrollMenu)
        // A null from the factory becomes an IllegalStateException that runCatching turns into the
        // failure seen in onCreate.
        val fragment = checkNotNull(
            featureScreenFactory.createFragment(
                childFragmentManager.fragmentFactory,
                YLCommonEntry.makeFakeEntry(location.toString()),
                bundle,
                activity
            )
        )
        // commitNow attaches the child synchronously, so the attach listener fires and the next
        // findFragmentById sees it at once.
        childFragmentManager.commitNow {
            replace(R.id.redirect_fragment_content, fragment)
        }
    }

    internal fun clearContent() {
        val current = childFragmentManager.findFragmentById(R.id.redirect_fragment_content) ?: return
        // Removal is committed asynchronously, unlike the synchronous add in setContent.
        childFragmentManager.commit {
            remove(current)
        }
    }

    /**
     * Only an Error result gives feedback: a snackbar on this fragment's view, with the message
     * resolved against the activity.
     */
    internal suspend fun redirectByRouter(location: Uri) {
        when (val result = viewModel.redirectByRouter(requireActivity(), location)) {
            is Router.RedirectResult.Error -> {
                activity?.also {
                    it.makeSnackbar(requireView(), result.errorMessage.get(it)).show()
                }
            }
            else -> {}
        }
    }

    companion object {
        const val BUNDLE_KEY_IS_FROM_REDIRECT = "BUNDLE_KEY_IS_FROM_REDIRECT"
        const val BUNDLE_KEY_USER_VISIBLE_HINT = "BUNDLE_KEY_USER_VISIBLE_HINT"

        /**
         * Sets only the tab bar id; the scroll-menu flag is absent from these arguments, so
         * isInScrollMenu reads false.
         */
        fun createArguments(id: String): Bundle = bundleOf(YLRedirectViewModel.ARG_TAB_BAR_ID to id)
    }
}
