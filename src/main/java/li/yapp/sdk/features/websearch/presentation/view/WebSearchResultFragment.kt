/*
 * Shows the result page of the web search: a Compose screen puts the keyword bar above a
 * container, and that container hosts a custom-detail page for the view model's result URI. When
 * that page attaches as a child fragment, the listener set in onCreate keeps a weak reference to
 * it, registers this fragment as its URL-loading interceptor and starts a back-navigation observer
 * on it. Links the view model selects are then redirected in a coroutine instead of loading in
 * place. The bar's actions are WebSearchNavigationAction objects bound to this fragment, each with
 * its own action code.
 */
package li.yapp.sdk.features.websearch.presentation.view

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.websearch.view.DetailRedirectHandler
import app.websearch.view.LifecycleGoBackObserver
import app.websearch.view.WebSearchNavigationAction
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme
import li.yapp.sdk.core.presentation.view.isModal
import li.yapp.sdk.features.websearch.presentation.WebSearchInputScreenLauncher
import li.yapp.sdk.features.websearch.presentation.view.composable.WebSearchResultScreen
import li.yapp.sdk.features.websearch.presentation.viewmodel.WebSearchResultViewModel
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.routing.FeatureScreenFactory

/**
 * Web検索の結果画面
 *
 * The result page is shown by a custom-detail page inside this screen. Links the user taps on it
 * that lead away from the search site open as detail screens through the router.
 */
@AndroidEntryPoint
class WebSearchResultFragment : Hilt_WebSearchResultFragment(), YLCustomDetailFragment.UrlLoadingInterceptor {

    @Inject
    lateinit var featureScreenFactory: FeatureScreenFactory

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var webSearchInputScreenLauncher: WebSearchInputScreenLauncher

    /**
     * Scoped to this fragment, so the keyword, placeholder and result URI outlive configuration
     * changes while the fragment lives.
     */
    val viewModel: WebSearchResultViewModel by viewModels()

    /** The page screen showing the results, held weakly as the child fragment manager owns it. */
    @JvmField
    var webFragmentWeakReference: WeakReference<YLCustomDetailFragment> = WeakReference(null)

    /**
     * Read-only view of the same weak reference; get() returns null before the page attaches or
     * once the page fragment has been collected.
     */
    val detailFragmentRef: WeakReference<YLCustomDetailFragment>
        get() = webFragmentWeakReference

    /** Whether back steps back in the result page rather than leaving the screen. */
    var enableWebViewGoBack: Boolean = false
        set(value) {
            field = value
            // Pushed to the view model on every assignment, even an unchanged one, so back state
            // read from the view model follows this flag.
            viewModel.updateCanGoBack(value)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, before any child attaches, so the listener also sees the page
        // that WebContent adds later or that the child fragment manager restores after recreation.
        // Children of other types are ignored.
        childFragmentManager.addFragmentOnAttachListener { _, fragment ->
            val detailFragment = fragment as? YLCustomDetailFragment ?: return@addFragmentOnAttachListener
            webFragmentWeakReference = WeakReference(detailFragment)
            detailFragment.addUrlLoadingInterceptor(this)
            // Launched in the fragment's lifecycle scope, not the view's, so the observer lasts as
            // long as the fragment; each newly attached page starts another observer.
            lifecycleScope.launch { LifecycleGoBackObserver(this@WebSearchResultFragment, detailFragment).observe() }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, so it
            // matches the fragment view's lifetime rather than the window's.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                YappliTheme {
                    // enabled is true only when the hosting activity is modal. The close action
                    // uses -1 as its code, unlike the named codes of the other actions.
                    WebSearchResultScreen(
                        searchKeyword = viewModel.searchKeyword,
                        searchKeywordPlaceholderText = viewModel.searchKeywordPlaceholderText,
                        enabled = requireActivity().isModal,
                        onSearchKeywordClearButtonClicked = WebSearchNavigationAction(this@WebSearchResultFragment, WebSearchNavigationAction.INPUT_BUTTON_ACTION),
                        onSearchKeywordTextFieldClick = WebSearchNavigationAction(this@WebSearchResultFragment, WebSearchNavigationAction.KEYWORD_INPUT_BUTTON_ACTION),
                        onBackScreen = WebSearchNavigationAction(this@WebSearchResultFragment, WebSearchNavigationAction.SEARCH_BACK_BUTTON_ACTION),
                        onCloseScreen = WebSearchNavigationAction(this@WebSearchResultFragment, -1),
                    ) { paddingValues ->
                        val contentUri by viewModel.contentUri.collectAsState()
                        // contentUri is collected as state, so a new URI from the view model
                        // recomposes only this content; the scaffold padding keeps it clear of the
                        // bar.
                        WebSearchResultContent(Modifier.fillMaxSize().padding(paddingValues), contentUri)
                    }
                }
            }
        }

    /** Taps on links away from the search page open them as detail screens. */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // Returning false lets the page load the link itself.
        if (!viewModel.shouldLoadInDetailView(request)) return false
        // Returns true at once while the redirect runs later in the view's lifecycle scope, so the
        // page never loads this link; the coroutine is cancelled if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch { DetailRedirectHandler(this@WebSearchResultFragment, request).redirect() }
        return true
    }

    @Composable
    fun WebSearchResultContent(modifier: Modifier, contentUri: Uri) {
        // Nothing is shown until the view model has built the result URL.
        if (contentUri != Uri.EMPTY) {
            // Uri.EMPTY is the view model's initial value, so the container is not created until a
            // real URI arrives.
            WebContent(modifier, contentUri)
        }
    }

    /** Hosts the custom-detail page of contentUri. */
    @Composable
    fun WebContent(modifier: Modifier, contentUri: Uri) {
        // The container has a fixed id so the child fragment manager can find the page again.
        // update runs on each recomposition, but it creates a page only when the container holds
        // none, so a later contentUri does not replace a page already shown.
        AndroidView(
            modifier = modifier,
            factory = { context ->
                FragmentContainerView(context).apply { id = R.id.web_search_result_content }
            },
            update = { container ->
                if (childFragmentManager.findFragmentById(container.id) == null) {
                    // A fake entry built from the URI lets the factory create the page screen as
                    // it would for an ordinary entry; if the factory returns null, the container
                    // stays empty.
                    val fragment = featureScreenFactory.createFragment(
                        childFragmentManager.fragmentFactory,
                        YLCommonEntry.makeFakeEntry(container.context, contentUri.toString()),
                        Bundle(),
                    ) ?: return@AndroidView
                    // Committed immediately so findFragmentById sees the page on the next update;
                    // allowing state loss lets the commit run even after state has been saved.
                    childFragmentManager.beginTransaction()
                        .replace(container.id, fragment)
                        .commitNowAllowingStateLoss()
                }
            },
        )
    }

    companion object {
        /**
         * Arguments are set before the fragment is added, so they are kept across recreation.
         */
        fun newInstance(arguments: Bundle): WebSearchResultFragment =
            WebSearchResultFragment().apply { this.arguments = arguments }
    }
}
