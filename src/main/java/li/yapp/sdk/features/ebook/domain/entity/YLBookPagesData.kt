/*
 * Subclasses supply the book's metadata as abstract properties and a suspending getPageBitmap. The
 * nullable bitmap result and nullable recommendBook let a subclass report no bitmap or no
 * recommendation.
 */
package li.yapp.sdk.features.ebook.domain.entity

import android.content.Context
import android.graphics.Bitmap
import li.yapp.sdk.model.gson.YLLink

/**
 * The pages of a book read by the older reader; each implementation loads its page bitmaps in
 * its own way.
 */
abstract class YLBookPagesData {
    abstract val id: String
    abstract val title: String
    abstract val bindingDirection: BindingDirection
    abstract val buyButtonLabel: String
    abstract val recommendBook: RecommendBook?
    abstract val pageCount: Int

    /**
     * Loads the bitmap of [page] (0-based).
     */
    abstract suspend fun getPageBitmap(context: Context, page: Int): Bitmap?

    /**
     * Side on which the book is bound.
     */
    enum class BindingDirection {
        // A nested type, distinct from the package-level BindingDirection that has the same two
        // constants; values must be mapped between them by hand.
        Left,
        Right,
    }

    /**
     * Book recommended after the last page; [link] opens its detail.
     */
    data class RecommendBook(
        val title: String,
        val imageUrl: String,
        val link: YLLink,
    )
}
