/*
 * Builds a composable lambda that shows a full-size video player on a black background. It parses
 * the URL string into a Uri and routes the full-screen button to the given activity's
 * finishVideoViewerActivity.
 */
package li.yapp.sdk.features.video.presentation.view

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import li.yapp.sdk.features.video.presentation.view.composable.VideoPlayerScreen

internal fun VideoPlayerContent(
    videoUrl: String,
    shouldPlay: Boolean,
    activity: VideoPlayerActivity
) = @Composable {
    VideoPlayerScreen(
        modifier = Modifier.fillMaxSize().background(Color.Black),
        videoUri = Uri.parse(videoUrl),
        shouldPlay = shouldPlay,
        onFullScreenClick = activity::finishVideoViewerActivity
    )
}
