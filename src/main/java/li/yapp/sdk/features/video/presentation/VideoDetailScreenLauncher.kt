package li.yapp.sdk.features.video.presentation

import li.yapp.sdk.features.video.domain.usecase.VideoDetailContentUseCase

/**
 * Opens the detail screen of one video, read through useCase. Reached from outside injection
 * through ApplicationEntryPoint.
 */
class VideoDetailScreenLauncher internal constructor(
    private val useCase: VideoDetailContentUseCase,
)
