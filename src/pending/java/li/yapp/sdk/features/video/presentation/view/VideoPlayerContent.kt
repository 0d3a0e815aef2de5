package li.yapp.sdk.features.video.presentation.view

import android.net.Uri
import androidx.compose.foundation.c_2
import androidx.compose.foundation.layout.h_2
import androidx.compose.runtime.Composable
import e2.x_2
import li.yapp.sdk.features.video.presentation.view.composable.VideoPlayerScreen

/**
 * Returns a composable lambda rather than drawing directly, so the caller decides where it is
 * placed.
 */
internal fun VideoPlayerContent(
    videoUrl: String,
    shouldPlay: Boolean,
    activity: VideoPlayerActivity
) = @Composable {
    VideoPlayerScreen(
        modifier = c_2.c(h_2.c, x_2.c),
        videoUri = Uri.parse(videoUrl),
        shouldPlay = shouldPlay,
        onFullScreenClick = activity::finishVideoViewerActivity
    )
}
