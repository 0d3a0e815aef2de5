/*
 * Wraps a URL string as an OkHttp HttpUrl, rewriting links that use the app's own scheme or
 * "native" onto the API endpoint under /api, then answers questions about the result: whether it
 * belongs to the platform, is an API, asset or action path, sits on an API host, or matches
 * another URL's origin and path. The URL is resolved once at construction, and every check returns
 * false when it could not be parsed.
 */
package li.yapp.sdk.core.util

import android.content.Context
import android.net.Uri
import li.yapp.sdk.R
import li.yapp.sdk.core.extension.isApi
import li.yapp.sdk.core.extension.isYappli
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class YLUri(private val context: Context, originalUrl: String) {

    /**
     * Null when the input is not an http or https URL that OkHttp can parse.
     */
    val httpUrl: HttpUrl?

    companion object {
        fun from(context: Context, url: Uri): YLUri {
            return YLUri(context, url.toString())
        }

        fun from(context: Context, urlString: String): YLUri {
            return YLUri(context, urlString)
        }

        private fun sameString(s: String?, s1: String?): Boolean {
            return s != null && s1 != null && s == s1
        }
    }

    init {
        val tempUri = Uri.parse(originalUrl)
        val scheme = tempUri.scheme

        if (!scheme.isNullOrEmpty() && (scheme == context.getString(R.string.app_scheme) || scheme == "native")) {
            val endpoint = YLAPIUtil.endpoint(context)
            // The first component is ignored; scheme, host and port come from the endpoint, so a
            // rewritten URL's host always equals the endpoint host.
            val (_, endpointScheme, host, port) = endpoint
            val builder = HttpUrl.Builder()
            builder.scheme(endpointScheme)
            builder.port(port)
            builder.host(host)
            val path = "/api" + tempUri.encodedPath
            builder.encodedPath(path)
            builder.encodedQuery(tempUri.encodedQuery)
            builder.fragment(tempUri.fragment)
            httpUrl = builder.build()
        } else {
            httpUrl = originalUrl.toHttpUrlOrNull()
        }
    }

    override fun toString(): String {
        return httpUrl?.toString() ?: ""
    }

    /**
     * The host check means any URL rewritten from the app scheme or "native" counts here, whatever
     * the Uri extension returns.
     */
    val isYappli: Boolean
        get() = httpUrl?.let { url ->
            val uri = Uri.parse(url.toString())
            // The app's own API host (R.string.api_host) is a platform host as well.
            uri.isYappli() || url.host == YLAPIUtil.endpoint(context).host
        } ?: false

    fun isExceptionHost(): Boolean {
        return httpUrl?.let { url ->
            val host = url.host
            if (host.isNotEmpty()) {
                // These are substring matches, so longer host names containing these strings also
                // count.
                host.indexOf("hosted-site.example") > -1 || host.indexOf("platform-download.example") > -1 || host.indexOf("platform-io.example") > -1
                        || host.indexOf("platform-net.example") > -1 || host.indexOf("platform-plus.example") > -1
            } else {
                false
            }
        } ?: false
    }

    /**
     * Example: /api/foo or /asset/img.png on a platform host is true; only the first path segment
     * is checked.
     */
    val isApi: Boolean
        get() = httpUrl?.let { url ->
            val paths = url.pathSegments
            isYappli && (paths.isNotEmpty() && (paths[0] == "asset" || paths[0] == "api"))
        } ?: false

    fun isHttpOrHttps(): Boolean {
        return httpUrl?.let { url ->
            url.scheme.isNotEmpty() && (url.scheme == "http" || url.scheme == "https")
        } ?: false
    }

    fun isApiHost(): Boolean {
        return httpUrl?.let { url ->
            url.host == YLAPIUtil.endpoint(context).component3() || url.host == YLAPIUtil.nativeApiEndpoint(context)
        } ?: false
    }

    fun isAction(): Boolean {
        return httpUrl?.let { url ->
            val paths = url.pathSegments
            isYappli && (paths.size > 1 && paths[0] == "api" && paths[1] == "action")
        } ?: false
    }

    val isYappliAsset: Boolean
        get() = httpUrl?.let { url ->
            val paths = url.pathSegments
            isYappli && (paths.isNotEmpty() && paths[0] == "asset")
        } ?: false

    // Compares host, scheme and encoded path; query, fragment and port are ignored
    fun isSameOriginAndPathOnAccountType(anotherUrl: String): Boolean {
        val comparisonUri = YLUri(context, anotherUrl)
        val filter = object : HttpUrlFilter {
            override fun action(l: HttpUrl?, r: HttpUrl?): Boolean {
                return sameString(r?.host, l?.host) &&
                        sameString(r?.scheme, l?.scheme) &&
                        sameString(r?.encodedPath, l?.encodedPath)
            }
        }

        // Both URLs must have parsed; if either is null the result is false.
        return httpUrl?.let { httpUrl1 ->
            comparisonUri.httpUrl?.let { httpUrl2 ->
                filter.action(httpUrl1, httpUrl2)
            } ?: false
        } ?: false
    }

    /**
     * The comparison used in isSameOriginAndPathOnAccountType is symmetric, so the order of r and
     * l does not change its result.
     */
    interface HttpUrlFilter {
        fun action(r: HttpUrl?, l: HttpUrl?): Boolean
    }
}
