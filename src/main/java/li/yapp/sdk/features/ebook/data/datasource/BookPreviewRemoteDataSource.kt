/*
 * Requests book preview data from a given URL and returns the response wrapped as Cacheable data.
 */
package li.yapp.sdk.features.ebook.data.datasource

import android.annotation.SuppressLint
import li.yapp.sdk.core.data.api.service.YLService
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.core.extension.cacheableData
import li.yapp.sdk.features.ebook.data.api.YLBookSkuJSON

class BookPreviewRemoteDataSource(service: YLService) {

    private val api: YLService = service

    /**
     * The request result goes straight into cacheableData, which produces the returned value.
     */
    @SuppressLint("CheckResult")
    suspend fun requestBookData(url: String): Cacheable<YLBookSkuJSON> = api.requestBookPreviewData(url).cacheableData()
}
