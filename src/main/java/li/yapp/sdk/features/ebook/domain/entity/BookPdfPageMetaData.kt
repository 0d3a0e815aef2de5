/*
 * Holds the metadata for one book. It implements every BookPagesMetaData property as a constructor
 * value and adds pdfUrl as its only extra field.
 */
package li.yapp.sdk.features.ebook.domain.entity

import java.util.Date

import li.yapp.sdk.features.ebook.data.api.YLBookSkuJSON

/**
 * Because this is a data class, equality, hashCode and copy cover all sixteen constructor
 * properties, including pdfUrl.
 */
data class BookPdfPageMetaData(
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
    val pdfUrl: String,
) : BookPagesMetaData
