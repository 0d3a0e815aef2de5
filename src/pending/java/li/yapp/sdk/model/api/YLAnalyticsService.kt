package li.yapp.sdk.model.api

import kt.a_2
import kt.o_2

import li.yapp.sdk.model.gson.YLAnalyticsRequest

interface YLAnalyticsService {

    /**
     * Posts to the root path of whatever base URL the analytics Retrofit is built with.
     */
    @o_2("/")
    suspend fun sendTrankingInfo(@a_2 ylAnalyticsRequest: YLAnalyticsRequest)

}
