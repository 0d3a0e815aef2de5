/*
 * Both Loaded and Fetched count as a finished download; onLoaded always runs before the short
 * toast, and any other state is ignored.
 */
package li.yapp.sdk.features.ebook.presentation.view.composable

import android.content.Context
import android.widget.Toast
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.util.DataLoadingState

/**
 * ダウンロードが終わったら状態を戻してから完了のトーストを出す。それ以外の状態では何もしない
 */
internal fun showDownloadCompletionToast(
    state: DataLoadingState<*>,
    onLoaded: () -> Unit,
    context: Context,
) {
    if (state is DataLoadingState.Loaded || state is DataLoadingState.Fetched) {
        onLoaded()
        Toast.makeText(context, R.string.ebooks_download_completed, Toast.LENGTH_SHORT).show()
    }
}
