/*
 * Wraps the shop repository for list and detail loads and adds helpers for links and coordinates.
 * Both reload methods pass an empty list to the repository and give the favourites list to
 * ShopFeedMapper instead. The mapper is applied to the cached value only inside a successful
 * Result, so a failure passes through unchanged.
 */
package li.yapp.sdk.features.shop.domain.usecase

import com.google.android.gms.maps.model.LatLng
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.core.util.YLUri
import li.yapp.sdk.features.shop.data.YLShopRepository
import li.yapp.sdk.model.gson.YLLink
import shop.ShopFeedMapper

class YLShopUseCase(
    private val application: BaseApplication,
    private val repository: YLShopRepository
) {

    /**
     * Returns the href of the first link that YLUri classifies as an API link, or null when no
     * link qualifies.
     */
    fun getApiLink(links: List<YLLink>): String? {
        val apiLinks = links.filter { YLUri.from(application, it.href).isApi }
        return apiLinks.firstOrNull()?.href
    }

    suspend fun reloadListData(requestUrl: String, favList: List<String>): Result<Cacheable<*>> {
        return repository.reloadListData(
            requestUrl,
            emptyList()
        ).map { cacheable -> cacheable.map(ShopFeedMapper(this, favList, 1)) }
    }

    suspend fun reloadDetailData(url: String, favList: List<String>): Result<Cacheable<*>> {
        return repository.reloadDetailData(
            url,
            emptyList()
        ).map { cacheable -> cacheable.map(ShopFeedMapper(this, favList, 0)) }
    }

    companion object {
        // Expects a string of the form "<prefix>:<lat>,<lng>"
        fun parseLatLng(latLngString: String): LatLng? {
            var latLng: LatLng?
            val latLngStringArray = latLngString.split(":")
            // Only the text after the first colon is read, and only its first two comma-separated
            // values. For example, "geo:35.6,139.7" gives LatLng(35.6, 139.7). A missing colon or
            // comma, or a value that is not a number, returns null.
            if (latLngStringArray.size < 2) return null

            val latLngArray = latLngStringArray[1].split(",")
            if (latLngArray.size < 2) return null

            val lat = latLngArray[0].toDoubleOrNull()
            val lng = latLngArray[1].toDoubleOrNull()

            latLng = if (lat == null || lng == null) null else LatLng(lat, lng)

            return latLng
        }

    }
}
