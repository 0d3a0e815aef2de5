/*
 * Fetches photo album contents from the service, either by album id alone or by album id and
 * detail id, and wraps each parsed response as Cacheable.
 */
package li.yapp.sdk.features.photo.data

import li.yapp.sdk.core.data.api.service.YLService
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.core.extension.cacheableData
import li.yapp.sdk.features.photo.data.api.YLPhotoJSON

class YLPhotoRemoteDataSource(private val service: YLService) {

    suspend fun requestContents(id: String): Cacheable<YLPhotoJSON> =
        service.requestPhotoContents(id).cacheableData()

    suspend fun requestDetailContents(id: String, detailId: String): Cacheable<YLPhotoJSON> =
        service.requestPhotoDetailContents(id, detailId).cacheableData()
}
