/*
 * Retargets only requests whose host equals a fixed placeholder, swapping in the scheme, host and
 * port of the endpoint computed from the context. Path, query, headers and body stay as built, and
 * other requests go through unchanged.
 */
package interceptor

import android.content.Context
import java.io.IOException
import li.yapp.sdk.core.util.YLAPIUtil
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the calls that Retrofit builds on its placeholder base URL (RetrofitBuilder's
 * https://sdk-host.example) to the content server this app is set up for,
 * YLAPIUtil.endpoint(context): scheme, host and port from the app's settings or the debug host.
 * Calls to any other host, such as full URLs taken from links, pass unchanged.
 */
class ContextInterceptor(private val context: Context) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.url.host != PLACEHOLDER_HOST) {
            return chain.proceed(request)
        }
        // Computed again on every intercepted request, because nothing here caches it.
        val endpoint = YLAPIUtil.endpoint(context)
        // Only scheme, host and port change. The path and query of the original URL are kept, so
        // the paths the request was built with still apply.
        val url = request.url.newBuilder()
            .scheme(endpoint.scheme)
            .host(endpoint.host)
            .port(endpoint.port)
            .build()
        return chain.proceed(request.newBuilder().url(url).build())
    }

    private companion object {
        const val PLACEHOLDER_HOST = "sdk-host.example"
    }
}
