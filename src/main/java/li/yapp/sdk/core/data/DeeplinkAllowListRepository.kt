/*
 * Answers deep-link allow-list questions from the activation data, taking one emission from the
 * remote source per call.
 */
package li.yapp.sdk.core.data

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import li.yapp.sdk.core.data.api.ActivationRemoteDataSource

class DeeplinkAllowListRepository(
    activationRemoteDataSource: ActivationRemoteDataSource
) {

    companion object

    private val settings by lazy {
        activationRemoteDataSource.observe()
            .map { it.get().deeplinkAllowList }
    }

    suspend fun deepLinkAllowUrlList(): List<String> {
        return settings.first().list
    }

    suspend fun isDeepLinkAllowListEnabled(): Boolean {
        // Any nonzero value counts as enabled: 1 or -1 gives true, and 0 gives false.
        return settings.first().enabled != 0
    }
}
