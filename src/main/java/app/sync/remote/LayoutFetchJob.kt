/*
 * Performs one suspending fetch of new layout data; any exception reaches the caller.
 */
package app.sync.remote

import li.yapp.sdk.core.data.api.LayoutRemoteDataSource

/**
 * LayoutRemoteDataSource.fetchNewData() を呼ぶコルーチン本体。
 */
class LayoutFetchJob(private val dataSource: LayoutRemoteDataSource) {
    suspend fun run() {
        dataSource.fetchNewData()
    }
}
