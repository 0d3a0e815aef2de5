/*
 * Turns the legal list JSON from LegalRemoteDataSource into LegalData and reports any failure as a
 * Result, never as a thrown exception.
 */
package li.yapp.sdk.features.legal.data

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.legal.domain.entity.LegalData

class LegalRepository(private val remoteDataSource: LegalRemoteDataSource) {

    /**
     * Any exception from the request or the mapping comes back as a failed Result.
     */
    suspend fun getLegalData(url: String): Result<Cacheable<LegalData>> = runCatching {
        // Only the feed's id, entries, logo and rights reach the domain; the rest of the response
        // is dropped here.
        remoteDataSource.getLegalData(url).map { json ->
            LegalData(
                feedId = json.feed.id,
                feedItems = json.feed.entry,
                logoUrl = json.feed.logo,
                rights = json.feed.rights,
            )
        }
    }
}
