/*
 * Shows a WebView page and keeps its state in step with the screen's lifecycle. onCreateView
 * inflates the layout and configures the WebView with JavaScript, storage, a chrome client and a
 * download listener; onViewCreated wires back handling, starts the lifecycle collectors, and
 * either restores the saved WebView state or calls updateWebview. Loading reads the page settings
 * into feed. A MyWebViewClient built from feed then routes each link: registered interceptors
 * first, then exception links to a browser, own-host pages with extra headers, and other schemes
 * to a redirect handler. History changes feed canGoBackState and enableGoForwardFlow, which drive
 * the back key and the hosts' tab bars.
 */
package li.yapp.sdk.features.webview.presentation.view

import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.DownloadListener
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.edit
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.preference.PreferenceManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.JsonParser
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.SoftReference
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.data.WebFormAutoCompleteRepository
import li.yapp.sdk.core.domain.usecase.AllowDeeplinkUseCase
import li.yapp.sdk.core.extension.isHttpOrHttps
import li.yapp.sdk.core.extension.isYappli
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.extension.ObservableBackPressedDispatcher
import li.yapp.sdk.core.presentation.extension.getActivity
import li.yapp.sdk.core.presentation.extension.observableBackPressedDispatcher
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.composable.LoadingScreen
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.databinding.FragmentCustomDetailBinding
import li.yapp.sdk.features.webview.data.api.YLCustomDetailJSON
import li.yapp.sdk.features.webview.presentation.customview.YLSwipeRefreshWebView
import li.yapp.sdk.features.webview.presentation.javascriptinterface.CommonJavascriptInterface
import li.yapp.sdk.features.webview.presentation.viewmodel.CustomDetailViewModel
import li.yapp.sdk.model.YLAdIDManager
import li.yapp.sdk.routing.NativeActionResolver
import okhttp3.OkHttpClient

/**
 * 汎用WebView画面（カスタム詳細）。
 *
 * The page is described by a custom-detail JSON read from the tab link; its first link is loaded
 * into the WebView. Other screens extend it (point card login, welcome pages, my page) and replace
 * the WebView client or the loading step.
 */
@AndroidEntryPoint
open class YLCustomDetailFragment : Hilt_YLCustomDetailFragment() {

    @Inject
    lateinit var ylAdIdManager: YLAdIDManager

    @Inject
    lateinit var permissionManager: PermissionManager

    @Inject
    lateinit var defaultManager: YLDefaultManager

    @Inject
    lateinit var okHttpClient: OkHttpClient

    @Inject
    internal lateinit var nativeActionResolver: NativeActionResolver

    @Inject
    lateinit var webFormAutoCompleteRepository: WebFormAutoCompleteRepository

    @Inject
    internal lateinit var allowDeeplinkUseCase: AllowDeeplinkUseCase

    /**
     * The API URL of this page is the tab link, handed to the view model through its assisted
     * factory when it is created.
     */
    @get:JvmName("getViewModel")
    internal val customDetailViewModel: CustomDetailViewModel by viewModels(
        extrasProducer = { DetailFragmentAction(this, 0).invoke() as CreationExtras }
    )

    /**
     * Set in onCreateView and cleared in onDestroyView; only this class assigns it, as with the
     * view fields below.
     */
    var binding: FragmentCustomDetailBinding? = null
        private set

    var webView: YLSwipeRefreshWebView? = null
        private set

    var swipeLayout: SwipeRefreshLayout? = null
        private set

    var loadingView: ComposeView? = null
        private set

    /** Settings of the page, set once the custom-detail JSON has been read. */
    var feed: YLCustomDetailJSON.Feed? = null

    /** True while this fragment shows web content itself (not a PDF child screen). */
    open val isWebView: Boolean
        get() = childFragmentManager.findFragmentById(R.id.custom_detail_fragment_content) == null

    /** Pull to refresh; screens shown in a bottom sheet turn it off through the arguments. */
    val swipeLayoutEnabled: Boolean
        get() = arguments?.getBoolean(ARG_ENABLE_SWIPE_REFRESH, true) ?: true

