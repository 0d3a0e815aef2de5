/*
 * Fetches the scroll-menu layout JSON for a URL and maps it into ScrollMenuData, keeping the
 * Cacheable wrapper.
 */
package li.yapp.sdk.features.scrollmenu.data

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.scrollmenu.data.api.mapper.ScrollMenuDataMapper
import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData

class ScrollMenuDataRepository(
    private val remoteDataSource: ScrollMenuRemoteDataSource,
    private val mapper: ScrollMenuDataMapper
) {
    suspend fun getScrollMenuData(
        url: String
    ): Result<Cacheable<ScrollMenuData>> {
        // Errors from the request or from mapping, such as unparsable numbers or colors, come back
        // as a failed Result instead of being thrown.
        return try {
            Result.success(remoteDataSource.requestLayout(url).map { mapper.mapToEntity(it) })
        } catch (t: Throwable) {
            Result.failure(t)
        }
    }
}
