/*
 * Drives the press-release search screen from one base API URL, which setUrl stores and which also
 * keys the history. Focusing the search bar resets resultData to null and reloads history. A
 * keyboard search or a keyword history tap runs search, which first saves the keyword, then
 * requests the URL with a q parameter and publishes the cells and their count. mutableResultData
 * is the shared switch between the two modes: reloadHistory writes cells only while it is null, so
 * history never replaces results on display. The use case receives this view model as the Callback
 * of every cell, so cell taps return here through onCellClick. setUrl must run first, because an
 * empty url blocks history loading and leaves searches without a base.
 */
package li.yapp.sdk.features.news.presentation.viewmodel

import android.net.Uri
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import li.yapp.sdk.features.news.domain.entity.YLPrSearchCell
import li.yapp.sdk.features.news.domain.usecase.PrDesignSettingsUseCase
import li.yapp.sdk.features.news.domain.usecase.YLPrSearchUseCase
import li.yapp.sdk.model.gson.YLLink

/**
 * プレスリリース検索画面の ViewModel
 *
 * 検索バーにフォーカスがある間は検索履歴を、検索後は検索結果を [cells] に流す。
 */
class YLPrSearchViewModel(
    private val useCase: YLPrSearchUseCase,
    prDesignSettingsUseCase: PrDesignSettingsUseCase,
) : ViewModel(), YLPrSearchCell.Callback {

    /**
     * Implemented by the screen: navigation, the cancel and result-count buttons, and keyboard
     * hiding.
     */
    interface Callback {
        fun redirect(link: YLLink)
        fun onCancelClick()
        fun onResultCountClick()
        fun hideSoftwareKeyboard()
    }

    /**
     * Progress of one kind of operation. Each LiveData below holds null until that operation first
     * runs.
     */
    enum class Action {
        InProgress,
        Done,
        Failed,
    }

    /**
     * Every use goes through ?., so events are dropped while no callback is set.
     */
    private var callback: Callback? = null

    /** 検索先のAPIURL (履歴のキーにも使う) */
    private var url: String = ""

    /**
     * Holds history or search results, whichever was written last. It starts as an empty list, not
     * null.
     */
    private val mutableCells = MutableLiveData<List<YLPrSearchCell>>(emptyList())
    val cells: LiveData<List<YLPrSearchCell>> = mutableCells

    private val mutableResultData = MutableLiveData<Action?>()
    /** 検索の状態。まだ検索していなければ null */
    val resultData: LiveData<Action?> = mutableResultData

    /**
     * Progress of the latest history load. It is set even when the loaded cells were not shown
     * because results are on screen.
     */
    private val mutableHistoryData = MutableLiveData<Action?>()
    val historyData: LiveData<Action?> = mutableHistoryData

    private val mutableDeleteHistory = MutableLiveData<Action?>()
    val deleteHistory: LiveData<Action?> = mutableDeleteHistory

    /**
     * Changes only after a successful search, so a failed search keeps the previous count.
     */
    private val mutableResultCount = MutableLiveData(0)
    val resultCount: LiveData<Int> = mutableResultCount

    /** 検索バーの入力 (画面と双方向) */
    val searchText = MutableLiveData("")

    /**
     * Each of the four LiveData below maps this same flow and collects it separately while it has
     * observers.
     */
    private val designSettings = prDesignSettingsUseCase.observePrSearchDesignSettings()
    val backgroundColor: LiveData<Int> = designSettings.map { it.backgroundColor }.asLiveData()
    val searchBarIconColor: LiveData<Int> = designSettings.map { it.searchBarIconColor }.asLiveData()
    val cancelButtonTextColor: LiveData<Int> = designSettings.map { it.cancelButtonTextColor }.asLiveData()
    val resultCountTextColor: LiveData<Int> = designSettings.map { it.resultCountTextColor }.asLiveData()

    fun setCallback(callback: Callback?) {
        this.callback = callback
    }

    /**
     * A null URL becomes empty, which makes reloadHistory return without loading anything.
     */
    fun setUrl(url: String?) {
        this.url = url ?: ""
        reloadHistory()
    }

    fun onCancelClick() {
        callback?.onCancelClick()
    }

    fun onResultCountClick() {
        callback?.onResultCountClick()
    }

    /**
     * 検索バーにフォーカスが移ったら (検索中でなければ) 履歴を表示する
     */
    fun onFocusChanged(hasFocus: Boolean) {
        // While a search is running, the state is left alone so the screen keeps showing progress.
        // Clearing it to null switches back to history mode, which lets reloadHistory replace the
        // cells.
        if (hasFocus && mutableResultData.value != Action.InProgress) {
            mutableResultData.value = null
            reloadHistory()
        }
    }

    /**
     * キーボードの検索ボタン (またはEnter) で検索する
     */
    fun onSearchAction(actionId: Int, event: KeyEvent?): Boolean {
        // Either the IME search action or an Enter key press counts as a search. Only ACTION_DOWN
        // matches, so the key-up of the same Enter press does not search a second time.
        val isSearch = actionId == EditorInfo.IME_ACTION_SEARCH ||
            (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)
        // Returning false leaves other editor actions to the default handling.
        if (!isSearch) return false
        val keyword = searchText.value?.trim() ?: ""
        // Input of only spaces trims to empty. The action is consumed, but nothing is searched and
        // the keyboard stays open.
        if (keyword.isEmpty()) return true
        callback?.hideSoftwareKeyboard()
        search(keyword)
        return true
    }

    /**
     * 履歴セルをスワイプで削除する。範囲外・履歴以外のセルは無視する
     */
    fun onHistoryCellSwiped(position: Int) {
        // An out-of-range position returns quietly, for example 5 in a three-item list.
        val cell = mutableCells.value?.getOrNull(position) ?: return
        // Search result cells are not deletable by swipe.
        if (cell.cellType != YLPrSearchCell.CellType.HISTORY) return
        viewModelScope.launch {
            mutableDeleteHistory.value = Action.InProgress
            // The history entry is identified by the current URL and the cell's title.
            useCase.deleteHistory(url, cell.title)
                .onSuccess { mutableDeleteHistory.value = Action.Done }
                .onFailure { mutableDeleteHistory.value = Action.Failed }
            // Runs after both success and failure so the list reflects what is stored. While
            // results are shown, the cells are kept and only historyData changes.
            reloadHistory()
        }
    }

    /**
     * 検索結果は記事へ遷移し、開いた記事として履歴に残す。単語の履歴はその単語で検索し直す
     */
    override fun onCellClick(cell: YLPrSearchCell) {
        // Search results carry a link; keyword history entries do not, which makes a tap on one
        // re-run that search.
        val link = cell.link
        if (link != null) {
            viewModelScope.launch {
                // The redirect waits until saveHistory returns, whatever its result, so the entry
                // is written before the screen navigates away.
                useCase.saveHistory(url, cell.title, cell.imageUrl, link)
                callback?.redirect(link)
            }
        } else {
            // Writes the keyword into the bound search bar so the field shows what is being
            // searched.
            searchText.value = cell.title
            callback?.hideSoftwareKeyboard()
            search(cell.title)
        }
    }

    private fun search(keyword: String) {
        viewModelScope.launch {
            // Set before any suspension so that a focus change during the request does not switch
            // back to history mode.
            mutableResultData.value = Action.InProgress
            // The keyword is stored with an empty image URL and before the request, so it is
            // recorded even if the search fails.
            useCase.saveHistory(url, keyword, "")
            // The view model is passed as the cell callback, so result taps come back to
            // onCellClick.
            useCase.reloadData(buildSearchUrl(keyword), this@YLPrSearchViewModel)
                .onSuccess { cells ->
                    mutableCells.value = cells
                    // The count equals the number of returned cells.
                    mutableResultCount.value = cells.size
                    mutableResultData.value = Action.Done
                }
                .onFailure {
                    // The cells keep their previous contents on failure.
                    mutableResultData.value = Action.Failed
                }
        }
    }

    private fun reloadHistory() {
        // No URL yet means there is no key to load history with.
        if (url.isEmpty()) return
        viewModelScope.launch {
            mutableHistoryData.value = Action.InProgress
            useCase.reloadHistory(url, this@YLPrSearchViewModel)
                .onSuccess { cells ->
                    // 検索結果を表示している間は履歴で上書きしない
                    if (mutableResultData.value == null) {
                        mutableCells.value = cells
                    }
                    mutableHistoryData.value = Action.Done
                }
                .onFailure {
                    mutableHistoryData.value = Action.Failed
                }
        }
    }

    /**
     * appendQueryParameter keeps any existing query and percent-encodes the keyword. For example,
     * a base ending in ?page=1 with keyword "a b" yields ?page=1&q=a%20b.
     */
    private fun buildSearchUrl(keyword: String): String =
        Uri.parse(url).buildUpon().appendQueryParameter("q", keyword).build().toString()
}
