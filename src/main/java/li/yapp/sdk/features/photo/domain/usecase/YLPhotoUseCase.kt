/*
 * Passes album and detail photo requests straight through to the injected repository, adding no
 * logic of its own.
 */
package li.yapp.sdk.features.photo.domain.usecase

import javax.inject.Inject
import li.yapp.sdk.features.photo.data.YLPhotoRepository

class YLPhotoUseCase @Inject constructor(private val repository: YLPhotoRepository) {
    suspend fun requestPhotoInfo(id: String) = repository.requestPhotoInfo(id)
    suspend fun requestPhotoDetailInfo(id: String, detailId: String) = repository.requestDetailPhotoInfo(id, detailId)
}
