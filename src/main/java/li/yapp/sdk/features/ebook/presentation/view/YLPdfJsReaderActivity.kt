/*
 * Shows an e-book in a WebView and sends links tapped in it to other apps. The URL from the launch
 * intent's entry goes to PdfJsReaderViewModel. Its state flow drives the screen: Loading shows the
 * progress bar, Loaded loads the returned page URL and stores UTM pairs, and Error shows a retry
 * snackbar. The WebChromeClient feeds page progress into an animated bar that hides itself at 100.
 * The WebViewClient adds the stored UTM pairs to each link and opens it with an ACTION_VIEW
 * intent.
 */
package li.yapp.sdk.features.ebook.presentation.view

import android.annotation.SuppressLint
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
import com.newrelic.agent.android.NewRelic
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.isDebuggable
import li.yapp.sdk.core.presentation.extension.makeRequestErrorSnackbar
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.core.presentation.view.composable.FullscreenCloseButton
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.databinding.ActivityPdfReaderBinding
import li.yapp.sdk.features.ebook.presentation.viewmodel.PdfJsReaderViewModel
import li.yapp.sdk.model.gson.YLEntry

/**
 * pdf.jsがインストールされたWebViewで電子書籍を読むActivity
 */
@SuppressLint("SetJavaScriptEnabled")
@AndroidEntryPoint
class YLPdfJsReaderActivity : Hilt_YLPdfJsReaderActivity() {

    /**
     * Read once, on first use: the "entry" extra is parsed from JSON into a YLEntry, and the href
     * of its first link becomes the URL passed to loadData.
     */
    private val apiUrl by lazy {
        YLGsonUtil.gson().fromJson(intent.extras?.getString("entry") ?: "",YLEntry::class.java)
            .link[0].href
    }
    //リンクを開く際に付与するUTM
    var utms: List<Pair<String, String>> = listOf()
    /**
     * Assigned in onCreate; the collector and the progress methods use it, so they must not run
     * before then.
     */
    lateinit var binding: ActivityPdfReaderBinding
    /** ロード中の判定などはこれで行う */
    val viewModel: PdfJsReaderViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPdfReaderBinding.inflate(layoutInflater)
        setContentView(binding.root)

        findViewById<ComposeView>(R.id.compose_view).apply {
            setContent {
                FullscreenCloseButton(
                    Modifier.clickable {
                        finish()
                    },
                )
            }
        }

        //ステータスバー等の装飾を変更
        YLCustomView.customActivityView(this)

        //WebViewの設定
        binding.webView.run {
            settings.run {
                javaScriptEnabled = true
                useWideViewPort = true
                loadWithOverviewMode = true
                cacheMode = WebSettings.LOAD_DEFAULT
                domStorageEnabled = true
            }
            // Remote debugging of web contents is turned on only when the application is
            // debuggable.
            WebView.setWebContentsDebuggingEnabled(application.isDebuggable())
            webViewClient = PdfWebViewClient()
            webChromeClient = PdfChromeClient()
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // The collector runs only while the activity is at least started, so state changes that
        // arrive in the background are applied on return.
        lifecycleScope.launchWhenStarted {
            viewModel.state.collect(PdfStateCollector(this@YLPdfJsReaderActivity))
        }

        // A fetch starts only from Prepared or Error. The ViewModel outlives recreation, so a
        // rotation during Loading or after Loaded does not fetch again.
        if (viewModel.state.value is PdfJsReaderViewModel.State.Prepared
            || viewModel.state.value is PdfJsReaderViewModel.State.Error) {
            viewModel.loadData(apiUrl)
        }
    }

    /** ViewModelの状態を画面に反映する */
    private class PdfStateCollector(private val activity: YLPdfJsReaderActivity) : FlowCollector<PdfJsReaderViewModel.State> {
        override suspend fun emit(value: PdfJsReaderViewModel.State) {
            when(value) {
                is PdfJsReaderViewModel.State.Loading -> {
                    activity.startProgress()
                }

                is PdfJsReaderViewModel.State.Prepared -> {
                    //nop
                }

                is PdfJsReaderViewModel.State.Loaded -> {
                    activity.run {
                        // The UTM pairs are stored here, and openUri reads them for every link
                        // tapped later.
                        binding.webView.loadUrl(value.data.url)
                        utms = value.data.utms
                    }
                }

                is PdfJsReaderViewModel.State.Error -> {
                    activity.hideProgress()
                    // The snackbar's retry action calls loadData with the same URL, which restarts
                    // the cycle through the collector.
                    activity.makeRequestErrorSnackbar(activity.binding.root) {
                        activity.viewModel.loadData(activity.apiUrl)
                    }.show()
                }
            }
        }
    }


    /**
     * Holds the most recent animation so that startProgress and hideProgress can cancel it.
     * Otherwise a running animation would keep changing the bar after the reset to 0.
     */
    var progressAnimator: ObjectAnimator? = null

    fun startProgress() {
        val bar = binding.progressBar
        progressAnimator?.cancel()
        bar.progress = 0
        bar.visibility = View.VISIBLE
    }

    fun hideProgress() {
        val bar = binding.progressBar
        progressAnimator?.cancel()
        bar.progress = 0
        bar.visibility = View.GONE
    }

    /**
     * 進捗バー表示更新
     * - 100%の場合はアニメーション後に非表示に
     *
     * @param newProgress 進捗率
     */
    private fun updateProgress(newProgress: Int) {
        val bar = binding.progressBar
        // Each call animates from the bar's current value to the new one over 500 ms, with a
        // decelerating curve. Each new animator replaces the stored one.
        val animator = ObjectAnimator.ofInt(bar, "progress", newProgress)
        animator.duration = 500

        animator.interpolator = DecelerateInterpolator()
        progressAnimator = animator

        // A value of 100 or more adds a listener that calls hideProgress when the animation ends.
        if (newProgress >= 100) {
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    hideProgress()
                }
            })
        }
        animator.start()
    }

    inner class PdfWebViewClient : WebViewClient() {
        /**
         * This older overload and the request-based one below share openUri, so every Android
         * version handles links the same way.
         */
        override fun shouldOverrideUrlLoading(
            view: WebView,
            url: String
        ): Boolean {
            return openUri(Uri.parse(url))
        }

        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            return openUri(request.url)
        }

        /** UTMを付与したURIを外部アプリで開く */
        fun openUri(uri: Uri): Boolean {
            val newUri = if (utms.isNotEmpty()) {
                uri.buildUpon().apply {
                    for (utm in utms) {
                        appendQueryParameter(utm.first, utm.second)
                    }
                }.build()
            } else {
                uri
            }
            return try {
                Intent(Intent.ACTION_VIEW, newUri).run {
                    startActivity(this)
                }
                // Returning true stops the WebView from navigating because another app has taken
                // the link.
                true
            } catch (e: ActivityNotFoundException) {
                val attribute = mapOf(
                    "errorNo" to "202311-156",
                    "data" to newUri
                )
                // When no app can handle the intent, the failure and the URI are reported to New
                // Relic. Returning false then lets the WebView load the link itself.
                NewRelic.recordHandledException(e, attribute)
                false
            }
        }
    }

    inner class PdfChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // Every progress report from the page is turned into a bar animation.
            updateProgress(newProgress)
        }
    }
}
