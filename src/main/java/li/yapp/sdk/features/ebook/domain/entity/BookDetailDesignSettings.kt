/*
 * Int colors for a book detail cell: its background and the title, summary, author and info text.
 */
package li.yapp.sdk.features.ebook.domain.entity

data class BookDetailDesignSettings(
    val cellBackgroundColor: Int,
    val titleTextColor: Int,
    val summaryTextColor: Int,
    val authorTextColor: Int,
    val authorTitleTextColor: Int,
    val infoLabelTextColor: Int,
    val infoValueTextColor: Int,
)
