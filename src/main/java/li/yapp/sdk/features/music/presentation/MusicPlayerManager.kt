/*
 * Shows, hides and fades out the music player fragment in the player container of a
 * YLMainActivity, and does nothing for any other activity. showMusicPlayer replaces the fragment
 * in the container, and deleteMusicPlayer removes it. Both store the new state and pass it to
 * onMusicPlayerStateChanged. notifyStateChanged lets outside code push any other state in the same
 * way.
 */
package li.yapp.sdk.features.music.presentation

import android.app.Activity
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.newrelic.agent.android.NewRelic
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLMainActivity

/**
 * 音楽プレーヤーの表示／非表示制御を行う
 */
internal class MusicPlayerManager(val activity: Activity) {
    // Last state reported to the activity; deleteMusicPlayer can be limited to the full screen state.
    private var state: MusicPlayerState? = null

    /**
     * 一時停止して音量を徐々に変化させる
     */
    fun fadeoutStop() {
        val activity = (activity as? YLMainActivity) ?: return
        currentMusicFragment(activity)?.fadeoutStop()
    }

    /**
     * 音楽プレーヤを表示する
     */
    fun showMusicPlayer(requestUrl: String): Boolean {
        // Returns false only when the activity is not a YLMainActivity. Otherwise the work is
        // launched and true is returned at once, before the fragment is created.
        return (activity as? YLMainActivity)?.let { main ->
            main.lifecycleScope.launch {
                // withResumed runs the block only while the activity is resumed, so the fragment
                // commit does not run after its state has been saved.
                main.lifecycle.withResumed {
                    // A player that is already in the container fades out before it is replaced.
                    currentMusicFragment(main)?.fadeoutStop()
                    val onSuccess: (MusicFragment) -> Unit = {
                        main.supportFragmentManager.commit {
                            setCustomAnimations(
                                R.anim.slide_in_from_bottom,
                                R.anim.slide_out_to_bottom,
                                0,
                                0
                            )
                            replace(main.musicPlayerContainerView.id, it)
                        }
                        state = MusicPlayerState.FullScreen()
                        main.onMusicPlayerStateChanged(state)
                    }
                    // On failure, the error is recorded with the request URL, and neither the
                    // container nor the state changes.
                    MusicFragment.newInstance(main.classLoader, requestUrl)
                        .fold(onSuccess = onSuccess) { throwable ->
                            NewRelic.recordHandledException(
                                throwable,
                                mapOf(
                                    "errorNo" to "202311-116",
                                    "data" to requestUrl
                                )
                            )
                        }
                }
            }
            return true
        } ?: false
    }

    /**
     * 音楽プレーヤを非表示にする
     * @param killService サービスを停止するか否か（false の場合はフェードアウトして停止）
     * @param deleteOnlyIfFullscreenShown true のときはフルスクリーン表示中のみ削除する
     */
    fun deleteMusicPlayer(killService: Boolean = false, deleteOnlyIfFullscreenShown: Boolean = false) {
        val activity = (activity as? YLMainActivity) ?: return
        // When the flag is set, the method stops here if the state is null (nothing shown yet),
        // Minimized or Deleted. FullScreen matches whatever its transitionProgress is.
        if (deleteOnlyIfFullscreenShown && state !is MusicPlayerState.FullScreen) return
        // If the container holds no MusicFragment, nothing is removed and the state stays as it
        // was.
        currentMusicFragment(activity)?.let { musicFragment ->
            if (killService) {
                musicFragment.stopMusicService()
            } else {
                musicFragment.fadeoutStop()
            }
            activity.supportFragmentManager.commit {
                remove(musicFragment)
            }
            state = MusicPlayerState.Deleted
            activity.onMusicPlayerStateChanged(state)
        }
    }

    fun notifyStateChanged(state: MusicPlayerState) {
        this.state = state
        (activity as? YLMainActivity)?.onMusicPlayerStateChanged(state)
    }

    /**
     * 音楽プレーヤーフラグメントを取得する
     */
    private fun currentMusicFragment(activity: YLMainActivity): MusicFragment? {
        return activity.supportFragmentManager.findFragmentById(activity.musicPlayerContainerView.id)
                as? MusicFragment
    }
}
