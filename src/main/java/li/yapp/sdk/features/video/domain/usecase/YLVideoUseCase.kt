package li.yapp.sdk.features.video.domain.usecase

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.video.data.YLVideoRepository
import li.yapp.sdk.features.video.domain.entry.YLVideoData

internal class YLVideoUseCase(
    private val repository: YLVideoRepository,
) {
    /** The video list at url; a failure comes back as a failed Result. */
    suspend fun requestVideoData(url: String): Result<Cacheable<YLVideoData>> =
        repository.requestVideoData(url)
}
