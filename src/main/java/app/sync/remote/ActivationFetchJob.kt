/*
 * Performs one suspending fetch of new activation data; any exception reaches the caller.
 */
package app.sync.remote

import li.yapp.sdk.core.data.api.ActivationRemoteDataSource

/**
 * ActivationRemoteDataSource.fetchNewData() を呼ぶコルーチン本体。
 */
class ActivationFetchJob(private val dataSource: ActivationRemoteDataSource) {
    suspend fun run() {
        dataSource.fetchNewData()
    }
}
