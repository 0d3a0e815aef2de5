/*
 * Shows the welcome web pages in a vertical layout, with a spacer above the inherited web content.
 * The spacer is sized to the status bar inset and coloured from the view model. createInstance
 * puts the pages and permissions in a parcelled WelcomeWebData argument, which is read lazily on
 * first use. On update, an empty page list moves the welcome activity on at once; otherwise the
 * first page loads with a welcome-specific client. The colour collector and the insets listener
 * both touch the spacer, which works because onCreateView builds it before STARTED and before
 * onViewCreated.
 */
package li.yapp.sdk.features.introduction.presentation.view

import android.os.Bundle
import app.introduction.IntroWebViewClient
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.features.healthcare.domain.permission.HealthCarePermissionChecker
import li.yapp.sdk.features.introduction.domain.entity.IntroductionItem
import li.yapp.sdk.features.introduction.domain.entity.IntroductionPermission
import li.yapp.sdk.features.introduction.presentation.model.WelcomeWebData
import li.yapp.sdk.features.introduction.presentation.viewmodel.WelcomeWebViewModel

@AndroidEntryPoint
class YLWelcomeWebFragment : Hilt_YLWelcomeWebFragment() {

    @Inject
    lateinit var healthCarePermissionChecker: HealthCarePermissionChecker

    private lateinit var topSpacer: View
    internal val viewModel: WelcomeWebViewModel by viewModels()

    /**
     * Falls back to an empty WelcomeWebData when there are no arguments or no parcel under the
     * key, so updateWebview then skips straight to the next screen.
     */
    internal val welcomeWebData: WelcomeWebData by lazy {
        arguments?.getParcelable(PARAM_WELCOME) ?: WelcomeWebData()
    }
    internal val items: List<IntroductionItem>
        get() = welcomeWebData.items

    override val isHandleBackPressed: Boolean
        get() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        healthCarePermissionChecker.setupPermissionChecker(this, permissionManager)
        // The top spacer takes the status bar colour while the fragment is started.
        lifecycleScope.launch {
            // repeatOnLifecycle cancels collection on STOPPED and restarts it on the next start,
            // so colours are applied only while the fragment is started.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.statusBarBackgroundColor.collect { topSpacer.setBackgroundColor(it) }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            // The height starts at zero and is set to the status bar inset later, in
            // onViewCreated.
            topSpacer = View(requireContext()).apply {
                layoutParams = LinearLayout.LayoutParams(
                  ViewGroup.LayoutParams.MATCH_PARENT,
                  0)
            }
            // A weight of 1 with zero height lets the inherited content fill all the space left
            // below the spacer.
            val weightLayoutParams = LinearLayout.LayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT,
              0, 1f)
            // The inherited view is built with this layout as parent. If it is null, the return
            // exits onCreateView itself with null, and the spacer is never added.
            super.onCreateView(inflater, this, savedInstanceState)?.let { onCreateView ->
                onCreateView.layoutParams = weightLayoutParams
                // The spacer is added first so it sits above the content in the vertical layout.
                addView(topSpacer)
                addView(onCreateView)
            } ?: return null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the binding or its swipe layout is absent, no listener is set and the spacer keeps
        // zero height.
        binding?.swipeLayout?.let { swipeLayout ->
            // Sizes the top spacer to the status bar inset
            ViewCompat.setOnApplyWindowInsetsListener(swipeLayout) { _, insets ->
                val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                // A 24px status bar inset gives a 24px spacer. The insets are returned as they
                // came, so other views still receive them.
                topSpacer.layoutParams = topSpacer.layoutParams.apply { height = statusBarInsets.top }
                insets
            }
        }
    }

    override fun updateWebview() {
        // An empty list leaves nothing to show, so the activity is asked to move on; if the host
        // is not a YLWelcomeActivity, nothing happens.
        if (welcomeWebData.items.isEmpty()) {
            (activity as? YLWelcomeActivity)?.moveNextScreen()
        } else {
            webView?.also { nonNullableWebView ->
                // The welcome client loads the pages in turn, asks for each carousel page's
                // permissions and moves the welcome flow on from the native links.
                nonNullableWebView.webViewClient = IntroWebViewClient(this)
                // Only the first item is loaded here, and its URL also supplies the extra headers.
                loadUrl(
                  requireContext(),
                  nonNullableWebView,
                  welcomeWebData.items[0].url,
                  getExtraHeaders(requireContext(), welcomeWebData.items[0].url)
                )
                isAutoReloading = false
            }
        }
    }

    companion object {
        private const val PARAM_WELCOME = "welcome_web_data"

        /**
         * Both lists are wrapped in one WelcomeWebData under PARAM_WELCOME, the same key that
         * welcomeWebData reads back.
         */
        fun createInstance(links: List<IntroductionItem>, permissions:List<IntroductionPermission>) =
            YLWelcomeWebFragment().apply {
                arguments = bundleOf(PARAM_WELCOME to WelcomeWebData(items = links, permissionsList = permissions))
            }
    }
}
