/*
 * Hosts a web page in a YLCustomDetailFragment child with a Compose tab bar and wires the bar's
 * buttons to that page. The arguments set by newInstance control swipe refresh, the background and
 * an optional request key. onViewCreated reuses a restored child or creates and commits a new one;
 * when a key is present, it registers itself as the child's interceptor so tapped links are posted
 * back as fragment results. Back and forward availability reach the view model through
 * setCanGoState and a collector that runs while the view is STARTED, and the bar reads both as
 * state.
 */
package li.yapp.sdk.features.webview.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.FullScreenFragmentActivity
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme
import li.yapp.sdk.databinding.FragmentTabWebViewBinding
import li.yapp.sdk.features.webview.presentation.composable.WebViewTabBar
import li.yapp.sdk.features.webview.presentation.viewmodel.TabWebViewViewModel
import li.yapp.sdk.model.gson.YLCommonEntry

/**
 * A web page opened on top of a screen (modal, bottom sheet): the page is shown by a
 * YLCustomDetailFragment, with a bar for back, forward, reload and close below it.
 *
 * With a request key, links the user taps are not followed here but handed back to the opener
 * under that key, and closing does not finish the activity.
 */
@AndroidEntryPoint
class TabWebViewFragment : Hilt_TabWebViewFragment(), YLCustomDetailFragment.UrlLoadingInterceptor {

    @Inject
    lateinit var gson: Gson

    @get:JvmName("getViewModel")
    internal val viewModel: TabWebViewViewModel by viewModels()

    /**
     * Held only between onCreateView and onDestroyView, then cleared so the view hierarchy is not
     * kept after the view is gone.
     */
    private var binding: FragmentTabWebViewBinding? = null

    /** The page screen inside this one, once it is attached. */
    @JvmField
    var detailFragment: YLCustomDetailFragment? = null

    val customDetailFragment: YLCustomDetailFragment?
        get() = detailFragment

    /**
     * Read from the arguments on each access; null when the opener passed no key.
     */
    private val requestKey: String?
        get() = arguments?.getString(ARG_REQUEST_KEY)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentTabWebViewBinding.inflate(inflater, container, false)
        this.binding = binding
        // The default is true, so only an explicit false removes the base background.
        if (arguments?.getBoolean(ARG_SHOW_BACKGROUND_COLOR, true) == false) {
            binding.base.background = null
        }
        // Close is offered when the activity is a full-screen host or when an opener is waiting on
        // a request key.
        val canClose = activity is FullScreenFragmentActivity || requestKey != null
        binding.toolbar.setContent {
            YappliTheme {
                TabWebViewContent(canClose)
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the child fragment manager restores the page screen, so it is reused
        // instead of a second page being stacked.
        val existing = childFragmentManager.findFragmentById(R.id.custom_detail_fragment) as? YLCustomDetailFragment
        val detail = existing ?: YLCustomDetailFragment().also {
            // A missing url becomes an empty string; the page is described by a fake entry
            // serialized with Gson under the entry and link keys.
            val url = requireArguments().getString(ARG_URL).orEmpty()
            val entry = YLCommonEntry.makeFakeEntry(requireContext(), url)
            it.arguments = bundleOf(
                "entry" to gson.toJson(entry),
                "link" to gson.toJson(entry.link.firstOrNull()),
                YLCustomDetailFragment.ARG_ENABLE_SWIPE_REFRESH to requireArguments().getBoolean(ARG_ENABLE_SWIPE_REFRESH, true),
            )
        }
        if (existing == null) {
            // Committed immediately, so the child is attached and findable by id before this
            // method returns.
            childFragmentManager.beginTransaction()
                .replace(R.id.custom_detail_fragment, detail)
                .commitNow()
        }
        detailFragment = detail
        // Without a key, links load in the page as usual.
        if (requestKey != null) {
            detail.addUrlLoadingInterceptor(this)
        }
        // Collected only while the view is at least STARTED and restarted each time it returns
        // there; it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectGoForwardEnabled(this@TabWebViewFragment)
            }
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Both values go to the view model, whose flows the tab bar collects.
     */
    fun setCanGoState(canGoBack: Boolean, canGoForward: Boolean) {
        viewModel.updateCanGoBack(canGoBack)
        viewModel.updateCanGoForward(canGoForward)
    }

    /** A tapped link is handed to the opener instead of being followed in this page. */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // With no key, the page follows the link itself.
        val key = requestKey ?: return false
        // Only navigations started by a user gesture are handed off; navigations without one, such
        // as redirects, load in the page.
        if (!request.hasGesture()) return false
        // The URL goes to the opener under EX_TRANSITION_URL, and returning true stops the page
        // from loading it.
        setFragmentResult(key, bundleOf(EX_TRANSITION_URL to request.url.toString()))
        return true
    }

    @Composable
    fun Content(enabled: Boolean) {
        // Collected as state, so the bar recomposes whenever the view model changes either flag.
        val canGoBack by viewModel.canGoBack.collectAsState()
        val canGoForward by viewModel.canGoForward.collectAsState()
        // Back goes straight to the page; forward, close and reload go through TabWebViewAction
        // with codes 0, 1 and 2. Reload is always enabled.
        WebViewTabBar(
            onBack = { detailFragment?.goBackWebView() },
            canGoBack = canGoBack,
            onFront = { TabWebViewAction(this, 0).invoke() },
            canGoForward = canGoForward,
            onClose = { TabWebViewAction(this, 1).invoke() },
            canClose = enabled,
            onReload = { TabWebViewAction(this, 2).invoke() },
            canReload = true,
        )
    }

    @Composable
    fun TabWebViewContent(enabled: Boolean) {
        Content(enabled)
    }

    companion object {
        const val EX_TRANSITION_URL = "EX_TRANSITION_URL"

        private const val ARG_URL = "url"
        private const val ARG_ENABLE_SWIPE_REFRESH = "enable_swipe_refresh"
        private const val ARG_SHOW_BACKGROUND_COLOR = "show_background_color"
        private const val ARG_REQUEST_KEY = "request_key"
        private const val ARG_FINISH_ACTIVITY_ON_DISMISS = "finish_activity_on_dismiss"

        /**
         * @param requestKeyReceived key under which tapped links and the close event are posted
         * to the opener; without one, closing finishes the activity.
         */
        fun newInstance(
            url: String,
            isEnableSwipeRefresh: Boolean = true,
            isShowBackGroundColor: Boolean = true,
            requestKeyReceived: String? = null,
        ): TabWebViewFragment = TabWebViewFragment().apply {
            // ARG_FINISH_ACTIVITY_ON_DISMISS is derived from the key and is true exactly when no
            // key was given.
            arguments = bundleOf(
                ARG_URL to url,
                ARG_ENABLE_SWIPE_REFRESH to isEnableSwipeRefresh,
                ARG_SHOW_BACKGROUND_COLOR to isShowBackGroundColor,
                ARG_REQUEST_KEY to requestKeyReceived,
                ARG_FINISH_ACTIVITY_ON_DISMISS to (requestKeyReceived == null),
            )
        }
    }
}
