/*
 * Uses a Mutex as a gate that is held while an activity transition or re-entry is under way, so
 * coroutines calling awaitReenterTransition suspend until it is done. onStart and
 * onActivityReenter take the lock with tryLock, which returns false when the lock is already held,
 * so repeated triggers never block the main thread. onPostResume releases the lock either at once
 * or when the reenter transition ends or is cancelled. onDestroy releases whatever is still held.
 */
package li.yapp.sdk.core.presentation.view

import android.content.Intent
import android.transition.Transition
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 *　アクティビティトランジションの同期機能を提供します
 */
abstract class TransitionOwnerActivity : YLBaseActivity() {

    private val transitionMutex = Mutex()

    /**
     * SharedElementReenterTransitionが完了するまで待機します
     */
    suspend fun awaitReenterTransition() {
        // Acquiring and instantly releasing means callers wait only while the lock is held; if it
        // is free, this returns at once.
        transitionMutex.withLock {
            // ロックの取得を待つのみ
        }
    }

    override fun onActivityReenter(resultCode: Int, data: Intent?) {
        super.onActivityReenter(resultCode, data)
        transitionMutex.tryLock()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released so coroutines still waiting are not left suspended after the activity is gone.
        if (transitionMutex.isLocked) transitionMutex.unlock()
    }

    override fun onPostResume() {
        super.onPostResume()
        if (transitionMutex.isLocked) {
            // トランジションが実行中かつReenterTransitionが設定されている場合、その終了を待ってロックを解放する
            val transitionReenter = window ?.sharedElementReenterTransition ?: window ?.reenterTransition
            // With no running transition or no reenter transition, no listener would ever fire, so
            // the else branch unlocks immediately.
            if (isActivityTransitionRunning && transitionReenter != null) {
                transitionReenter.addListener(object : Transition.TransitionListener {
                    override fun onTransitionPause(transition: Transition) {
                    }

                    override fun onTransitionResume(transition: Transition) {
                    }

                    override fun onTransitionStart(transition: Transition) {
                    }

                    override fun onTransitionEnd(transition: Transition) {
                        // The listener removes itself so a later run of the same transition object
                        // does not unlock the mutex again.
                        transition.removeListener(this)
                        transitionMutex.unlock()
                    }

                    override fun onTransitionCancel(transition: Transition) {
                        transition.removeListener(this)
                        transitionMutex.unlock()
                    }
                })
            } else {
                transitionMutex.unlock()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // トランジションが実行中の場合はロックを取得する
        if (isActivityTransitionRunning) {
            transitionMutex.tryLock()
        }
    }
}
