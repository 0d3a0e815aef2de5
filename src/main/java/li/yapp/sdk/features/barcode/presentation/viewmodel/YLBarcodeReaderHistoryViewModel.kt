/*
 * Reads barcode reader history on a background dispatcher, wraps each entry in a cell that reports
 * back to this view model, and publishes the cells plus list and empty-message visibility through
 * LiveData. Back-button and cell taps are forwarded to the host's callBack, and while it is null
 * they are dropped.
 */
package li.yapp.sdk.features.barcode.presentation.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import li.yapp.sdk.features.barcode.domain.entity.YLBarcodeReaderHistoryCell
import li.yapp.sdk.features.barcode.domain.usecase.YLBarcodeReaderHistoryUseCase

/**
 * 閲覧履歴
 */
class YLBarcodeReaderHistoryViewModel(
    private val useCase: YLBarcodeReaderHistoryUseCase
) : ViewModel(), YLBarcodeReaderHistoryCell.CallBack {
    interface CallBack {
        fun popBackStack()
        fun finishActivity(url: String)
    }

    companion object {
        private val TAG = "YLBarcodeReaderHistoryViewModel"
    }

    var callBack: CallBack? = null

    var cells = MutableLiveData<List<YLBarcodeReaderHistoryCell>>()
    var historyListVisibility = MutableLiveData<Int>()
    var emptyMessageVisibility = MutableLiveData<Int>()

    /**
     * Both start GONE so that neither the list nor the empty message shows until the first
     * reloadData finishes.
     */
    init {
        historyListVisibility.value = View.GONE
        emptyMessageVisibility.value = View.GONE
    }


    /**
     * 閉じるボタンタップ.
     */
    fun onBackButtonClick() {
        callBack?.popBackStack()
    }

    /**
     * データのリロードし通知.
     */
    fun reloadData(completion: String) {
        viewModelScope.launch(context = Dispatchers.Default) {
            val historyCells = useCase.loadHistories(completion).map { YLBarcodeReaderHistoryCell(this@YLBarcodeReaderHistoryViewModel, it.result) }
            // postValue is needed because this block runs on Dispatchers.Default. An empty result
            // shows the empty message and hides the list, and a non-empty one does the reverse.
            cells.postValue(historyCells)
            if (historyCells.isEmpty()) {
                historyListVisibility.postValue(View.GONE)
                emptyMessageVisibility.postValue(View.VISIBLE)
            } else {
                historyListVisibility.postValue(View.VISIBLE)
                emptyMessageVisibility.postValue(View.GONE)
            }
        }
    }


    /**
     * セル用コールバック
     */
    override fun finishActivity(url: String) {
        callBack?.finishActivity(url)
    }
}
