/*
 * Hosts My Page as two web pages, one per container, that swap when a page link asks to flip. The
 * fragment keeps the view binding for as long as its view lives, and starts a collector and a data
 * reload in the view's lifecycle scope. It picks which page comes forward from viewContainer1's
 * visibility. Each page loads its URL at once only when its arguments say so; the other waits
 * until it is turned to the front.
 */
package li.yapp.sdk.features.point1.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import app.mypage.ui.MypageActionLambda
import app.mypage.ui.MypageLifecycleCollectJob
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.analytics.constants.AnalyticsScreen
import li.yapp.sdk.core.data.WebFormAutoCompleteRepository
import li.yapp.sdk.databinding.FragmentMypageTwoViewBinding
import li.yapp.sdk.features.point1.presentation.viewmodel.MyPageTwoViewModel
import li.yapp.sdk.features.webview.data.api.YLCustomDetailJSON
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment

/**
 * My page made of two web pages, front and back, that flip into each other; the page settings
 * come from the tab's settings JSON (see reloadDataCoroutine).
 */
@AndroidEntryPoint
class YLMypageFragment : Hilt_YLMypageFragment() {

    companion object {
        const val TAG = "YLMypageFragment"
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever the fragment has no
     * view; read it with ?. as frontFragment does.
     */
    var binding: FragmentMypageTwoViewBinding? = null

    /**
     * Creation extras come from invoking MypageActionLambda(this, 0); the as cast throws
     * ClassCastException if that call returns anything other than CreationExtras.
     */
    internal val viewModel: MyPageTwoViewModel by viewModels(
        extrasProducer = { MypageActionLambda(this, 0).invoke() as CreationExtras }
    )

    /**
     * The two faces; frontFragment chooses between them and either may be null. With no binding,
     * frontFragment yields firstFragment because a null visibility is not VISIBLE.
     */
    var firstFragment: YLMyWebviewFragment? = null
    var secondFragment: YLMyWebviewFragment? = null

    /**
     * The page a flip turns to the front: the second page while the first page's container is
     * visible, otherwise the first (MyPageTransitionWebViewClient loads it if it has not loaded).
     */
    val frontFragment: Fragment?
        get() = if (binding?.viewContainer1?.visibility == View.VISIBLE) secondFragment else firstFragment

    /**
     * Inflates without attaching, since the fragment manager adds the returned root to container.
     * The binding is kept for later access until onDestroyView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentMypageTwoViewBinding.inflate(inflater, container, false)
        this.binding = binding
        // The loading screen in the app theme (LoadingScreen reads the theme's colours).
        binding.progress.setContent(ComposableSingletons.lambda2)
        return binding.root
    }

    /**
     * Both coroutines run in the view's lifecycle scope, so they are cancelled when the view is
     * destroyed; the collector is launched before the first reload.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch { MypageLifecycleCollectJob(this@YLMypageFragment).run() }
        reloadData()
    }

    /**
     * Dropping the binding once the view is gone lets its views be released; later reads see null.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * viewLifecycleOwner throws IllegalStateException when there is no view, so this may only be
     * called between onCreateView and onDestroyView. Each call launches a separate reload.
     */
    override fun reloadData() {
        viewLifecycleOwner.lifecycleScope.launch { reloadDataCoroutine() }
    }

    /**
     * Does nothing when the fragment is not attached to an activity; otherwise sends title and id
     * as a FREE screen for the standard services.
     */
    fun sendScreenTracking(title: String, id: String) {
        val activity = activity ?: return
        AnalyticsManager.sendScreenTrackingForStandardServices(activity, AnalyticsScreen.FREE, title, id)
    }

    /**
     * One face of the my page: a web page whose URL comes in the "url" argument. Only the page
     * whose "BUNDLE_KEY_SHOULD_LOAD_URL" is true loads at once; the other loads when it is
     * flipped to the front.
     */
    class YLMyWebviewFragment : YLCustomDetailFragment() {

        /**
         * Read once in onCreate; a missing argument bundle or key leaves it false, so the page
         * waits until it is flipped forward.
         */
        var shouldLoadUrl: Boolean = false

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            shouldLoadUrl = arguments?.getBoolean("BUNDLE_KEY_SHOULD_LOAD_URL") ?: false
        }

        /**
         * Returns without loading when the flag is false, the context or WebView is gone, or the
         * url argument is missing or empty. The transition client is installed before loadUrl so
         * the first load already goes through it. The override below ignores its argument, so
         * passing null costs nothing.
         */
        override fun updateWebview() {
            if (!shouldLoadUrl) return
            val context = context ?: return
            val webView = webView ?: return
            val url = arguments?.getString("url").orEmpty()
            if (url.isEmpty()) return
            setWebViewClient(null)
            loadUrl(context, webView, url, emptyMap())
        }

        /** Flip links of the page turn the my page to its other face (see MyPageTransitionWebViewClient). */
        override fun setWebViewClient(webFormAutoCompleteRepository: WebFormAutoCompleteRepository?) {
            // A missing feed is replaced by an empty Feed; requireArguments throws
            // IllegalStateException if the fragment was created without arguments.
            webView?.webViewClient = MyPageTransitionWebViewClient(this, feed ?: YLCustomDetailJSON.Feed(), requireArguments())
        }

        /**
         * How the page moves to the other face when its link asks for a transition.
         */
        enum class Transition {
            NONE,
            FLIP_FROM_LEFT,
            NOT_IMPLEMENTED,
        }
    }

    /**
     * The two-view my page screen, given its view model factory by injection.
     */
    @AndroidEntryPoint
    class YLMypageTwoViewFragment : Hilt_YLMypageFragment_YLMypageTwoViewFragment() {
        /**
         * lateinit: reading it before Hilt injects the fragment, which happens as it attaches,
         * throws UninitializedPropertyAccessException.
         */
        @Inject
        internal lateinit var viewModelFactory: MyPageTwoViewModel.Factory
    }
}
