/*
 * Declares book page metadata as a sealed interface with only read-only members. Unlike
 * BookPagesData, it has no page count, and it uses analytics and popup types nested in
 * YLBookSkuJSON.
 */
package li.yapp.sdk.features.ebook.domain.entity

import java.util.Date

import li.yapp.sdk.features.ebook.data.api.YLBookSkuJSON

/**
 * 書籍ページのメタデータです。
 */
sealed interface BookPagesMetaData {
    val id: String
    val title: String
    val bindingDirection: BindingDirection
    val buyButtonLabel: String
    val recommendBook: RecommendBook?
    val pagingType: PagingType
    val scrollDirection: ScrollDirection
    val visibleDownloadButton: Boolean
    val utmParam: String
    val restoredPreviousPosition: Boolean
    val downloadable: Boolean
    val lastUpdated: Date?
    val enableSavePosition: Boolean
    val analytics: YLBookSkuJSON.Analytics
    val popup: YLBookSkuJSON.Popup?
}