    /** Reloads the page whenever the screen is shown again. */
    var isAutoReloading: Boolean = false

    /** Whether the back key steps back in the WebView history (category custom?can-go-back). */
    @JvmField
    var goBackEnabled: Boolean = false

    /** Set once the location permission has been asked for, so the page asks only once. */
    @JvmField
    var locationPermissionAsked: Boolean = false

    /** True while a child screen (a PDF) is stacked over the WebView. */
    @JvmField
    val fragmentAdded: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /** True while a page shows a full-screen custom view (video). */
    val customViewShown: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Private writable side of the back state; onHistoryChanged sets it from the WebView after
     * each history update.
     */
    private val canGoBackState = MutableStateFlow(false)

    /** Whether the back key should be handled by this screen rather than by its host. */
    val enableGoBackFlow: Flow<Boolean> by lazy {
        // Recomputed whenever the WebView's back state, the child-screen flag or the custom-view
        // flag changes; VisibilityCombiner merges the three values, and the lazy delegate builds
        // the flow once on first use.
        @Suppress("UNCHECKED_CAST")
        combine(
            canGoBackState,
            fragmentAdded,
            customViewShown,
            VisibilityCombiner(this, null) as suspend (Boolean, Boolean, Boolean) -> Boolean,
        )
    }

    /**
     * The one buffered slot lets tryEmit in onHistoryChanged return without suspending. With no
     * subscriber, the emission is dropped; if a collector has not yet taken the previous value, a
     * second emission fails and is lost.
     */
    private val goForwardState = MutableSharedFlow<BaseWebViewClient>(extraBufferCapacity = 1)

    /** Emits the client each time the WebView history changes. */
    val enableGoForwardFlow: SharedFlow<BaseWebViewClient> get() = goForwardState

    /** Handles the back key while enableGoBackFlow is true. */
    val backPressedDispatcherCallback: ObservableBackPressedDispatcher.Callback by lazy {
        // Created on first access, which is in onViewCreated; the callback object comes from
        // DetailFragmentAction with code 1.
        DetailFragmentAction(this, 1).invoke() as ObservableBackPressedDispatcher.Callback
    }

    /** Kept while isHandleBackPressed is true; subclasses that leave the back key to their host turn it off. */
    open val isHandleBackPressed: Boolean
        get() = true

    /**
     * Soft references, so this page does not keep a registered screen alive; cleared entries are
     * pruned before each link check.
     */
    private val urlLoadingInterceptors = mutableListOf<SoftReference<UrlLoadingInterceptor>>()

