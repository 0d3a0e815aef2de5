/*
 * Collects the view model's status bar background colour and applies each value to the binding's
 * spacer; repeatOnLifecycle runs the collection only while the fragment is at least RESUMED,
 * restarting it on each resume.
 */
package app.mypage.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import li.yapp.sdk.features.point1.presentation.view.YLMypageFragment

/**
 * fragment が RESUMED の間、ステータスバー背景色を収集するジョブ本体。
 */
class MypageLifecycleCollectJob internal constructor(private val fragment: YLMypageFragment) {
    suspend fun run() {
        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // A null binding or spacer silently drops the colour.
            fragment.viewModel.statusBarBackgroundColor.collect { color -> fragment.binding?.statusBarSpacer?.setBackgroundColor(color) }
        }
    }
}
