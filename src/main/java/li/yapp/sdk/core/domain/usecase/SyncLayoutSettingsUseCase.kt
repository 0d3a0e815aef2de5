/*
 * Starts a fetch of new layout settings and exposes the repository's state for the most recently
 * fetched data.
 */
package li.yapp.sdk.core.domain.usecase

import li.yapp.sdk.core.data.LayoutSettingsRepository

class SyncLayoutSettingsUseCase(
    private val layoutSettingsRepository: LayoutSettingsRepository,
) {
    val latestSyncedDataState = layoutSettingsRepository.latestFetchedDataState

    suspend fun syncLatestSettings(): Result<Unit> {
        return layoutSettingsRepository.fetchNewData()
    }
}
