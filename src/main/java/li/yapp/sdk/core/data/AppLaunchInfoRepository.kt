/*
 * Turns the app links in activation data into AppLaunchInfo entities, for callers that need a
 * one-shot list.
 */
package li.yapp.sdk.core.data

import kotlinx.coroutines.flow.first
import li.yapp.sdk.core.data.api.ActivationRemoteDataSource
import li.yapp.sdk.core.data.api.mapper.ActivationJsonMapper
import li.yapp.sdk.core.domain.entity.AppLaunchInfo

class AppLaunchInfoRepository(
    private val activationRemoteDataSource: ActivationRemoteDataSource,
    private val activationJsonMapper: ActivationJsonMapper
) {
    /**
     * Suspends until observe() emits once, reads that emission with get(), and maps each app link
     * in order. Later emissions are ignored.
     */
    suspend fun getAppLaunchInfoList(): List<AppLaunchInfo> {
        return activationRemoteDataSource
            .observe()
            .first()
            .get()
            .appLinks
            .map { activationJsonMapper.mapToAppLaunchInfo(it) }
    }
}
