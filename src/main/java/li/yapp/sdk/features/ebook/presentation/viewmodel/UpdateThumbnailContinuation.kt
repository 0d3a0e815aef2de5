/*
 * Passes the loaded state, orientation and screen width unchanged to the view model's
 * updateThumbnail.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel

/**
 * 画面の向きと幅を指定してサムネイル表示を更新する。
 */
internal suspend fun BookReaderViewModel.updateThumbnailContinuation(
    currentState: BookReaderViewModel.State.Loaded,
    isLandscape: Boolean,
    screenWidth: Int
) {
    updateThumbnail(currentState, isLandscape, screenWidth)
}
