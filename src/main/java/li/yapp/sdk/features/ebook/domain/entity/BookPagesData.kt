/*
 * Declares the data a book needs as a sealed interface, so every implementation must be in this
 * package and module. Every member is read-only except scrollDirection.
 */
package li.yapp.sdk.features.ebook.domain.entity

import java.util.Date

/**
 * 書籍に必要なデータを保持します
 *
 * [id]はbookIdを表します
 */
sealed interface BookPagesData {
    val id: String
    val title: String
    val bindingDirection: BindingDirection
    val buyButtonLabel: String
    val recommendBook: RecommendBook?
    val pagingType: PagingType
    /**
     * This is the only var, so each implementation must provide a setter and the direction can
     * change after creation.
     */
    var scrollDirection: ScrollDirection
    val visibleDownloadButton: Boolean
    val utmParam: String
    val restoredPreviousPosition: Boolean
    val downloadable: Boolean
    val pageCount: Int
    val lastUpdated: Date?
    val enableSavePosition: Boolean
    val popup: Popup?
}
