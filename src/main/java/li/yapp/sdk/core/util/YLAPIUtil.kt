/*
 * Resolves which content API server the app talks to and derives related URLs from it: analytics,
 * the native API host, web view tab URLs and the API base. endpoint() chooses, in order, a debug
 * host from default shared preferences, an indexed entry of a fixed debug list when host config is
 * enabled, or the resource default, and caches the result process-wide. The debug-host and index
 * setters clear that cache, so the next endpoint() call recomputes it.
 */
package li.yapp.sdk.core.util

import android.content.Context
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.widget.Toast
import androidx.preference.PreferenceManager
import java.util.regex.Pattern
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.ActivationManager

/**
 * サーバーAPI ヘルパー
 *
 */
object YLAPIUtil {
    const val API_HOST_PRODUCTION = "platform.example"
    const val API_SCHEME_HTTPS = "https://"

    /**
     * Review server numbers for the debug list: 80 + 11 + 8 + 1 = 100 hosts named pfdev-review<n>.
     */
    private val portRanges = listOf(
        1..80,
        100..110,
        195..202,
        301..301
    )

    /**
     * Shared by every caller until cleared; null makes the next endpoint() call recompute it.
     */
    private var cachedEndpoint: Endpoint? = null

    private val endpointList = ArrayList<Endpoint>()

    data class Endpoint(
        val displayName: String,
        val scheme: String,
        val host: String,
        val port: Int
    ) {
        companion object {

            fun default(context: Context): Endpoint {
                val resources = context.resources

                return Endpoint(
                    "- Default -",
                    resources.getString(R.string.api_scheme),
                    resources.getString(R.string.api_host),
                    resources.getInteger(R.integer.api_port)
                )
            }

            fun url(urlString: String): Endpoint {
                val uri = Uri.parse(urlString)
                return Endpoint(
                    urlString,
                    uri.scheme ?: "",
                    uri.host ?: "",
                    when (uri.port) {
                        -1 ->
                            if (uri.scheme == "https") 443
                            else 80
                        else ->
                            uri.port
                    }
                )
            }
        }
    }

    /**
     * Contents APIのEndpointを取得します
     *
     * @param context context
     * @return エンドポイント
     */
    @JvmStatic
    fun endpoint(context: Context): Endpoint {

        if (cachedEndpoint == null) run {

            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            // A stored host that passes the YLUri isYappli check is returned directly and never
            // cached, so the preference is read again on each call. A failing one shows a toast
            // and falls through to the cached selection below.
            val endpointBackup = pref.getString("DEBUG_API_HOST", "") ?: ""

            if (!TextUtils.isEmpty(endpointBackup)) {

                if (YLUri(context, endpointBackup).isYappli) {

                    return Endpoint.url(endpointBackup)
                }

                Toast.makeText(
                    context,
                    R.string.app_launch_error_message,
                    Toast.LENGTH_LONG
                ).show()
            }

            val baseApplication = BaseApplication.getApplication()
            val debugSettings = baseApplication?.debugSettings

            // Uses the resource default when there is no application, no debug settings or host
            // config is off. Otherwise it builds the list first so the stored index can be looked
            // up, and an index past the end falls back to entry 0, the default.
            cachedEndpoint =
                if (baseApplication == null || debugSettings == null || !debugSettings.isEnabledHostConfig) {
                    Endpoint.default(context)
                } else {
                    getEndpoints(context)

                    // Out of range safe
                    val index = getEndpointIndex(context)
                    endpointList[if (index >= endpointList.size) 0 else index]
                }
        }

        return cachedEndpoint!!
    }

    /**
     * ユーザーエージェント文字列を取得します
     *
     * @param context コンテキスト
     * @return ユーザーエージェント文字列
     */
    @JvmStatic
    fun getUserAgent(context: Context): String {

        // Yields "<ua_app_name>/<activation code>.<api_version> (Linux; Android <release>;
        // <manufacturer> Build/<model>)". Note that Build/ is followed by the device model.
        val applicationUniqueIdentifier =
            getApplicationUniqueIdentifier(context, ActivationManager.getInstance(context))

        val userAgent = StringBuilder()

        userAgent.append(applicationUniqueIdentifier)
        userAgent.append(" ")
        userAgent.append("(Linux; Android ")
        userAgent.append(Build.VERSION.RELEASE)
        userAgent.append("; ")
        userAgent.append(Build.MANUFACTURER)
        userAgent.append(" Build/")
        userAgent.append(Build.MODEL)
        userAgent.append(")")

        return userAgent.toString()
    }

