/*
 * Assembles the OkHttp client used for app requests, with a disk cache per identifier, a cookie
 * jar shared with WebView, identifying headers and two offline fallbacks. Application interceptors
 * run in the order they are added, so AssetCacheInterceptor wraps ResponseCacheInterceptor, which
 * wraps ContextInterceptor and the network call. UserAgentInterceptor is a network interceptor, so
 * it runs only when a request actually goes to the network, not when the cache serves it. A GET
 * tries the HTTP cache and network first, then bundled assets under request_cache, and ends with
 * the last HTTP error code or an IOException.
 */
package li.yapp.sdk.di.network

import android.content.Context
import android.provider.Settings
import android.webkit.CookieManager
import com.newrelic.agent.android.NewRelic
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import interceptor.ContextInterceptor
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.regex.Matcher
import java.util.regex.Pattern
import li.yapp.sdk.R
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.presentation.ActivationManager
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.core.util.YLStringUtil
import li.yapp.sdk.core.util.YLUri
import li.yapp.sdk.model.YLAdIDManager
import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.create
import okhttp3.ResponseBody.Companion.toResponseBody
import androidx.preference.PreferenceManager

class OkHttpClientModule {

    /**
     * Each call builds a new client. The disk cache is attached only when the application
     * identifier differs from the one seen on the previous call of this module instance, so a
     * repeated call with the same identifier yields a client without a cache.
     */
    fun provideOkHttpClient(
        context: Context,
        ylAdIDManager: YLAdIDManager,
        activationManager: ActivationManager
    ): OkHttpClient {

        val builder = OkHttpClient.Builder().apply {
            // 識別子が変わった場合のみキャッシュを設定する
            val uid = YLAPIUtil.getApplicationUniqueIdentifier(context, activationManager)
            if (uid != lastUniqueIdentifier) {
                lastUniqueIdentifier = uid
                val cacheDir = getCacheDir(context, uid)
                // The cache lives in <cacheDir>/request_cache/<uid> and is capped at 25L * 1024 *
                // 1024 = 26,214,400 bytes; when getCacheDir returns null, no cache is set.
                if (cacheDir != null) {
                    cache(Cache(cacheDir, 25L * 1024 * 1024))
                }
            }
            cookieJar(WebviewCookieHandler())
            addNetworkInterceptor(UserAgentInterceptor(context, ylAdIDManager))
            addInterceptor(AssetCacheInterceptor(context, activationManager.isPreviewYappli))

            addInterceptor(ResponseCacheInterceptor(context))
            addInterceptor(ContextInterceptor(context))
            // The 3-second connect and read timeouts make an unreachable network fail fast with
            // IOException, which the interceptors above turn into cache or asset lookups; writes
            // allow 30 seconds.
            connectTimeout(3, TimeUnit.SECONDS)
            readTimeout(3, TimeUnit.SECONDS)
            writeTimeout(30, TimeUnit.SECONDS)
        }
        return builder.build()
    }

    /**
     * Identifier for which a cache was last attached; it starts null, so the first call with any
     * identifier attaches a cache if a directory can be made.
     */
    private var lastUniqueIdentifier: String? = null
    /**
     * Returns null for an empty identifier or a missing cacheDir. Example: uid "abc" gives
     * <cacheDir>/request_cache/abc.
     */
    private fun getCacheDir(context: Context, uid: String): File? = if (uid.isNotEmpty() && context.cacheDir != null) {
        File(File(context.cacheDir, "request_cache"), uid)
    } else null


