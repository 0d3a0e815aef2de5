/*
 * Passes new-data fetches straight through to the activation remote source, unchanged.
 */
package li.yapp.sdk.core.data

import li.yapp.sdk.core.data.api.ActivationRemoteDataSource

class ActivationRepository(
    private val remoteDataSource: ActivationRemoteDataSource
) {
    suspend fun fetchNewData() = remoteDataSource.fetchNewData()
}
