/*
 * Declares a Retrofit suspend call that posts an analytics request body to the base URL's root.
 */
package li.yapp.sdk.core.data.api.service

import li.yapp.sdk.model.gson.YLAnalyticsRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface YLAnalyticsService {
    @POST("/")
    suspend fun sendTrankingInfo(@Body request: YLAnalyticsRequest): Unit
}