    // WebView の CookieManager とクッキーを共有する
    private inner class WebviewCookieHandler : CookieJar {
        /**
         * Process-wide WebView cookie store, so cookies received here are visible to WebViews and
         * cookies set by WebViews are sent here.
         */
        private val cookieManager = CookieManager.getInstance()

        override fun loadForRequest(url: HttpUrl): List<Cookie> {
            // getCookie returns a header-style "a=1; b=2" string; each piece is parsed against the
            // request URL, and pieces that Cookie.parse rejects are dropped.
            val cookie = cookieManager.getCookie(url.toString())
            if (cookie != null && cookie.isNotEmpty()) {
                val cookies = cookie.split(";").toTypedArray()
                return cookies.mapNotNull {
                    Cookie.parse(url, it)
                }
            }
            return emptyList()
        }

        override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
            // Each cookie is stored in its Set-Cookie form, and flush then writes the store to
            // persistent storage.
            cookies.forEach { cookieManager.setCookie(url.toString(), it.toString()) }
            cookieManager.flush()
        }
    }

    /**
     * Adds device, locale and identifier headers to each request that reaches the network; the
     * class and advertisingId are open, so a subclass can supply a different advertising ID.
     */
    open class UserAgentInterceptor(
        private val context: Context,
        private val ylAdIDManager: YLAdIDManager
    ) : Interceptor {

        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val newRequest = chain.request().newBuilder()

            val uuid = udid()
            val ua = userAgent()
            val oldUDID = oldUdid()
            val idfa = advertisingId()
            // Falls back to an empty string when the platform returns no ANDROID_ID, so the
            // X-ANDROIDID header is still sent.
            val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

            LogInstrumentation.d(TAG, "Process following data with interceptor.\n" +
                    "Request Url: ${chain.request().url}\n" + "uuid: $uuid\n" + "userAgent: $ua\n" + "oldUDID: $oldUDID\n" +
                    "idfa: $idfa\n" + "androidID: $androidId\n")

            // The header is removed first so the request carries exactly one User-Agent, replacing
            // any value set earlier in the chain.
            newRequest.removeHeader("User-Agent").addHeader("User-Agent", ua)
            newRequest.addHeader("X-UDID", uuid)
            newRequest.addHeader("X-ANDROIDID", androidId)

            // アプリで使用する言語を通信ヘッダーに含める
            val locale = Locale.getDefault()
            newRequest.addHeader("Accept-Language", localeToBcp47Language(locale))

            // Googleプラットフォーム・タイプをヘッダーに設定する
            newRequest.addHeader("X-PLATFORM-TYPE", "Google")

            // X-UDID-OLD and X-IDFA are sent only when their values are non-empty; the other
            // headers are always added.
            if (oldUDID!=null && oldUDID.isNotEmpty()) {
                newRequest.addHeader("X-UDID-OLD", oldUDID)
            }

            if (idfa.isNotEmpty()) {
                newRequest.addHeader("X-IDFA", idfa)
            }
            newRequest.addHeader("X-API-VERSION", context.getString(R.string.api_level))
            newRequest.addHeader("X-UDID-VERSION", "3")

            return chain.proceed(newRequest.build())
        }

        private companion object {

            /**
             * ロケールをBCP47言語タグに変換するメソッド
             */
            private fun localeToBcp47Language(l: Locale): String {
                // Converts a Locale to a tag by hand: fields that fail BCP 47 syntax are dropped
                // (an invalid language becomes "und"), and the old codes iw, in and ji map to he,
                // id and yi. Example: Locale("iw", "IL") yields "he-IL", and Locale("ja", "JP")
                // yields "ja-JP".
                var language = l.language
                var region = l.country
                var variant = l.variant

                // special case for nn
                // 「no_NO_NY」を「nn_NO」に変換する
                if (language == "no" && region == "NO" && variant == "NY") {
                    language = "nn"
                    region = "NO"
                    variant = ""
                }

                // Language must be 2 to 8 letters; region two letters or three digits (e.g.
                // "419"); variant 5 to 8 alphanumerics, or a digit followed by three
                // alphanumerics. The patterns are compiled on every call.
                val LANGUAGE_PATTERN = Pattern.compile("\\p{Alpha}{2,8}")
                val REGION_PATTERN = Pattern.compile("\\p{Alpha}{2}|\\p{Digit}{3}")
                val VARIANT_PATTERN = Pattern.compile("\\p{Alnum}{5,8}|\\p{Digit}\\p{Alnum}{3}")

                if (language.isEmpty() || !LANGUAGE_PATTERN.matcher(language).matches()) {
                    language = "und"
                } else if (language == "iw") {
                    language = "he"
                } else if (language == "in") {
                    language = "id"
                } else if (language == "ji") {
                    language = "yi"
                }

                // An empty region fails the pattern and stays empty, so no '-' is appended for it.
                if (!REGION_PATTERN.matcher(region).matches()) {
                    region = ""
                }

                if (!VARIANT_PATTERN.matcher(variant).matches()) {
                    variant = ""
                }

                // Example: no_NO_NY becomes "nn-NO" through the special case above.
                val buf = StringBuilder(language)
                if (region.isNotEmpty()) {
                    buf.append('-').append(region)
                }
                if (variant.isNotEmpty()) {
                    buf.append('-').append(variant)
                }

                return buf.toString()
            }
        }

        /**
         * OldUDID(旧方式のもの)を取得
         *
         * @return oldUDID
         */
        private fun oldUdid(): String? =
            YLDefaultManager.getInstance(context).oldUDID

        /**
         * アプリ固有のUDIDを取得
         *
         * @return UDID
         */
        private fun udid(): String =
            YLDefaultManager.getInstance(context).udid

        /**
         * UA文字列の取得
         *
         * @return ua
         */
        private fun userAgent(): String =
            YLAPIUtil.getUserAgent(context)

        /**
         * advertisingIDの取得
         * @return idfa
         */
        open fun advertisingId(): String =
            ylAdIDManager.getAndRefreshIfNone(context)
    }

    // GET リクエストをキャッシュ優先・再検証・キャッシュの順で解決する
    private class ResponseCacheInterceptor internal constructor(private val context: Context) : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            LogInstrumentation.d(TAG, "intercept 2-1")
            val request = chain.request()

            var cacheControl = request.cacheControl
            // Non-GET requests skip both cache passes, since the OkHttp cache stores only GET
            // responses.
            if (request.method != "GET") {
                return chain.proceed(request)
            }
            val url = request.url.toString()
            val ylUrl = YLUri(context, url)

            LogInstrumentation.d(TAG, "intercept 2-2 url = $ylUrl")
            // Asset URLs are first answered from the cache without network traffic. On a miss,
            // FORCE_CACHE yields an unsuccessful 504, which is closed before falling through to
            // revalidation.
            if (ylUrl.isYappliAsset) {
                LogInstrumentation.d(TAG, "intercept 2-3 is asset")
                val response = chain.proceed(request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build())
                if (response.isSuccessful) {
                    LogInstrumentation.d(TAG, "intercept 2-4")
                    return response
                } else {
                    response.close()
                }
            }

            var code = 0
            var networkResponse: Response? = null
            try {
                // maxAge = 0 で再検証する
                LogInstrumentation.d(TAG, "intercept 2-5 with maxAge = 0")
                // A request with no cache directives gets max-age=0, so any stored entry is
                // revalidated with the server; directives set by the caller are kept.
                if (cacheControl.toString().isEmpty()) {
                    cacheControl = CacheControl
                        .Builder()
                        .maxAge(0, TimeUnit.SECONDS)
                        .build()
                }
                val copiedRequest = request.newBuilder().cacheControl(cacheControl).build()
                val response: Response = chain.proceed(copiedRequest)
                if (response.isSuccessful) {
                    LogInstrumentation.d(TAG, "intercept 2-6")

                    return response
                } else {
                    // The failing status and its network response are kept, so a later cache hit
                    // or a synthesized error can still carry them.
                    code = response.code
                    networkResponse = response.networkResponse
                    response.close()
                }
            } catch (e: IOException) {
                // A network failure is recorded and not rethrown; code stays 0, which later
                // selects the offline IOException rather than a synthetic error response.
                NewRelic.recordHandledException(
                    e,
                    mutableMapOf(
                        "errorNo" to "202311-101",
                        "data" to request
                    )
                )
            }

            // Last resort for this layer: serve any stored copy, however stale.
            LogInstrumentation.d(TAG, "intercept 2-7")
            // キャッシュ
            val response = chain
                .proceed(
                    request.newBuilder()
                    .cacheControl(CacheControl.FORCE_CACHE).build()
                )
            if (response.isSuccessful) {


                LogInstrumentation.d(TAG, "intercept 2-8")
                // The cached response carries the earlier failing network response, or null if the
                // fetch threw.
                return response.newBuilder().networkResponse(networkResponse).build()
            } else {
                response.close()
            }

            LogInstrumentation.d(TAG, "intercept 2-9 maybe error")
            // Example: the server answered 500 and nothing was cached, so an empty-bodied 500
            // "ERROR" response is returned; with no server answer at all, the call fails with
            // IOException.
            if (code != 0) {
                return Response
                    .Builder()
                    .code(code)
                    .body(
                        create(
                        "application/*".toMediaTypeOrNull(), ""
                    )
                    )
                    .message("ERROR")
                    .protocol(Protocol.HTTP_1_1)
                    .request(request)
                    .build()
            }

            throw IOException("Offline Error")
        }
    }

    // ネットワークから取得できない場合はアセットの request_cache から返す
    private class AssetCacheInterceptor(private val context: Context, private val isPreviewYappli: Boolean) : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            LogInstrumentation.d(TAG, "intercept 3-1")
            val request = chain.request()
            if (request.method != "GET") {
                return chain.proceed(request)
            }
            var code = 0
            // When the app is a preview and the debug preference is set, the network is skipped
            // and only bundled assets are consulted.
            if (!skipRealRequest(context)) {
                try {
                    LogInstrumentation.d(TAG, "intercept 3-2")
                    val response = chain.proceed(request)
                    if (response.isSuccessful) {
                        LogInstrumentation.d(TAG, "intercept 3-3 request = $request")
                        return response
                    }
                    // A non-success code is kept for the synthetic error at the end. A thrown
                    // IOException, including the offline error from ResponseCacheInterceptor,
                    // leaves code at 0.
                    code = response.code
                    response.close()
                } catch (e: IOException) {
                    NewRelic.recordHandledException(
                        e,
                        mutableMapOf(
                            "errorNo" to "202311-104",
                            "data" to request
                        )
                    )
                } catch (e: NullPointerException) {
                    // 無視する
                }
            }

            LogInstrumentation.d(TAG, "intercept 3-4")
            var url = request.url.toString()
            // Bundled responses are looked up as assets/request_cache/<MD5 hex of the full URL>,
            // so the scheme, path and query must match exactly.
            val hex = makeHex(url)
            val assets = context.assets
            val path = File("request_cache", hex).path // 探しているファイルのパス

            var inputStream: InputStream?
            try {
                LogInstrumentation.d(TAG, "intercept 3-5 path = $path")
                inputStream = assets.open(path)
            } catch (e: IOException) {
                // スキームを入れ替えて再検索する
                if (url.startsWith("https://")) {
                    val regex: Pattern = Pattern.compile("https")
                    val matcher: Matcher = regex.matcher(url)
                    url = matcher.replaceFirst("http")

                } else if (url.startsWith("http://")) {
                    val regex: Pattern = Pattern.compile("http")
                    val matcher: Matcher = regex.matcher(url)
                    url = matcher.replaceFirst("https")
                }
                val f = File("request_cache", makeHex(url))
                try {
                    LogInstrumentation.d(TAG, "intercept 3-6 f.getPath = ${f.path}")
                    inputStream = assets.open(f.path)
                } catch (e1: IOException) {
                    NewRelic.recordHandledException(
                        e1,
                        mutableMapOf(
                            "errorNo" to "202311-105",
                            "data" to request
                        )
                    )
                    // Both lookups missed, so the flow continues to the error path.
                    inputStream = null
                }
            }
            if (inputStream != null) {
                LogInstrumentation.d(TAG, "intercept 3-7")
                try {
                    val byteArray = readbyte(inputStream)
                    val responseBody = byteArray.toResponseBody("application/*".toMediaTypeOrNull())
                    return Response.Builder()
                        .body(
                            responseBody
                        )
                        .code(200)
                        .message("OK")
                        .protocol(Protocol.HTTP_1_1)
                        .request(request)
                        .build()
                } catch (e: IOException) {
                    LogInstrumentation.e(TAG, "[intercept][responseBody] e.message=${e.message}", e)
                    NewRelic.recordHandledException(
                        e,
                        mutableMapOf(
                            "errorNo" to "202311-106",
                            "data" to request
                        )
                    )
                }
            }
            LogInstrumentation.d(TAG, "intercept 3-9 maybe error")

            // Same rule as in ResponseCacheInterceptor: a remembered HTTP code yields an
            // empty-bodied error response; otherwise the request fails as offline.
            if (code != 0) {
                    return Response
                        .Builder()
                        .code(code)
                        .body(
                            "".toResponseBody("application/*".toMediaTypeOrNull())
                        )
                        .message("ERROR")
                        .protocol(Protocol.HTTP_1_1)
                        .request(request)
                        .build()

            }
            throw IOException("Offline Error")
        }

        /**
         * The URL hash serves as the asset file name under request_cache.
         */
        fun makeHex(str: String): String {
            return YLStringUtil.md5Hex(str)
        }

        /**
         * True only when both isPreviewYappli and the debug_use_request_cache_only preference
         * (default false) are set.
         */
        fun skipRealRequest(context: Context): Boolean {
            val useRequestCacheOnly = PreferenceManager.getDefaultSharedPreferences(context).getBoolean(
                "debug_use_request_cache_only",
                false
            )
            return isPreviewYappli && useRequestCacheOnly
        }

        /**
         * Copies the stream in 1024-byte chunks until read returns -1 and returns all bytes read.
         */
        fun readbyte(inputStream: InputStream): ByteArray {
            val buffer = ByteArrayOutputStream()
            val info = ByteArray(1024)
            var num: Int
            while (inputStream.read(info).also { num = it }  >= 0) {
                buffer.write(info, 0, num)
            }
            return buffer.toByteArray()
        }
    }

    companion object {
        /**
         * Log tag shared by the nested interceptors.
         */
        val TAG: String = OkHttpClientModule::class.java.simpleName
    }
}
