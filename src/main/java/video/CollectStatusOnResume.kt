/*
 * Feeds the fragment's view model status flow to a new VideoStatusCollector bound to this
 * fragment, only while the fragment is resumed; the call suspends until its coroutine is
 * cancelled.
 */
package video

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import li.yapp.sdk.features.video.presentation.view.YLVideoFragment

internal suspend fun YLVideoFragment.collectStatusOnResume() {
    // Collection starts on each resume and is cancelled when the fragment leaves RESUMED.
    repeatOnLifecycle(Lifecycle.State.RESUMED) {
       viewModel.status.collect(VideoStatusCollector(this@collectStatusOnResume))
    }
}
