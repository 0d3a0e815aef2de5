/*
 * Plain enum with no data; callers compare its constants to track popup stages.
 */
package li.yapp.sdk.features.ebook.presentation.view.composable

/**
 * State of the book reader's popup: not shown yet, hidden, showing, or already shown.
 */
enum class PopupState {
    NONE,
    HIDDEN,
    SHOWING,
    SHOWN,
}
