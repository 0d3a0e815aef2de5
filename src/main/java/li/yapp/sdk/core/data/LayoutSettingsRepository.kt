/*
 * Fetches layout data through the remote data source and publishes the outcome as a
 * FetchedDataState, which starts as Initial and changes only when fetchNewData completes.
 */
package li.yapp.sdk.core.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import li.yapp.sdk.core.data.api.LayoutRemoteDataSource
import li.yapp.sdk.core.domain.entity.FetchedDataState

class LayoutSettingsRepository(private val remoteDataSource: LayoutRemoteDataSource) {
    private val state: MutableStateFlow<FetchedDataState> = MutableStateFlow(FetchedDataState.Initial)

    /**
     * Exposed as a read-only Flow, so only fetchNewData can emit, and new collectors get the
     * current state at once.
     */
    val latestFetchedDataState: Flow<FetchedDataState> = state

    suspend fun fetchNewData(): Result<Unit> {
        return remoteDataSource.fetchNewData()
            .onSuccess {
                // Failure emits Error, and the payload is mapped away to Unit.
                if (it.isCache) {
                    state.emit(FetchedDataState.Cached)
                } else {
                    state.emit(FetchedDataState.Fresh)
                }
            }
            .onFailure { state.emit(FetchedDataState.Error(it)) }
            .map { Unit }
    }
}
