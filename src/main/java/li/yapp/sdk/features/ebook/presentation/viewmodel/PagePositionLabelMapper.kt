/*
 * Each call builds a new LiveData that already holds the label, reading pageCount at that moment;
 * position 0 in a 12-page book gives 1/12.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * ページ位置を「現在のページ/総ページ数」の表示文字列にする (ページ番号は 1 始まり)
 */
internal class PagePositionLabelMapper(
    private val viewModel: YLBookReaderViewModel
) : (PagePosition) -> LiveData<String> {
    override fun invoke(position: PagePosition): LiveData<String> =
        MutableLiveData("${position.value + 1}/${viewModel.pageCount}")
}
