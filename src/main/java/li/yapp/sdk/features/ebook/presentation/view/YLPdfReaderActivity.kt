/*
 * Shows a book page in a WebView: the API URL comes from the first link of the "entry" extra, the
 * view model loads it, and the page URL in the Loaded state is opened in the WebView. The state
 * flow drives the progress bar on Loading and Error, while the chrome client animates it with page
 * progress and hides it at 100. Navigations the page starts are handed to an external ACTION_VIEW
 * intent with the stored utm pairs appended as query parameters. On error a snackbar retries with
 * the same API URL.
 */
package li.yapp.sdk.features.ebook.presentation.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.isDebuggable
import li.yapp.sdk.core.presentation.extension.makeRequestErrorSnackbar
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.core.presentation.view.composable.FullscreenCloseButton
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.databinding.ActivityPdfReaderBinding
import li.yapp.sdk.features.ebook.presentation.viewmodel.YLPdfReaderViewModel
import li.yapp.sdk.model.gson.YLEntry

@AndroidEntryPoint
class YLPdfReaderActivity : Hilt_YLPdfReaderActivity() {

    /**
     * Resolved on first use; an entry without a first link href gives an empty string.
     */
    private val apiUrl by lazy {
        val extras = intent.extras
        val data = YLGsonUtil.gson().fromJson(extras?.getString("entry") ?: "", YLEntry::class.java)
        data.link?.get(0)?.href ?: ""
    }

    private val viewModel: YLPdfReaderViewModel by viewModels()
    private lateinit var binding: ActivityPdfReaderBinding
    private var progressAnimator: ObjectAnimator? = null
    /**
     * Filled on Loaded and read by PdfWebViewClient on every navigation, so navigations before
     * that carry no extra parameters.
     */
    private var utms: List<Pair<String, String>> = listOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPdfReaderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupCloseButton()

        YLCustomView.customActivityView(this)

        binding.webView.let {
            it.settings.javaScriptEnabled = true
            it.settings.useWideViewPort = true
            it.settings.loadWithOverviewMode = true
            it.settings.cacheMode = WebSettings.LOAD_DEFAULT
            it.settings.domStorageEnabled = true

            // This switch is process-wide for all WebViews, turned on only when
            // application.isDebuggable() is true.
            WebView.setWebContentsDebuggingEnabled(application.isDebuggable())

            it.webViewClient = PdfWebViewClient()
            it.webChromeClient = PdfChromeClient()
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        lifecycleScope.launch {
            // Collection runs in lifecycleScope, so it ends when the activity is destroyed.
            viewModel.state.collect { state ->
                when (state) {
                    is YLPdfReaderViewModel.State.Prepared -> {}
                    is YLPdfReaderViewModel.State.Loading -> {
                        // Loading resets the bar to 0 and shows it; Loaded does not hide it,
                        // because PdfChromeClient does so when the page reaches 100.
                        startProgress()
                    }
                    is YLPdfReaderViewModel.State.Loaded -> {
                        binding.webView.loadUrl(state.data.url)
                        utms = state.data.utms
                    }
                    is YLPdfReaderViewModel.State.Error -> {
                        hideProgress()
                        makeRequestErrorSnackbar(binding.root) {
                            // Retry reuses the same apiUrl.
                            viewModel.loadData(apiUrl)
                        }.show()
                    }
                }
            }
        }

        // Only Prepared or Error start a request, so a view model kept across recreation while
        // Loading or Loaded does not ask again.
        when (viewModel.state.value) {
            is YLPdfReaderViewModel.State.Prepared,
            is YLPdfReaderViewModel.State.Error -> {
                viewModel.loadData(apiUrl)
            }
            else -> { /** no-op */ }
        }
    }

    private fun startProgress() {
        binding.progressBar.let {
            // The running animation is cancelled first, otherwise it would keep writing progress
            // after the reset to 0.
            progressAnimator?.cancel()
            it.progress = 0
            it.visibility = View.VISIBLE
        }
    }

    private fun hideProgress() {
        binding.progressBar.let {
            progressAnimator?.cancel()
            it.progress = 0
            it.visibility = View.GONE
        }
    }

    private fun updateProgress(progress: Int) {
        // Animates from the bar's current value to the new one over 500 ms; the animator is kept
        // so startProgress and hideProgress can cancel it.
        ObjectAnimator.ofInt(binding.progressBar, "progress", progress).apply {
            duration = 500
            interpolator = DecelerateInterpolator()
            progressAnimator = this
            // Only a callback at 100 or more hides the bar, after its own animation ends; for
            // callbacks 30 then 100 the bar eases to 100 and then disappears.
            if (progress >= 100) {
                // 読み込み完了時にプログレスバーを隠す
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        hideProgress()
                    }
                })
            }
            start()
        }
    }

    private fun setupCloseButton() {
        // compose_view lives in the inflated layout, so this must run after setContentView.
        val composeView = findViewById<ComposeView>(R.id.compose_view)
        composeView.setContent {
            FullscreenCloseButton(
                Modifier.clickable { finish() }
            )
        }
    }

    inner class PdfWebViewClient : WebViewClient() {
        /**
         * This older String overload and the request overload below both route through
         * launchExternalIntent.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            val _uri = Uri.parse(url)
            return launchExternalIntent(_uri)
        }

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val uri = request.url
            return launchExternalIntent(uri)
        }

        /**
         * Returns true when an external app accepted the URI, so the WebView skips loading it;
         * false when no app handles it lets the WebView load the URL itself.
         */
        fun launchExternalIntent(uri: Uri): Boolean {
            // 動的に差し替え
            var _uri = uri
            if (utms.isNotEmpty()) {
                val bs = _uri.buildUpon()
                utms.forEach { pair ->
                    bs.appendQueryParameter(pair.first, pair.second)
                }
                _uri = bs.build()
            }

            val intent = Intent(Intent.ACTION_VIEW, _uri)
            try {
                startActivity(intent)
            } catch (exception: ActivityNotFoundException) {
                return false
            }
            return true
        }
    }

    inner class PdfChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            updateProgress(newProgress)
        }
    }
}
