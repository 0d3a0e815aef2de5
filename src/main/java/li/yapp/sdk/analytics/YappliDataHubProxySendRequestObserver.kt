/*
 * Resumes a suspended caller with whether every WorkInfo in the first list it receives is
 * finished, treating an empty list as finished. It then removes itself from the LiveData, so later
 * updates do not reach it.
 */
package li.yapp.sdk.analytics

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.work.WorkInfo
import kotlin.coroutines.Continuation

/**
 * [YappliDataHubProxy.sendRequest] 用 Observer
 *
 */
internal class YappliDataHubProxySendRequestObserver(
    private val continuation: Continuation<Boolean>,
    private val liveData: LiveData<List<WorkInfo>>
) : Observer<List<WorkInfo>> {

    override fun onChanged(infos: List<WorkInfo>) {
        val isAllCompleted = if (infos.isEmpty()) {
            true
        } else {
            !infos.any { workInfo -> !workInfo.state.isFinished }
        }
        // Coroutine再開 (復帰結果を返す)
        continuation.resumeWith(Result.success(isAllCompleted))
        // 自身をLiveDataから登録解除
        liveData.removeObserver(this)
    }
}
