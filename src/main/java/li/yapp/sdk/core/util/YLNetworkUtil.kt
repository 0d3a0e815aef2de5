/*
 * Network helpers on OkHttp: downloadPDF sends a GET built by requestOnlyBuilder, carrying WebView
 * cookies, through NewRelic-instrumented calls and streams the body into a temporary cache file.
 * noCacheClient builds a client with the user-agent interceptor and fixed timeouts, and isOnline
 * reads the active network's state.
 */
package li.yapp.sdk.core.util

import dagger.hilt.android.EntryPointAccessors
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import android.content.Context
import android.net.ConnectivityManager
import android.webkit.CookieManager
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import li.yapp.sdk.di.ApplicationEntryPoint
import li.yapp.sdk.di.network.OkHttpClientModule
import java.io.File
import java.util.concurrent.TimeUnit

@Instrumented
object YLNetworkUtil {

    suspend fun downloadPDF(context: Context, client: OkHttpClient, url: String):File {
        val requestBuilder = OkHttp3Instrumentation.build(requestOnlyBuilder(url))

        return withContext(Dispatchers.IO) {
            // Suspends until PdfResponseCallback resumes; an IOException from the call is thrown
            // here.
            val response = suspendCancellableCoroutine<Response> { continuation ->
                OkHttp3Instrumentation.newCall(client, requestBuilder).enqueue(PdfResponseCallback(continuation))
            }
            // Every call creates a new, uniquely named download*.pdf file in the cache directory;
            // a response without a body leaves it empty.
            val file = File.createTempFile("download", ".pdf", context.cacheDir)
            response.body?.byteStream()?.use { input ->
                file.outputStream().use { output -> input.copyTo(output) }
            }
            file
        }
    }

    fun noCacheClient(context: Context):OkHttpClient {
        val adIDManager = (EntryPointAccessors.fromApplication(context, ApplicationEntryPoint::class.java) as ApplicationEntryPoint).ylAdIdManager()
        val userAgentInterceptor = OkHttpClientModule.UserAgentInterceptor(context, adIDManager)
        // A new client is built on each call, and no Cache is set on the builder.
        var mClient = OkHttpClient.Builder()
        mClient.interceptors().add(userAgentInterceptor)

        // Connect and write time out after 9 seconds, and reading after 15.
        val timeOut = 9L
        mClient.connectTimeout(timeOut, TimeUnit.SECONDS)
        mClient.writeTimeout(timeOut, TimeUnit.SECONDS)
        mClient.readTimeout(15L, TimeUnit.SECONDS)

        return mClient.build()
    }

    fun requestOnlyBuilder(url: String): Request.Builder {
        var requestOnlyBuilder = Request.Builder().apply {
            url(url)
            method("GET", null)
            // Sends whatever cookies WebView's CookieManager holds for this URL, if there are any.
            CookieManager.getInstance().getCookie(url)?.also {
                addHeader("Cookie", it)
            }
        }

        return requestOnlyBuilder
    }

    private val ConnectivityManager?.isOnline:Boolean
        get() = this?.run {
            // A null manager or no active network counts as offline; a network that is still
            // connecting counts as online.
            return@run activeNetworkInfo?.run {
                return@run isConnectedOrConnecting
            } ?: run {
                return@run false
            }
        } ?: run {
            return@run false
        }

    fun isOnline(context: Context): Boolean {
        return context.getSystemService(ConnectivityManager::class.java).isOnline
    }
}
