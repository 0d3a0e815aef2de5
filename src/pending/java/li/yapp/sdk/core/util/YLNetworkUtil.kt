package li.yapp.sdk.core.util

import Kg.E_2
import Kg.F_2
import Kg.H_2
import Kg.N_2
import Lg.c_2
import W6.s3_2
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

    suspend fun downloadPDF(context: Context, client: F_2, url: String):File {
        val requestBuilder = OkHttp3Instrumentation.build(requestOnlyBuilder(url))

        return withContext(Dispatchers.IO) {
            val response = suspendCancellableCoroutine<N_2> { continuation ->
                OkHttp3Instrumentation.newCall(client, requestBuilder).enqueue(PdfResponseCallback(continuation))
            }
            // Each download creates a new "download*.pdf" file in cacheDir. A null body leaves the
            // file empty.
            val file = File.createTempFile("download", ".pdf", context.cacheDir)
            response.body?.byteStream()?.use { input ->
                file.outputStream().use { output -> input.copyTo(output) }
            }
            file
        }
    }

    fun noCacheClient(context: Context):F_2 {
        val adIDManager = (s3_2.a(context, ApplicationEntryPoint::class.java) as ApplicationEntryPoint).ylAdIdManager()
        val userAgentInterceptor = OkHttpClientModule.UserAgentInterceptor(context, adIDManager)
        var mClient = E_2()
        mClient.d.add(userAgentInterceptor)

        // Two timeouts share 9 seconds and the third is 15 seconds.
        val timeOut = 9L
        mClient.w = c_2.b(timeOut, TimeUnit.SECONDS)
        mClient.y = c_2.b(timeOut, TimeUnit.SECONDS)
        mClient.x = c_2.b(15L, TimeUnit.SECONDS)

        return F_2(mClient)
    }

    fun requestOnlyBuilder(url: String): H_2 {
        var requestOnlyBuilder = H_2().apply {
            g(url)
            e("GET", null)
            // Adds the cookies the WebView CookieManager holds for this URL. No header is added
            // when it returns null.
            CookieManager.getInstance().getCookie(url)?.also {
                d("Cookie", it)
            }
        }

        return requestOnlyBuilder
    }

    /**
     * False when the manager is null or there is no active network. A network that is still
     * connecting counts as online.
     */
    private val ConnectivityManager?.isOnline:Boolean
        get() = this?.run {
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
