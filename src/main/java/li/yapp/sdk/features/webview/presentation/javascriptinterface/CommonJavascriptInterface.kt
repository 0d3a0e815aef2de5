/*
 * Exposes methods that page JavaScript can call through @JavascriptInterface: screen brightness,
 * SFMC contact data, per-host HTTP headers, the external member id, cookies and saved form
 * credentials. The methods that write headers, cookies or credentials first check the bool
 * resource ignore_host_check_on_javascript_interface and then the page in current_viewed_url, read
 * through YLUri. The owner must therefore keep that URL current as pages change. It is @Volatile
 * because JavaScript calls arrive on a WebView background thread, not the thread that assigns it.
 * Window changes are posted to the UI thread, and credentials are saved in the supplied coroutine
 * scope.
 */
package li.yapp.sdk.features.webview.presentation.javascriptinterface

import android.content.Context
import android.net.Uri
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.data.WebFormAutoCompleteRepository
import li.yapp.sdk.core.presentation.extension.getActivity
import li.yapp.sdk.core.util.YLUri
import li.yapp.sdk.features.webview.presentation.util.SMCUserAttributes
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment
import li.yapp.sdk.support.SFMC

/**
 * CommonJavascriptInterface is a class that provides common functionality for JavaScript interfaces.
 * This class contains the [brightness], [sendSMC], [setHTTPHeaderField], [setMemberId], [setc], and
 * [overrideCredentials] methods.
 *
 * @param context The context in which this class is used.
 * @param current_viewed_url The URL currently being viewed.
 * @param webView The WebView instance.
 * @param webFormAutoCompleteRepository An optional repository for handling web form auto-completion.
 * @param scope The coroutine scope to use.
 */
class CommonJavascriptInterface(
    private val context: Context,
    @Volatile var current_viewed_url: String?,
    webView: WebView,
    private val webFormAutoCompleteRepository: WebFormAutoCompleteRepository?,
    private val scope: CoroutineScope
) {
    companion object {
        private const val TAG = "CommonJavascriptInterface"
    }

    /**
     * brightness
     *
     * An annotated function for use with JavaScript.
     *
     * @param brightness A screen brightness value.
     */
    @JavascriptInterface
    fun brightness(brightness: Int) {
        // The call does nothing when the context is not backed by an activity. The window must be
        // changed on the UI thread, because this method runs on a background thread.
        val activity = context.getActivity() ?: return
        activity.runOnUiThread {
            val window = activity.window
            val attributes = window.attributes
            // The argument is treated as a percentage: 50 becomes 0.5f and 100 becomes 1.0f. No
            // clamping is applied.
            attributes.screenBrightness = brightness / 100f
            // Assigning the attributes back to the window is what applies the change; editing the
            // returned object alone has no effect.
            window.attributes = attributes
        }
    }

    /**
     * overrideCredentials
     *
     * An annotated function for use with JavaScript.
     *
     * Overrides stored credentials for [override_url]. Nothing happens without a repository.
     * The credentials are saved only if the bool resource
     * ignore_host_check_on_javascript_interface is true, the current page is trusted by [YLUri],
     * or the current page has the same origin and path as [override_url].
     *
     * @param override_url A URL for credentials.
     * @param credentialJson A JSON string for FormFields.
     */
    @JavascriptInterface
    fun overrideCredentials(override_url: String, credentialJson: String) {
        // Without a repository the call returns before any URL check is made.
        webFormAutoCompleteRepository ?: return

        val ignoreHostCheckOnAllowedUrl = context.resources.getBoolean(
            R.bool.ignore_host_check_on_javascript_interface
        )

        // A null current URL makes both page checks fail, so only the resource flag can then allow
        // the write.
        val currentUrl = current_viewed_url?.let { YLUri.from(context, Uri.parse(it)) }
        if (ignoreHostCheckOnAllowedUrl ||
            currentUrl?.isYappli == true ||
            currentUrl?.isSameOriginAndPathOnAccountType(override_url) == true
        ) {
            // The repository call runs asynchronously in the given scope, so the JavaScript call
            // returns before the credentials are stored.
            scope.launch {
                webFormAutoCompleteRepository.overrideCredentials(override_url, credentialJson)
            }
        }
    }

    /**
     * sendSMC
     *
     * An annotated function for use with JavaScript.
     *
     * @param json A JSON string for the SMC user attributes object.
     */
    @JavascriptInterface
    fun sendSMC(json: String?) {
        val gson = Gson()
        // Malformed JSON or a null parse result ends the call silently. Only JsonParseException is
        // caught.
        val attributes = try {
            GsonInstrumentation.fromJson(gson, json, SMCUserAttributes::class.java)
        } catch (e: JsonParseException) {
            null
        } ?: return

        // The contact key and the attributes are applied independently. Each is skipped when it is
        // null or empty, so a payload can update just one of them.
        attributes.subscriberKey?.let {
            if (it.isNotEmpty()) {
                SFMC.setContactKey(it)
            }
        }

        attributes.attributes?.let {
            if (it.isNotEmpty()) {
                SFMC.setAttributes(it)
            }
        }
    }

    /**
     * setHTTPHeaderField
     *
     * Sets the HTTP header field for a given host with a JSON string containing the header information.
     * The header is saved only if the bool resource ignore_host_check_on_javascript_interface is true
     * or the current page is trusted by [YLUri].
     *
     * @param host A host to set HTTP header fields for.
     * @param json A JSON string with HTTP Header. e.g. "{"Authorization": "Bearer token1"}".
     */
    @JavascriptInterface
    fun setHTTPHeaderField(host: String, json: String) {
        LogInstrumentation.d(TAG, "[setHTTPHeaderField] host=$host")
        val ignoreHostCheckOnAllowedUrl = context.resources.getBoolean(
            R.bool.ignore_host_check_on_javascript_interface
        )
        // This uses the same check as setc: either the resource flag or a page that YLUri reports
        // as isYappli. Otherwise the header is dropped without any notice to the page.
        val currentUrl = current_viewed_url?.let { YLUri(context, it) }
        if (ignoreHostCheckOnAllowedUrl || currentUrl?.isYappli == true) {
            YLCustomDetailFragment.setHttpHeaderFieldToPreferences(context, host, json)
        }
    }

    /**
     * setMemberId
     *
     * An annotated function for use with JavaScript.
     *
     * Stores the external member id in the [YLDefaultManager] instance.
     *
     * @param memberId A member id.
     */
    @JavascriptInterface
    fun setMemberId(memberId: String) {
        // The id is written straight to the YLDefaultManager singleton, so any code that reads
        // externalMemberId sees the new value.
        YLDefaultManager.getInstance(context).externalMemberId = memberId
    }

    /**
     * setc
     *
     * An annotated function for use with JavaScript.
     *
     * @param url A URL to set a cookie.
     * @param tokenString A String value of YLToken.
     */
    @JavascriptInterface
    fun setc(url: String?, tokenString: String?) {
        val ignoreHostCheckOnAllowedUrl = context.resources.getBoolean(
            R.bool.ignore_host_check_on_javascript_interface
        )
        val currentUrl = current_viewed_url?.let { YLUri(context, it) }
        if (ignoreHostCheckOnAllowedUrl || currentUrl?.isYappli == true) {
            // tokenString is passed as the whole cookie string, so it must already be in
            // name=value form. flush writes the cookie to persistent storage immediately instead
            // of waiting for the manager's periodic sync.
            val cookieManager = CookieManager.getInstance()
            cookieManager.setCookie(url, tokenString)
            cookieManager.flush()
        }
    }
}
