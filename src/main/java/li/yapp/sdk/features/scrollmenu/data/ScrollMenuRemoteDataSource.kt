/*
 * Requests the scroll-menu layout for a URL from YLService and wraps the response as Cacheable
 * through the cacheableData extension, leaving the JSON unmapped for the repository's mapper.
 */
package li.yapp.sdk.features.scrollmenu.data

import li.yapp.sdk.core.data.api.service.YLService
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.core.extension.cacheableData
import li.yapp.sdk.features.scrollmenu.data.api.YLScrollMenuJSON

class ScrollMenuRemoteDataSource(
    private val service: YLService
) {
    suspend fun requestLayout(
        url: String
    ): Cacheable<YLScrollMenuJSON> = service
        .requestScrollMenuLayout(url)
        .cacheableData()
}
