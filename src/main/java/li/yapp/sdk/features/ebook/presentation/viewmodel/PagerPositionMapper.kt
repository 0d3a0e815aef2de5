/*
 * Each call wraps the view model's toPagerPosition result for the given page in a new LiveData
 * holding that value; later changes are not tracked.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * ページ位置をページャーの位置にする (横向きの見開きと右綴じを考慮する)
 */
internal class PagerPositionMapper(
    private val viewModel: YLBookReaderViewModel
) : (PagePosition) -> LiveData<PagerPosition> {
    override fun invoke(position: PagePosition): LiveData<PagerPosition> =
        MutableLiveData(viewModel.toPagerPosition(position))
}
