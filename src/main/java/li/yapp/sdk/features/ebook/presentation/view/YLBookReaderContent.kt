/*
 * Passes the activity's view model straight to BookReaderScreen; both popup callbacks are empty,
 * so popup events do nothing here.
 */
package li.yapp.sdk.features.ebook.presentation.view

import androidx.compose.runtime.Composable
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderScreen

/**
 * 電子書籍リーダー画面の中身。閉じる操作で Activity を終了する
 */
@Composable
internal fun YLBookReaderContent(activity: YLBookReaderActivity) {
    BookReaderScreen(
        readerViewModel = activity.viewModel,
        onPopup = {},
        onPopupClicked = {},
        finish = activity::finish,
    )
}
