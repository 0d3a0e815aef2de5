/*
 * First step of the legal list chain. LegalRepository maps this source's JSON into LegalData, and
 * LegalUseCase passes it on to LegalViewModel.
 */
package li.yapp.sdk.features.legal.data

import li.yapp.sdk.core.data.api.service.YLService
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.core.extension.cacheableData
import li.yapp.sdk.features.legal.data.api.YLLegalJSON

/**
 * Fetches the legal list JSON; the response is wrapped with cacheableData, so a cached copy is
 * returned with the network error when the request fails.
 */
class LegalRemoteDataSource(private val service: YLService) {

    /**
     * Exceptions thrown by the service call are not caught here; they reach LegalRepository's
     * runCatching.
     */
    suspend fun getLegalData(url: String): Cacheable<YLLegalJSON> =
        service.getLegalData(url).cacheableData()
}
