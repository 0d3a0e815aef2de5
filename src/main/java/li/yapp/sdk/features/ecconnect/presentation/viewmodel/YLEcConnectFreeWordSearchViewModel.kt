/*
 * Drives a free-word search screen. It holds the edited search text, filters recent keyword
 * history against that text, and sends one-shot UI actions through LiveData. setup must run first,
 * because it stores the current search parameters and loads up to 30 history keywords in a
 * coroutine. A search starts from the IME search key or a history click, saves the keyword, and
 * emits a Search action carrying a copy of the parameters with the new free word.
 */
package li.yapp.sdk.features.ecconnect.presentation.viewmodel

import android.content.res.Resources
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.features.ecconnect.data.YLEcConnectFreeWordSearchRepository
import li.yapp.sdk.features.ecconnect.domain.entity.SearchParam

internal class YLEcConnectFreeWordSearchViewModel(
        private val resources: Resources,
        private val repository: YLEcConnectFreeWordSearchRepository
) : ViewModel() {

    companion object {
        private val TAG: String? = YLEcConnectFreeWordSearchViewModel::class.simpleName
    }

    sealed class Action {
        object RequestSearchTextFocus : Action()

        object CloseSoftKeyboard : Action()

        object Cancel : Action()

        data class Search(val searchParam: SearchParam) : Action()
    }

    /**
     * Null until setup runs; onEditorAction and onHistoryItemClick throw IllegalStateException
     * while it is still null.
     */
    private var searchParam: SearchParam? = null
    /**
     * 戻る遷移の開始時に検索テキストを維持するかのフラグ。
     * falseの場合は、現在の検索条件のフリーワードに検索テキストを戻す。
     */
    private var keepSearchText: Boolean = false

    private val mutableAction = MutableLiveData<Action>()
    val action: LiveData<Action> = mutableAction

    /**
     * 値が設定されるたびに、入力テキストで履歴を絞り込む。
     */
    val searchText = object : MutableLiveData<String>("") {
        override fun setValue(value: String?) {
            super.setValue(value)
            // Filtering runs after the value is stored, so histories follows the newest text.
            filterHistory(value ?: "")
        }
    }

    /**
     * The unfiltered keyword list, refilled on each setup; filterHistory only reads it.
     */
    private val allHistories = mutableListOf<String>()

    private val mutableHistories = MutableLiveData<List<String>>()
    val histories: LiveData<List<String>> = mutableHistories

    /**
     * Reflects only whether the loaded history is empty, not whether the filtered list is empty.
     */
    private val mutableEmptyMessageVisible = MutableLiveData(false)
    val emptyMessageVisible: LiveData<Boolean> = mutableEmptyMessageVisible

    val deleteIconVisibility: LiveData<Int> = searchText.map {
        if (it.isNotEmpty()) View.VISIBLE else View.INVISIBLE
    }

    val searchTextEditPaddingEnd: LiveData<Int> = deleteIconVisibility.map {
        if (it == View.VISIBLE)
            resources.getDimensionPixelSize(R.dimen.ec_connect_free_word_edit_end_padding)
        else 0
    }

    private fun filterHistory(text: String) {
        // Case-sensitive substring match, so "sh" keeps "shoes" and "t-shirt" but not "Shirt".
        // Empty text publishes allHistories itself.
        val filteredHistories = if (text.isEmpty()) allHistories else {
            allHistories.filter {
                it.contains(text)
            }
        }
        mutableHistories.value = filteredHistories
    }

    fun setup(currentSearchParam: SearchParam) {
        Log.d(TAG, "set freeWord : $searchText")

        searchParam = currentSearchParam
        // Filters at once against whatever allHistories holds now, which is empty on a first
        // setup.
        searchText.value = currentSearchParam.freeWord ?: ""

        viewModelScope.launch {
            allHistories.clear()
            // Entries with a null keyword are dropped.
            allHistories.addAll(repository.findLatestHistoriesOf(30).mapNotNull { it.keyword })
            mutableHistories.value = allHistories
            mutableEmptyMessageVisible.value = allHistories.isEmpty()
            // Reapplies the filter after loading, since the text may have changed while the
            // history loaded.
            filterHistory(searchText.value ?: "")
        }
    }

    /* UI Events */

    fun onEndEnterTransitionAnimation() {
        mutableAction.value = Action.RequestSearchTextFocus
    }

    fun onStartReturnTransitionAnimation() {
        // Unless a search has run, any edit is discarded and the text goes back to the free word
        // of the stored parameters.
        if (!keepSearchText) {
            searchText.value = searchParam?.freeWord ?: ""
        }
        mutableAction.value = Action.CloseSoftKeyboard
    }

    fun onBackgroundClick() {
        mutableAction.value = Action.CloseSoftKeyboard
    }



    fun onCancelClick() {
        mutableAction.value = Action.Cancel
    }

    fun onTextDeleteClick() {
        searchText.value = ""
    }

    fun onEditorAction(actionId: Int): Boolean {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false
        }

        // A null text is searched as an empty string.
        val freeWord = searchText.value ?: ""

        val currentSearchParam = searchParam
                ?: throw IllegalStateException()

        viewModelScope.launch {
            search(freeWord, currentSearchParam)
        }

        return true
    }

    fun onHistoryListScrollStateChanged(newState: Int) {
        // Only a drag closes the keyboard; idle and settling states are ignored.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            mutableAction.value = Action.CloseSoftKeyboard
        }
    }

    fun onHistoryItemClick(history: String) {
        val currentSearchParam = searchParam
                ?: throw IllegalStateException()

        viewModelScope.launch {
            search(history, currentSearchParam)
        }
    }

    private suspend fun search(freeWord: String, currentSearchParam: SearchParam) {
        // Stops onStartReturnTransitionAnimation from resetting the text. This class never sets
        // the flag back to false.
        keepSearchText = true

        // The keyword is saved to history before the Search action is emitted.
        val newSearchParam = currentSearchParam.copy(freeWord = freeWord).also { repository.saveHistory(freeWord) }
        mutableAction.value = Action.Search(newSearchParam)
    }
}
