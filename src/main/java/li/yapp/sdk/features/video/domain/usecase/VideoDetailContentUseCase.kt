package li.yapp.sdk.features.video.domain.usecase

import li.yapp.sdk.features.video.data.YLVideoRepository

/**
 * Reads one video of a video function for its detail screen.
 */
internal class VideoDetailContentUseCase(
    private val repository: YLVideoRepository,
)