    /**
     * 一意のアプリケーション識別文字列を取得します
     *
     * @param context コンテキスト
     * @return アプリケーションIDとバージョン値の代わりに
     * AppCode.APIバージョンの値で返します。
     */
    @JvmStatic
    fun getApplicationUniqueIdentifier(
        context: Context,
        activationCodeManager: ActivationManager
    ): String {
        val version = context.resources.getInteger(R.integer.api_version)
        val appName = context.getString(R.string.ua_app_name)
        val activationCode = activationCodeManager.activationCode
        val sb = StringBuilder()
        sb.append(appName).append("/").append(activationCode).append(".").append(version)
        return sb.toString()
    }

    @JvmStatic
    fun setHostToSharedPreferences(context: Context, host: String) {
        val pref = PreferenceManager.getDefaultSharedPreferences(context)

        if (TextUtils.isEmpty(host)) {
            pref.edit().putString("DEBUG_API_HOST", "").apply()
        } else {
            pref.edit().putString("DEBUG_API_HOST", API_SCHEME_HTTPS + host).apply()
        }

        clearCachedEndpoint()
    }

    private fun clearCachedEndpoint() {
        cachedEndpoint = null
    }

    @JvmStatic
    fun getEndpointIndex(context: Context): Int {
        val pref = PreferenceManager.getDefaultSharedPreferences(context)
        return pref.getInt("DEBUG_ENDPOINT_INDEX", 0)
    }

    @JvmStatic
    fun setEndpointIndex(context: Context, index: Int) {
        val pref = PreferenceManager.getDefaultSharedPreferences(context)
        // Changing the index also runs clearEndpoints, which erases any stored debug host and the
        // cache, so the new index applies on the next endpoint() call.
        pref.edit().putInt("DEBUG_ENDPOINT_INDEX", index).apply()
        clearEndpoints(context)
    }

    @JvmStatic
    fun getEndpoints(context: Context): List<Endpoint> {

        // Built once while empty. Index 0 is the default and 1 is staging; 2 to 101 are review
        // hosts in portRanges order (2 is pfdev-review1, 82 is pfdev-review100), and 102 is
        // pfdev-yaap3. The list itself is returned, not a copy.
        if (endpointList.isEmpty()) {

            val prefixEndpoints = listOf(
                Endpoint.default(context),
                Endpoint.url("https://stg.platform.example/")
            )

            val reviewEndpoints = portRanges.flatMapTo(ArrayList()) { range ->
                range.map {
                    Endpoint.url("https://pfdev-review$it.platform.example/")
                }
            }

            endpointList.apply {
                addAll(prefixEndpoints)
                addAll(reviewEndpoints)
                add(Endpoint.url("https://pfdev-yaap3.platform.example/"))
            }
        }

        return endpointList
    }

    fun clearEndpoints(context: Context) {
        endpointList.clear()
        clearCachedEndpoint()

        setHostToSharedPreferences(context, "")
    }

    fun fixInnerPathToGlobalPath(context: Context, uri: Uri): Uri {
        if (uri == Uri.EMPTY) return uri
        val scheme = uri.scheme

        val endpoint = endpoint(context)
        val apiScheme = endpoint.scheme
        val apiHost = endpoint.host

        return if (scheme != null && (scheme == context.getString(R.string.app_scheme) || scheme == "native")) {
            Uri.parse(uri.toString().replace("$scheme:", "$apiScheme://$apiHost/api"))
        } else uri
    }

    fun getIconPath(iconPath: String): String {
        return if (iconPath.startsWith("http:") || iconPath.startsWith("https:")) {
            iconPath
        } else "https://platform.example/static/2x/icon/$iconPath"
    }

    fun getYappliAnalyticsUrl(context: Context): String {
        val host = endpoint(context).host
        // A content server outside the platform (such as one on this machine, set by api_host) takes the analytics itself.
        if (!isHostOrSubdomainOf(host, API_HOST_PRODUCTION)) return endpoint(context).let { "${it.scheme}://${it.host}:${it.port}/" }
        // Inside the platform domain, production and staging map to their own inputs, and any
        // other platform host, such as pfdev-review5.platform.example, maps to the dev input.
        return when (host) {
            API_HOST_PRODUCTION -> "https://pfprod-beppu-input.platform.example/"
            "stg.platform.example" -> "https://pfstg-beppu-input.platform.example/"
            else -> "https://pfdev-beppu-input.platform.example/"
        }
    }

