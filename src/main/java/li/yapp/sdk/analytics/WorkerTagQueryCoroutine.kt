/*
 * Suspends until WorkManager's LiveData for the tag named after YappliDataHubProxy.Worker delivers
 * its first list of WorkInfo, then returns that list. observeForever has no lifecycle owner, so
 * the observer must detach itself.
 */
package li.yapp.sdk.analytics

import androidx.lifecycle.Observer
import androidx.work.WorkInfo
import androidx.work.impl.WorkManagerImpl
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

suspend fun queryWorkerTag(workManagerImpl: WorkManagerImpl): Any? {
    val tag = YappliDataHubProxy.Worker::class.java.name
    return suspendCoroutine { cont ->
        val workInfosLiveData = workManagerImpl.getWorkInfosByTagLiveData(tag)
        // 最初の WorkInfo 一覧を受け取ったら監視を解除して再開する
        workInfosLiveData.observeForever(object : Observer<List<WorkInfo>> {
            override fun onChanged(value: List<WorkInfo>) {
                // Detaching before resuming means a later emission cannot resume the continuation
                // a second time, which would throw IllegalStateException.
                workInfosLiveData.removeObserver(this)
                cont.resume(value)
            }
        })
    }
}
