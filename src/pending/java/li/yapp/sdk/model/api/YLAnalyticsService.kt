package li.yapp.sdk.model.api

import retrofit2.http.Body
import retrofit2.http.POST

import li.yapp.sdk.model.gson.YLAnalyticsRequest

interface YLAnalyticsService {

    /**
     * Posts to the root path of whatever base URL the analytics Retrofit is built with.
     */
    @POST("/")
    suspend fun sendTrankingInfo(@Body ylAnalyticsRequest: YLAnalyticsRequest)

}
