/*
 * Single-callback interface; implementers receive each reached page as an Int.
 */
package li.yapp.sdk.features.ebook.presentation.view.customview

/**
 * Told by YLHorizontalScrollView which page (0-based) the scroll has reached.
 */
internal interface YLHorizontalScrollViewDelegate {
    fun onHorizontalScrollPageChanged(page: Int)
}
