/*
 * Requests the bio layout from the service for a URL and query map, returning it as cacheable data
 * with any thrown exception captured in a Result.
 */
package li.yapp.sdk.features.telretor

import javax.inject.Inject
import li.yapp.sdk.core.data.api.service.YLService
import li.yapp.sdk.core.extension.cacheableData

class YLBioRemoteDataSource @Inject constructor(
    private val service: YLService
) {
    suspend fun requestLayout(url: String, queryMap: Map<String, String>) =
        runCatching {
            service.requestBioLayout(url, queryMap).cacheableData()
        }
}
