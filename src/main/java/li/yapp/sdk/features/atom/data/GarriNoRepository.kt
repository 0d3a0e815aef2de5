/*
 * Builds a Page in two steps: it fetches a layout by ID, then fetches the property set whose ID is
 * the last path segment of the layout's propertiesUrl, and maps both together. The result is fresh
 * only when neither response came from cache. Otherwise it is marked cached and carries the
 * layout's exception, or the property's exception if the layout has none. Any thrown exception
 * becomes Result.failure.
 */
package li.yapp.sdk.features.atom.data

import android.net.Uri
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.atom.data.api.datasource.AtomLayoutRemoteDataSource
import li.yapp.sdk.features.atom.data.api.datasource.AtomPropertyRemoteDataSource
import li.yapp.sdk.features.atom.data.api.mapper.LayoutMapper
import li.yapp.sdk.features.atom.domain.entity.page.Page

class GarriNoRepository(
    private val layoutRemoteDataSource: AtomLayoutRemoteDataSource,
    private val propertyRemoteDataSource: AtomPropertyRemoteDataSource,
    private val mapper: LayoutMapper,
) {

    suspend fun fetch(
        id: String
    ): Result<Cacheable<Page>> {

        return try {

            val layout = layoutRemoteDataSource.request(id)

            // layout.propertiesUrl の末尾に property のIDが埋め込まれる
            val propertyId = Uri.parse(layout.get().propertiesUrl).lastPathSegment ?: ""

            // A propertiesUrl with no path segment leads to a request with an empty ID here.
            val property = propertyRemoteDataSource.request(propertyId)

            val page = mapper.mapToEntity(layout.get(), property.get(), true)

            if (!layout.isCache && !property.isCache) {
                Result.success(Cacheable.valueOf(page))
            } else {
                Result.success(
                    Cacheable.cacheValueOf(
                        page,
                        layout.exception ?: property.exception
                    )
                )
            }

        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
