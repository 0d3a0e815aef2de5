package li.yapp.sdk.features.video.presentation.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent

/**
 * Full-screen player of a video file. The screen stays on while the player is shown.
 */
class VideoPlayerActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val videoUrl = intent.getStringExtra(EXTRA_VIDEO_URL).orEmpty()
        val shouldPlay = intent.getBooleanExtra(EXTRA_SHOULD_PLAY, true)
        setContent(content = VideoPlayerContent(videoUrl, shouldPlay, this))
    }

    override fun onStart() {
        super.onStart()
        keepScreenOn()
    }

    override fun onStop() {
        clearScreenOn()
        super.onStop()
    }

    fun keepScreenOn() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    fun clearScreenOn() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * Leaving full screen closes the viewer; the opener learns whether the video was playing.
     */
    fun finishVideoViewerActivity(isPlaying: Boolean) {
        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_SHOULD_PLAY, isPlaying))
        finish()
    }

    companion object {
        const val EXTRA_VIDEO_URL = "video_url"
        const val EXTRA_SHOULD_PLAY = "should_play"

        fun createIntent(context: Context, videoUrl: String, shouldPlay: Boolean = true): Intent =
            Intent(context, VideoPlayerActivity::class.java)
                .putExtra(EXTRA_VIDEO_URL, videoUrl)
                .putExtra(EXTRA_SHOULD_PLAY, shouldPlay)
    }
}
