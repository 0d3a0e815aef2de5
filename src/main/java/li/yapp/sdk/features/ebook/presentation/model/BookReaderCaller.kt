/*
 * BookPageSlider reports its page changes with SLIDER as the caller.
 */
package li.yapp.sdk.features.ebook.presentation.model

/**
 * What moved the reader to a page: the first load, the main page content, the page selector,
 * or the slider.
 */
enum class BookReaderCaller {
    INIT,
    MAIN_CONTENT,
    PAGE_SELECTOR,
    SLIDER,
}
