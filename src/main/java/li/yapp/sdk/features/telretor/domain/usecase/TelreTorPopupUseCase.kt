/*
 * Reloads the bio JSON at the given URL with no extra parameters and maps each successful cached
 * result down to its feed.
 */
package li.yapp.sdk.features.telretor.domain.usecase

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.telretor.YLBioRepository
import li.yapp.sdk.model.gson.fragmented.YLBioJSON

class TelreTorPopupUseCase (
    private val repository: YLBioRepository
) {
    suspend fun fetchFeed(url: String) =
        repository.reloadData(url, emptyMap()).map { cacheable: Cacheable<YLBioJSON> -> cacheable.map { it.feed } }
}
