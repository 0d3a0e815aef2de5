/*
 * Holds a book's pages as image URLs with pixel sizes, along with its reading, paging and download
 * settings, under the BookPagesData interface.
 */
package li.yapp.sdk.features.ebook.domain.entity

import java.util.Date

/**
 * scrollDirection is a var, so it can be changed after the object is built, while every other
 * property stays fixed.
 */
data class BookImageListPagesData(
    override val id: String,
    override val title: String,
    override val bindingDirection: BindingDirection,
    override val buyButtonLabel: String,
    override val recommendBook: RecommendBook?,
    override val pagingType: PagingType,
    override var scrollDirection: ScrollDirection,
    override val visibleDownloadButton: Boolean,
    override val utmParam: String,
    override val restoredPreviousPosition: Boolean,
    override val downloadable: Boolean,
    override val enableSavePosition: Boolean,
    override val lastUpdated: Date?,
    override val popup: Popup?,
    val pageData: List<PageData>,
) : BookPagesData {

    /**
     * Set once from the size of pageData when the object is built, so an empty list gives 0.
     */
    override val pageCount: Int = pageData.size

    /**
     * Each page stores its own width and height, so pages may differ in size.
     */
    data class PageData(
        val imageUrl: String,
        val width: Int,
        val height: Int,
    )
}
