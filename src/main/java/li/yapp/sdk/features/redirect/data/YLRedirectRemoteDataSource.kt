/*
 * Asks the redirect API service about an ID and turns a 302 response's location header into a Uri,
 * throwing when there is no location.
 */
package li.yapp.sdk.features.redirect.data

import android.net.Uri
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import li.yapp.sdk.core.data.api.service.RedirectApiService

@Instrumented
/**
 * 外部APIからリダイレクト情報を取得するDataSource
 */
internal class YLRedirectRemoteDataSource(
        private val service: RedirectApiService
) {

    companion object{
        private const val TAG = "YLRedirectRemoteDataSource"
    }

    suspend fun requestRedirectLocation(id: String): Uri {
        val response = service.requestRedirectLocation(id)
        val headers = response.headers()
        // Any status other than 302 gives no location, even when a location header is present.
        val location: String? = when (response.code()) {
            302 -> headers["location"]
            else ->{
                null
            }
        }
        LogInstrumentation.d(TAG, "[reloadData] location=${location}")
        // A missing or empty location throws a Throwable instead of returning a Uri.
        if(location != null && location.isNotEmpty()){
            return Uri.parse(location)
        }else{
            throw Throwable("failed to get redirect location")
        }
    }
}
