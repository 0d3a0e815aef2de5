/*
 * Assembles a Retrofit instance from the shared Gson and OkHttp client. The Gson converter is
 * wrapped by WovnSupport only when that support reports itself enabled. Callers choose whether
 * redirects are followed; when they are not, a derived client is used instead of the shared one.
 */
package li.yapp.sdk.core.data.api

import com.google.gson.Gson
import javax.inject.Inject
import li.yapp.sdk.support.WovnSupport
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitBuilder @Inject constructor(
    private val gson: Gson,
    private val okHttpClient: OkHttpClient,
    private val wovnSupport: WovnSupport
) {
    fun build(followRedirects:Boolean = true): Retrofit {
        val gsonConverterFactory = GsonConverterFactory.create(gson)
        var converterFactory: Converter.Factory = gsonConverterFactory
        if (wovnSupport.isEnabled()) {
            converterFactory = wovnSupport.wrapGsonConverterFactory(gsonConverterFactory)
        }

        val retrofitBuilder = Retrofit.Builder().apply {
            baseUrl("https://sdk-host.example")
            // Retrofit tries converter factories in the order they are added, so scalars handles
            // String and primitive bodies before the JSON converter sees them.
            addConverterFactory(ScalarsConverterFactory.create())
            addConverterFactory(converterFactory)
            // Lets service methods return RxJava 2 types.
            addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        }

        // With true, the injected client is used as is. With false, newBuilder makes a separate
        // client with the same settings but with both plain and SSL redirects turned off, so 3xx
        // responses are returned instead of being followed.
        val okHttpClientBuilder = okHttpClient.takeIf { followRedirects } ?: okHttpClient.newBuilder()
            .followRedirects(false)
            .followSslRedirects(false)
            .build()

        return retrofitBuilder.client(okHttpClientBuilder).build()
    }
}
