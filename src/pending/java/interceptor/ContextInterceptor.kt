package interceptor

import android.content.Context
import li.yapp.sdk.core.util.YLAPIUtil
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the requests that Retrofit builds against the placeholder host (sdk-host.example, the
 * base url of RetrofitBuilder) to the app's content server, YLAPIUtil.endpoint(): its scheme, host
 * and port replace the placeholder's, path and query stay. Other requests pass unchanged.
 */
class ContextInterceptor(private val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.url.host != PLACEHOLDER_HOST) {
            return chain.proceed(request)
        }
        val endpoint = YLAPIUtil.endpoint(context.applicationContext)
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
