package li.yapp.sdk.features.telretor.domain.usecase

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.telretor.YLBioRepository

class TelreTorPopupUseCase (
    private val repository: YLBioRepository
) {
    /**
     * Reloads with no extra parameters and keeps the cache wrapper, mapping only its content down
     * to the feed.
     */
    suspend fun fetchFeed(url: String) =
        repository.reloadData(url, emptyMap()).map { cacheable: Cacheable<*> -> cacheable.map { it.data.feed } }
}
