/*
 * Holds the metadata of a book whose pages are a plain list of image URLs, and keeps its analytics
 * and popup in the JSON types of YLBookSkuJSON.
 */
package li.yapp.sdk.features.ebook.domain.entity

import java.util.Date
import li.yapp.sdk.features.ebook.data.api.YLBookSkuJSON

/**
 * Each page is known only by its URL string, with no width or height, and pages follow the order
 * of pageUrls.
 */
data class BookImageListPageMetaData(
    override val id: String,
    override val title: String,
    override val bindingDirection: BindingDirection,
    override val buyButtonLabel: String,
    override val recommendBook: RecommendBook?,
    override val pagingType: PagingType,
    override val scrollDirection: ScrollDirection,
    override val visibleDownloadButton: Boolean,
    override val utmParam: String,
    override val restoredPreviousPosition: Boolean,
    override val downloadable: Boolean,
    override val enableSavePosition: Boolean,
    override val lastUpdated: Date?,
    override val analytics: YLBookSkuJSON.Analytics,
    override val popup: YLBookSkuJSON.Popup?,
    val pageUrls: List<String>
) : BookPagesMetaData