    /**
     * 対象の「htmlコンテンツへのリンクか」
     *
     * ホストが許可されたホストの場合のみ、
     * パスによる判定を行う
     */
    fun isWebViewLink(context: Context, link: String, excludeWebBasedFunction: Boolean = false): Boolean {
        // Internal links are first moved onto the current endpoint. A link is accepted only if its
        // host is platform.example, webcontent.example or a subdomain, and its encoded path starts
        // with /api/tab/custom. With excludeWebBasedFunction, form and login paths are rejected.
        val fixedUrl = fixInnerPathToGlobalPath(context, Uri.parse(link))
        val path = fixedUrl.encodedPath.orEmpty()
        val host = fixedUrl.host.orEmpty()
        val allowedHost = host.isNotEmpty() && (isHostOrSubdomainOf(host, "platform.example") || isHostOrSubdomainOf(host, "webcontent.example"))
        val excludeForm = excludeWebBasedFunction && path.startsWith("/api/tab/custom/form")
        val excludeLogin = excludeWebBasedFunction && path.startsWith("/api/tab/custom/login")
        return allowedHost && !excludeForm && !excludeLogin && path.startsWith("/api/tab/custom")
    }

    /**
     * htmlコンテンツ(contents)へのリンクか
     */
    fun isYappliHtmlContentLink(link: String): Boolean {
        val uri = Uri.parse(link)
        val path = uri.path ?: return false
        val host = uri.host.orEmpty()
        val allowedHost = uri.scheme == "native" || isHostOrSubdomainOf(host, "platform.example")
        val encodedPath = Uri.parse(path).encodedPath
        val allowedPath = encodedPath != null
                && (encodedPath.startsWith("/content")
                || encodedPath.startsWith("/api/content/contact"))
        return allowedHost && allowedPath
    }

    /**
     * Case-insensitive; it needs an exact match or a dot before the domain, so xplatform.example
     * is not treated as under platform.example.
     */
    private fun isHostOrSubdomainOf(host: String, domain: String): Boolean =
        host.equals(domain, ignoreCase = true) || host.endsWith(".$domain", ignoreCase = true)

    fun nativeApiEndpoint(context: Context): String =

        endpoint(context)
            .let { endpoint ->

                when (endpoint.host) {

                    API_HOST_PRODUCTION ->
                        "n.platform.example"
                    "stg.platform.example" ->
                        "stg-n.platform.example"
                    else -> {
                        // Takes the first run of digits in the host, so
                        // pfdev-review42.platform.example gives
                        // pfdev-review42-native-nlb.platform.example. A host without digits gives
                        // pfdev-review-native-nlb.platform.example. Only a host name is returned,
                        // with no scheme.
                        val endpointNumber = Pattern.compile("\\d+")
                            .matcher(endpoint.host)
                            .let { matcher ->
                                if (matcher.find()) {
                                    matcher.group()
                                } else {
                                    ""
                                }
                            }
                        "pfdev-review$endpointNumber-native-nlb.platform.example"
                    }
                }
            }


    /**
     * 渡されたUriを、Contents APIのEndpointに変換して返します。
     * WebViewで読み込むためのUriのため、タブAPIに変換します。
     *
     * @param context    コンテキスト
     * @param contentUri 正規化前のUri
     * @param webViewUri 最終的にWebViewで読み込むためのUri（存在しない場合はUri.EMPTY）
     * @return WebViewで読み込むためのUri
     */
    fun webViewUri(context: Context, contentUri: Uri, webViewUri: Uri = Uri.EMPTY): Uri {
        var uriBuilder: Uri.Builder? = null

        // A caller-given web view URI is used only if it passes isWebViewLink with form and login
        // excluded. The content URI is then added to it as the url parameter.
        if (webViewUri != Uri.EMPTY) {
            if (isWebViewLink(context, webViewUri.toString(), excludeWebBasedFunction = true)) {
                uriBuilder = webViewUri.buildUpon()
                uriBuilder
                    .appendQueryParameter("url", contentUri.toString())
            }
        }

        if (uriBuilder == null) {
            uriBuilder = apiBaseUri(context).buildUpon()

            uriBuilder.run {
                appendPath("tab")
                appendPath("custom")
                appendQueryParameter("url", contentUri.toString())
            }
        }

        return uriBuilder.build()
    }

    fun apiBaseUri(context: Context): Uri {

        val endpoint = endpoint(context)

        // The port is always written into the authority, even when it is the scheme's default.
        return Uri.Builder()
            .scheme(endpoint.scheme)
            .encodedAuthority("${endpoint.host}:${endpoint.port}")
            .appendPath("api")
            .build()
    }
}