    private var chromeClient: TabWebChromeClient? = null
    /**
     * At most one chooser callback is pending, because setUploadMessage answers any earlier one
     * with null before replacing it.
     */
    private var uploadMessage: ValueCallback<Array<Uri>>? = null
    /**
     * Sent as the result when the chooser returns OK with no data of its own.
     */
    private var uploadCaptureUri: Uri? = null
    private var progressDialog: ProgressDialog? = null
    private var loadingJob: Job? = null
    private var javascriptInterface: CommonJavascriptInterface? = null
    /**
     * Set while a PDF child screen is open so onResume skips the auto reload; cleared when the
     * child back stack empties.
     */
    private var pdfFragmentCalled = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val binding = FragmentCustomDetailBinding.inflate(inflater, container, false)
        this.binding = binding
        webView = binding.webview
        swipeLayout = binding.swipeLayout
        // Inside the main activity the loading view leaves room for the navigation bar; elsewhere
        // it covers the full screen. It stays hidden until a load shows it.
        loadingView = binding.loadingView.apply {
            setContent {
                YappliTheme {
                    LoadingScreen(
                        if (activity is YLMainActivity) LoadingScreenType.ScreenWithNavigationBar
                        else LoadingScreenType.FullScreen
                    )
                }
            }
            visibility = View.GONE
        }
        // Configured before any load, so the first page already runs with these settings and
        // clients.
        setupWebView(binding.webview)
        binding.swipeLayout.isEnabled = false
        // The layout treats the WebView as able to scroll up unless it reports swipe refresh
        // enabled, so a pull starts a refresh only then.
        binding.swipeLayout.setOnChildScrollUpCallback { _, _ -> !binding.webview.enableSwipeRefresh }
        // The spinner is cleared immediately, then the page is reloaded or, if no URL has loaded
        // yet, loaded again from the start.
        binding.swipeLayout.setOnRefreshListener {
            binding.swipeLayout.isRefreshing = false
            reloadWebView()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subclasses that return false leave the back key to their host, so neither the callback
        // nor the go-back observer is added.
        if (isHandleBackPressed) {
            // Bound to the view's lifecycle, so the callback is removed together with the view.
            requireActivity().observableBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedDispatcherCallback)
            viewLifecycleOwner.lifecycleScope.launch { observeGoBackFlow() }
        }
        viewLifecycleOwner.lifecycleScope.launch { collectBackStackEntryCount() }
        viewLifecycleOwner.lifecycleScope.launch { repeatOnStartedWebViewLoading() }
        // Runs in the fragment's scope rather than the view's, so this collector is not tied to a
        // single view instance.
        lifecycleScope.launch { repeatOnStartedFragmentState() }
        // Once every child screen has been popped, the auto reload on resume applies again.
        childFragmentManager.addOnBackStackChangedListener {
            if (childFragmentManager.backStackEntryCount == 0) {
                pdfFragmentCalled = false
            }
        }
        // A fresh screen loads its page. After recreation restoreState brings back the WebView
        // history, and the page is loaded again only when it returns null because nothing was
        // restored.
        if (savedInstanceState == null || webView?.restoreState(savedInstanceState) == null) {
            updateWebview()
        }
    }

    override fun onResume() {
        super.onResume()
        // Keeps the WebView's own pause state in step with the fragment.
        webView?.onResume()
        // With auto reload on, coming back to this screen reloads the page, unless a PDF child
        // screen was opened over it.
        if (isAutoReloading && !pdfFragmentCalled) {
            reloadWebView()
        }
    }

    override fun onPause() {
        webView?.onPause()
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes the WebView's back and forward list into the same bundle that onViewCreated
        // restores from.
        webView?.saveState(outState)
    }

    override fun onDestroyView() {
        // The loading job and the progress dialog stop first, then the WebView stops loading,
        // drops its callbacks and is destroyed; only after that are the references cleared.
        loadingJob?.cancel()
        hideProgressDialog()
        webView?.apply {
            stopLoading()
            webChromeClient = null
            setDownloadListener(null)
            destroy()
        }
        webView = null
        swipeLayout = null
        loadingView = null
        chromeClient = null
        binding = null
        super.onDestroyView()
    }

    /**
     * Same path as pull to refresh.
     */
    override fun reloadData() {
        reloadWebView()
    }

    /**
     * Reads the page settings and loads the page. Subclasses that know their URL already replace
     * this step.
     */
    open fun updateWebview() {
        loadJsonTabContent()
    }

    /** Reads the custom-detail JSON of the tab link and loads its page. */
    fun loadJsonTabContent() {
        // Nothing loads without an activity or a WebView, for example once the view is gone.
        val activity = activity ?: return
        val webView = webView ?: return
        // Any load still running is cancelled, so two loads never race to set feed and the client.
        loadingJob?.cancel()
        loadingJob = viewLifecycleOwner.lifecycleScope.launch {
            // Started beside the load and cancelled in finally, so the delayed loading view is
            // stopped and hidden even when the load fails or is cancelled.
            val delayed = launch { showLoadingViewDelayed() }
            try {
                loadCustomDetail(activity, webView)
            } finally {
                delayed.cancel()
                hideLoading()
            }
            // No page settings could be read: a plain page link is loaded as it is, anything else
            // shows the error view with a retry.
            if (feed == null && !handleFakeCustom(activity, webView, tabbarLink.href) && view != null) {
                // Shown only while the view still exists; the retry action is DetailFragmentAction
                // with code 4.
                showErrorView(
                    ErrorType.NetworkError,
                    ErrorActionType.fromErrorType(ErrorType.NetworkError, { DetailFragmentAction(this@YLCustomDetailFragment, 4).invoke() }),
                )
            }
        }
    }

    /**
     * Also clears the pull-to-refresh spinner, so both progress indicators end together.
     */
    fun hideLoading() {
        loadingView?.visibility = View.GONE
        swipeLayout?.isRefreshing = false
    }

    /**
     * Without page settings the current client is kept.
     */
    open fun setWebViewClient(webFormAutoCompleteRepository: WebFormAutoCompleteRepository?) {
        val feed = feed ?: return
        webView?.webViewClient = MyWebViewClient(webFormAutoCompleteRepository, feed)
    }

    /** Loads url with the extra headers, after dropping the headers the page settings may override. */
    fun loadUrl(context: Context, webView: WebView, url: String, headers: Map<String, String>) {
        // Does nothing once the fragment is no longer added.
        if (!isAdded) return
        // A new JavaScript bridge is registered for every load and kept in javascriptInterface, so
        // MyWebViewClient can update the page it follows.
        webView.addJavascriptInterface(
            CommonJavascriptInterface(context, url, webView, webFormAutoCompleteRepository, viewLifecycleOwner.lifecycleScope)
                .also { javascriptInterface = it },
            JAVASCRIPT_INTERFACE_NAME,
        )
        webView.loadUrl(url, headers)
    }

    /**
     * Headers sent with a page request: those a page stored for the host through the JavaScript
     * interface, then the page settings' own header fields, for pages of the app's own hosts.
     */
    fun getExtraHeaders(context: Context, url: String): Map<String, String> {
        val uri = Uri.parse(url)
        val headers = LinkedHashMap<String, String>()
        // A URL without a host gets no headers.
        val host = uri.host ?: return headers
        val stored = PreferenceManager.getDefaultSharedPreferences(context)
            .getString(PREF_KEY_HTTP_HEADER_FIELD_PREFIX + host, null)
        if (stored != null) {
            // The whole read is wrapped in runCatching, so a failure keeps the entries read before
            // it: with {"A":"1","B":{}}, A is kept and reading B throws and ends the loop.
            // Malformed JSON adds nothing.
            runCatching {
                JsonParser.parseString(stored).asJsonObject.entrySet().forEach { (key, value) ->
                    headers[key] = value.asString
                }
            }
        }
        // Feed fields are added after the stored ones, so a field present in both takes the feed's
        // value. Multiple values are joined with commas, so a list of ja and en becomes "ja,en".
        // Empty lists, and pages outside the app's hosts, add nothing.
        feed?.overridableHttpHeaderField?.forEach { (key, values) ->
            if (uri.isYappli() && values.isNotEmpty()) {
                headers[key] = values.joinToString(",")
            }
        }
        return headers
    }

    /**
     * A link that is a plain web page rather than a custom-detail API link has no page settings to
     * read; the page itself is loaded. Returns false for any other link.
     */
    fun handleFakeCustom(activity: FragmentActivity, webView: YLSwipeRefreshWebView, href: String): Boolean {
        // Links that are not http(s), or that YLAPIUtil.isWebViewLink accepts, return false so the
        // caller shows the error view instead.
        if (!Uri.parse(href).isHttpOrHttps() || YLAPIUtil.isWebViewLink(activity, href)) {
            return false
        }
        // When no settings were read, a default Feed gives the client its default settings.
        webView.webViewClient = MyWebViewClient(webFormAutoCompleteRepository, feed ?: YLCustomDetailJSON.Feed())
        loadUrl(activity, webView, href, getExtraHeaders(activity, href))
        return true
    }

    fun goBackWebView() {
        // Does nothing without a WebView or without history in that direction.
        webView?.let { if (it.canGoBack()) it.goBack() }
    }

    fun goForwardWebView() {
        webView?.let { if (it.canGoForward()) it.goForward() }
    }

    fun reloadWebView() {
        val webView = webView ?: return
        // No URL means nothing has loaded yet, so the whole loading step runs again instead of a
        // reload.
        if (webView.url.isNullOrEmpty()) {
            updateWebview()
        } else {
            webView.reload()
        }
    }

    /** Back key: leaves a full-screen video, then a child PDF screen, then the WebView history. */
    fun handleOnBackPressed() {
        // Each key press runs only the first matching case; with a video shown while a PDF child
        // is open, one press closes only the video.
        when {
            customViewShown.value -> chromeClient?.onHideCustomView()
            // Pops one child screen per press.
            childFragmentManager.backStackEntryCount > 0 -> childFragmentManager.popBackStack()
            webView?.canGoBack() == true -> goBackWebView()
        }
    }

    fun handleBackNavigation() {
        handleOnBackPressed()
    }

    /**
     * Held softly, so the interceptor has to be kept alive elsewhere, as the hosting fragments do.
     */
    fun addUrlLoadingInterceptor(interceptor: UrlLoadingInterceptor) {
        urlLoadingInterceptors.add(SoftReference(interceptor))
    }

    /** Kept by the chrome client while the file chooser is open; answered in onActivityResult. */
    fun setUploadMessage(filePathCallback: ValueCallback<Array<Uri>>?, captureUri: Uri) {
        // A chooser that is still waiting is answered with null before it is replaced, so every
        // callback gets exactly one answer.
        uploadMessage?.onReceiveValue(null)
        uploadMessage = filePathCallback
        uploadCaptureUri = captureUri
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes do not belong to the file chooser.
        if (requestCode != REQUEST_CODE_FILE_CHOOSER) return
        val callback = uploadMessage ?: return
        // Cleared before answering, so the callback is answered only once.
        uploadMessage = null
        // On OK the picked files are used; when the result carries none, for example after a
        // camera capture, the capture URI is sent on its own. A cancel answers null.
        val result = if (resultCode == Activity.RESULT_OK) {
            WebChromeClient.FileChooserParams.parseResult(resultCode, data)
                ?: uploadCaptureUri?.let { arrayOf(it) }
        } else {
            null
        }
        callback.onReceiveValue(result)
        uploadCaptureUri = null
    }

    fun setPdfFragmentCalled() {
        pdfFragmentCalled = true
    }

    override fun showProgressDialog() {
        // Only one dialog exists at a time, and repeated calls keep the first; it cannot be
        // cancelled, so it stays until hideProgressDialog.
        if (progressDialog != null) return
        progressDialog = ProgressDialog(requireContext()).apply {
            setCancelable(false)
            show()
        }
    }

    override fun hideProgressDialog() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    private fun setupWebView(webView: YLSwipeRefreshWebView) {
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            setGeolocationEnabled(true)
            // Pages can start media playback without a tap.
            mediaPlaybackRequiresUserGesture = false
            userAgentString = YLAPIUtil.getUserAgent(webView.context)
        }
        // The chrome client is kept so the back key can close a custom view through it.
        val client = TabWebChromeClient(this, this, this)
        chromeClient = client
        webView.webChromeClient = client
        // Downloads go to MyDownloadListener, which uses the injected HTTP client.
        webView.setDownloadListener(MyDownloadListener(requireActivity(), okHttpClient, this))
    }

    /**
     * Called from doUpdateVisitedHistory; it updates the back state and signals tab hosts to read
     * the forward state again.
     */
    private fun onHistoryChanged(client: BaseWebViewClient, view: WebView) {
        canGoBackState.value = view.canGoBack()
        goForwardState.tryEmit(client)
    }

    /** Lets another screen take over a link before this page loads it. */
    interface UrlLoadingInterceptor {
        /**
         * Return true to take the link over; the page then does not load it.
         */
        fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean
    }

    /**
     * Client shared by every page: native links go to the router, http links load in the
     * WebView. Pages of the app's own hosts are loaded with the extra headers.
     */
    open class BaseWebViewClient(
        private val webFormAutoCompleteRepository: WebFormAutoCompleteRepository? = null,
    ) : WebViewClient() {

        /** The WebView this client serves, known from its first callback. */
        lateinit var webView: WebView
            private set

        /**
         * Throws IllegalStateException when the client was built without a repository.
         */
        val autoCompleteRepository: WebFormAutoCompleteRepository
            get() = checkNotNull(webFormAutoCompleteRepository) { "no autocomplete repository" }

        override fun shouldOverrideUrlLoading(webView: WebView, request: WebResourceRequest): Boolean {
            // The WebView is recorded before the link is handled, so webView is set even if no
            // page callback came first.
            this.webView = webView
            return overrideUrlLoading(webView.context, webView, request)
        }

        /**
         * Base rule: http(s) links load in the WebView unless listed as exceptions, and any other
         * scheme is handed to an outside app.
         */
        open fun overrideUrlLoading(context: Context, webView: WebView, request: WebResourceRequest): Boolean {
            val url = request.url.toString()
            if (request.url.isHttpOrHttps()) {
                if (isExceptionUrl(url)) {
                    openBrowser(context, request.url)
                    return true
                }
                return false
            }
            openBrowser(context, request.url)
            return true
        }

        /** Links listed as exceptions open outside the app. */
        open fun isExceptionUrl(url: String): Boolean = false

        /** Closes the screen that shows this page. */
        open fun finish() {
            (webView.context as? Activity)?.finish()
        }

        /** A registration page reported success: the screen closes with RESULT_OK. */
        fun registrationOk(context: Context) {
            // The result is set on the activity found from the context before finish, so the
            // caller receives RESULT_OK.
            context.getActivity()?.setResult(Activity.RESULT_OK)
            finish()
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            webView = view
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView, url: String) {
            webView = view
            super.onPageFinished(view, url)
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            webView = view
            // The page load waits for the user's answer; each of the three outcomes goes to
            // SslErrorAction with its own code.
            AlertDialog.Builder(view.context)
                .setMessage(R.string.ssl_error_message)
                .setPositiveButton(android.R.string.ok) { _, _ -> SslErrorAction(handler, this, error, 0).invoke() }
                .setNegativeButton(android.R.string.cancel) { _, _ -> SslErrorAction(handler, this, error, 1).invoke() }
                .setOnCancelListener { SslErrorAction(handler, this, error, 2).invoke() }
                .show()
        }

        /** Called once the user has answered the SSL error prompt. */
        open fun onSslErrorHandled(error: SslError) = Unit

        /**
         * With no app for the URI, the link is silently dropped.
         */
        protected fun openBrowser(context: Context, uri: Uri) {
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, uri))
            } catch (_: ActivityNotFoundException) {
            }
        }
    }

    /** Client of a custom-detail page, following the settings in its feed. */
    open inner class MyWebViewClient(
        webFormAutoCompleteRepository: WebFormAutoCompleteRepository?,
        private val feed: YLCustomDetailJSON.Feed,
    ) : BaseWebViewClient(webFormAutoCompleteRepository) {

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            // The bridge follows the page shown, after a link or going back, so its host checks judge that page.
            javascriptInterface?.current_viewed_url = url
            super.onPageStarted(view, url, favicon)
        }

        override fun shouldOverrideUrlLoading(webView: WebView, request: WebResourceRequest): Boolean {
            // Collected interceptors are pruned first. The first interceptor that returns true
            // takes the link, and later ones are not asked.
            urlLoadingInterceptors.removeAll { it.get() == null }
            if (urlLoadingInterceptors.any { it.get()?.shouldOverrideUrlLoading(webView, request) == true }) {
                return true
            }
            // super records the WebView and then calls overrideUrlLoading below.
            return super.shouldOverrideUrlLoading(webView, request)
        }

        /**
         * Works like the base rule, but own-host http(s) pages are loaded here with the extra
         * headers, and other schemes go to handleRedirectUrl in the view's scope instead of
         * straight to a browser.
         */
        override fun overrideUrlLoading(context: Context, webView: WebView, request: WebResourceRequest): Boolean {
            val uri = request.url
            val url = uri.toString()
            if (uri.isHttpOrHttps()) {
                if (isExceptionUrl(url)) {
                    openBrowser(context, uri)
                    return true
                }
                if (uri.isYappli()) {
                    // Loaded by hand because the WebView's own navigation would not send the extra
                    // headers.
                    loadUrl(context, webView, url, getExtraHeaders(context, url))
                    return true
                }
                return false
            }
            // The redirect runs asynchronously; returning true at once stops the WebView from
            // loading the URL.
            viewLifecycleOwner.lifecycleScope.launch {
                handleRedirectUrl(this@YLCustomDetailFragment, url, webView, context)
            }
            return true
        }

        /**
         * Prefix match against each non-empty exception href: an href of abc matches abcdef but
         * not xabc. Empty hrefs are skipped because they would match every URL.
         */
        override fun isExceptionUrl(url: String): Boolean =
            feed.exceptionLink.any { it.href.isNotEmpty() && url.startsWith(it.href) }

        /**
         * Closes the fragment's activity rather than the one reached through the WebView's
         * context.
         */
        override fun finish() {
            activity?.finish()
        }

        override fun doUpdateVisitedHistory(view: WebView, url: String?, isReload: Boolean) {
            super.doUpdateVisitedHistory(view, url, isReload)
            // Runs on every history change, reloads included, so back and forward state stay
            // current.
            onHistoryChanged(this, view)
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // The loading view is hidden whenever any page finishes, not only the first one.
            hideLoading()
        }
    }

    /** PDF links are shown in a child screen; other downloads are handed to another app. */
    inner class MyDownloadListener(
        val activity: FragmentActivity,
        val client: OkHttpClient,
        val fragment: YLCustomDetailFragment,
    ) : DownloadListener {
        override fun onDownloadStart(url: String, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long) {
            // A PDF is recognised by its MIME type or by a .pdf ending in any case, such as
            // FILE.PDF; the current page URL is passed along with the download URL.
            if (mimetype == MIME_TYPE_PDF || url.lowercase().endsWith(".pdf")) {
                // The dialog is shown before the download coroutine starts, and
                // hideProgressDialog, which onDestroyView also calls, removes it.
                fragment.showProgressDialog()
                val scope = fragment.viewLifecycleOwner.lifecycleScope
                // Launched in the view's scope, so the download is cancelled if the view is
                // destroyed.
                scope.launch {
                    downloadPdf(this, this@MyDownloadListener, url, fragment.webView?.url)
                }
            } else {
                try {
                    // Other downloads open in whichever app handles the URL; if there is none, the
                    // download is dropped.
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (_: ActivityNotFoundException) {
                }
            }
        }
    }

    companion object {
        const val logTag = "YLCustomDetailFragment"

        /**
         * Read by swipeLayoutEnabled; TabWebViewFragment sets it on the page it creates.
         */
        const val ARG_ENABLE_SWIPE_REFRESH = "enable_swipe_refresh"
        private const val JAVASCRIPT_INTERFACE_NAME = "AppCommon"
        /**
         * Combined with a host, this gives one preference per host, which
         * setHttpHeaderFieldToPreferences writes and getExtraHeaders reads.
         */
        private const val PREF_KEY_HTTP_HEADER_FIELD_PREFIX = "http_header_field_"
        private const val MIME_TYPE_PDF = "application/pdf"
        /**
         * Matched in onActivityResult to route the chooser's result.
         */
        const val REQUEST_CODE_FILE_CHOOSER = 3

        /**
         * Stores header fields that a page asked to be sent to host with later requests. json is
         * an object of field names to values, e.g. {"Authorization": "Bearer token1"}.
         */
        @JvmStatic
        fun setHttpHeaderFieldToPreferences(context: Context, host: String, json: String) {
            // Anything that is not a JSON object, malformed text included, is ignored and leaves
            // the stored value unchanged.
            val valid = runCatching { JsonParser.parseString(json).isJsonObject }.getOrDefault(false)
            if (!valid) return
            PreferenceManager.getDefaultSharedPreferences(context).edit {
                // Replaces any fields stored earlier for the host as a whole.
                putString(PREF_KEY_HTTP_HEADER_FIELD_PREFIX + host, json)
            }
        }
    }
}
