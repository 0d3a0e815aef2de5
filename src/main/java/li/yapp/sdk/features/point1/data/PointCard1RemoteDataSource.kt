/*
 * Requests the point card settings JSON for one function ID from the API service and returns it as
 * Cacheable.
 */
package li.yapp.sdk.features.point1.data

import li.yapp.sdk.core.data.api.service.YLService
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.core.extension.cacheableData
import li.yapp.sdk.features.point1.data.api.YLMypageJSON

/**
 * リモートデータソースクラス
 */
class PointCard1RemoteDataSource(
    private val apiService: YLService
) {
    suspend fun fetchSettingsJSON(functionId: String): Cacheable<YLMypageJSON> {
        // Callers read isCache on the result to tell a cached response from a fresh one.
        return apiService.requestPointCard1(functionId).cacheableData()
    }
}
