/*
 * Runs a paged product list screen: it fetches the screen appearance, the first page of goods and
 * the favorite ids in parallel, publishes the results through LiveData and StateFlow, and passes
 * navigation and UI actions to Callback. nowSearchParam, page, isLoading, favoriteIds, appearance
 * and queryParamInfo are shared by the load methods and the click handlers. reloadData first gets
 * the query parameters and fills in default toggles and sort, then calls loadProductList.
 * addProductList appends later pages. The companion keeps a soft reference to the last resumed
 * instance so its search condition can be changed from outside.
 */
package li.yapp.sdk.features.ecconnect.presentation.viewmodel

import android.annotation.SuppressLint
import android.net.Uri

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import java.lang.ref.SoftReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import li.yapp.sdk.features.ecconnect.domain.entity.SearchInfo
import li.yapp.sdk.features.ecconnect.domain.entity.SearchParam
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.Appearance
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.DetailViewAppearance
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.ListAppearance
import li.yapp.sdk.features.ecconnect.domain.entity.components.FreeWordSearchInfo
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.ecconnect.domain.usecase.GetEcConnectAppearanceUseCase
import li.yapp.sdk.features.ecconnect.domain.usecase.YLEcConnectListUseCase
import li.yapp.sdk.features.ecconnect.presentation.model.YLEcConnectCell
import li.yapp.sdk.features.ecconnect.presentation.model.YLEcConnectListData
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase

/**
 * The three assisted values come from Factory.create and the use cases are injected;
 * tabBarEntryUri needs at least five path segments, because tabBarId reads index 4 while the
 * object is being built.
 */
internal class YLEcConnectListViewModel @AssistedInject constructor(
    @Assisted tabBarEntryUri: Uri,
    @Assisted private val contentName: String,
    @Assisted private val callback: Callback,
    private val listUseCase: YLEcConnectListUseCase,
    private val favoriteUseCase: FavoriteUseCase,
    private val getAppearanceUseCase: GetEcConnectAppearanceUseCase
) : ViewModel(), DefaultLifecycleObserver {

    @AssistedFactory
    interface Factory {
        fun create(
            tabBarEntryUri: Uri,
            contentName: String,
            callback: Callback
        ): YLEcConnectListViewModel
    }

    /**
     * The load methods switch to Dispatchers.Main before calling these, and changeFavoriteStatus
     * calls them from the scope's main dispatcher.
     */
    interface Callback {
        fun showErrorSnackbar()
        fun showFavoriteErrorSnackbar()
        fun openCartWeb(url: String)
        fun openEcConnectSearch(freeWordSearchInfo: FreeWordSearchInfo, selectedPosition: Int)
        fun openEcConnectFilter(searchInfo: SearchInfo)
        fun openEcConnectDetail(productId: String, detailViewAppearance: DetailViewAppearance)
        fun openEcConnectLiteDetail(url: String)
        fun controlViewEnable(enable: Boolean)
        fun scrollToTop(smoothScroll: Boolean)
        fun closeRefreshIcon()
        fun sendScreen(title: String, screenNameId: String)
    }

    /**
     * Stays null until first use and is set back to null in onCleared, so any use after that
     * creates a fresh scope.
     */
    private var _coroutineScope: CoroutineScope? = null

    // 初回アクセス時にメインスレッドのスコープを生成する
    private val coroutineScope: CoroutineScope
        get() {
            return _coroutineScope ?: run {
                // SupervisorJob keeps one failed launch from cancelling the others; Main.immediate
                // runs at once when already on the main thread.
                CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).apply {
                    _coroutineScope = this
                }
            }
        }

    /**
     * Full appearance, set only after a fully successful loadProductList; getAppearanceAsync
     * returns it without fetching again, and onClickSearch and onClickFilter do nothing while it
     * is null.
     */
    private var appearance: Appearance? = null
    /**
     * Clears the path and query of the entry URI.
     */
    private val entryUrl = tabBarEntryUri.buildUpon().path("").query("").build().toString()
    /**
     * If the URI has fewer than five path segments, this throws IndexOutOfBoundsException when the
     * object is built.
     */
    private val tabBarId = tabBarEntryUri.pathSegments[4]
    /**
     * The current search condition, first read from the URI and later replaced by either
     * updateSearchParam; reloadData changes its toggles and sort in place on the held object.
     */
    private val nowSearchParam = MutableStateFlow(
        SearchParam.getSearchParamFromUri(tabBarEntryUri)
    )
    /**
     * Cached by reloadData so the query parameters are fetched only once; onClickFilter needs it.
     */
    var queryParamInfo: QueryParamInfo? = null
    /**
     * Set at the start of each load and cleared when the load ends; addProductList returns early
     * while it is true.
     */
    var isLoading = false
    private val _appearance: MutableStateFlow<ListAppearance?> = MutableStateFlow(null)
    private val appearanceFlow = _appearance.asStateFlow()

    /**
     * Holds the loaded data with itemList emptied; the cells are kept separately in
     * productListCells so that paging and favorite changes can rewrite them.
     */
    private val productListData: MutableLiveData<YLEcConnectListData> = MutableLiveData()
    private val totalCountLiveData: MutableLiveData<String> = MutableLiveData()
    private val productListCells: MutableLiveData<List<YLEcConnectCell>> = MutableLiveData()
    /**
     * Ids whose favorite flag is true; replaced each time the ids load, edited by
     * onChangeFavorite, and merged into every cell list that is published.
     */
    private var favoriteIds: MutableSet<String> = mutableSetOf()
    /**
     * Last page requested; loadProductList resets it to 1.
     */
    private var page = 1L
    /**
     * Empty until a successful loadProductList; onClickCart passes it on as it is.
     */
    private var cartUrl = ""
    /**
     * Pull-to-refresh reloads from page 1.
     */
    private val refreshListener = SwipeRefreshLayout.OnRefreshListener {
        loadProductList()
    }

    /**
     * Passed to the use case so cells report taps back; detail taps are dropped while appearance
     * is null.
     */
    private val cellCallback = object : YLEcConnectCell.Callback {
        override fun openEcConnectDetail(productId: String) {
            val detailView = appearance?.detailView ?: return
            callback.openEcConnectDetail(productId, detailView)
        }

        override fun openEcConnectLiteDetail(url: String) {
            callback.openEcConnectLiteDetail(url)
        }
    }

    /**
     * Returns copies with isFavorite set by membership, e.g. ids {"a"} and cells with favoriteId
     * "a" and "b" give true and false.
     */
    private fun mergeFavoriteToProductListCells(
        list: List<YLEcConnectCell>,
        favoriteIds: Set<String>
    ) = list.map { cell -> cell.copy(isFavorite = favoriteIds.contains(cell.favoriteId)) }

    /**
     * Builds the query from the sort string and "page=1", skipping empty parts, so a sort string s
     * gives "s&page=1" and an empty one gives "page=1"; the three fetches then run concurrently on
     * Dispatchers.Default.
     */
    @SuppressLint("CheckResult")
    fun loadProductList() {
        isLoading = true
        page = 1L
        coroutineScope.launch(Dispatchers.Default) {
            val sort = nowSearchParam.value.getStringParam()
            val either = listOf(sort, "page=1").filter { it.isNotEmpty() }
                .joinToString(separator = "&")
            val appearance = async {
                getAppearanceAsync()
            }
            val list = async {
                listUseCase.searchGoodsList(entryUrl, tabBarId, either, cellCallback)
            }
            val favoriteIds = async {
                favoriteUseCase.getFavoriteIds()
            }
            val loadedAppearance = appearance.await().getOrNull()
            val loadedList = list.await().getOrNull()
            // Keeps only the keys mapped to true, e.g. {"a": true, "b": false} gives {"a"}.
            val loadedFavoriteIds = favoriteIds.await().getOrNull()?.get()?.filterValues { it }?.keys?.toMutableSet()
            // Favorites are stored even when the other fetches fail.
            if (loadedFavoriteIds != null) this@YLEcConnectListViewModel.favoriteIds =
                loadedFavoriteIds
            // If any of the three results is missing, nothing else is published and only the error
            // snackbar is shown.
            if (loadedAppearance == null || loadedList == null || loadedFavoriteIds == null) {
                isLoading = false
                val e = appearance.await().exceptionOrNull()
                    ?: list.await().exceptionOrNull()
                    ?: favoriteIds.await().exceptionOrNull()
                e?.message
                withContext(Dispatchers.Main) {
                    callback.showErrorSnackbar()
                }
            } else {
                isLoading = false
                // Cached only on full success, so later loads reuse it instead of fetching it
                // again.
                this@YLEcConnectListViewModel.appearance = loadedAppearance
                _appearance.emit(loadedAppearance.listView)

                withContext(Dispatchers.Main) {
                    // The screen title is contentName followed by the search parameters, joined
                    // with ",", inside full-width parentheses.
                    callback.sendScreen(
                        "$contentName-（${
                            nowSearchParam.value.getStringParam(",", false)
                        }）",
                        loadedList.screenNameId
                    )
                    productListData.value = loadedList.copy(
                        itemList = emptyList()
                    )
                    totalCountLiveData.value = loadedList.countText
                    cartUrl = loadedList.cartUrl
                    // Replaces the cells rather than appending them, then jumps to the top without
                    // animation.
                    productListCells.value =
                        mergeFavoriteToProductListCells(loadedList.itemList, loadedFavoriteIds)
                    callback.scrollToTop(false)
                }
            }
            // Runs after both branches, so the refresh icon closes on failure as well as on
            // success.
            withContext(Dispatchers.Main) {
                callback.closeRefreshIcon()
            }
        }
    }

    /**
     * Returns the cached appearance as a success, otherwise fetches it; the caller decides whether
     * to cache the result.
     */
    private suspend fun getAppearanceAsync(): Result<Appearance> = appearance.let {
        if (it != null) Result.success(it)
        else getAppearanceUseCase.get(entryUrl, tabBarId)
    }

    /**
     * Ignored while any load is running; requests the next page with the same sort, e.g. after
     * page 1 the query ends with "page=2".
     */
    @SuppressLint("CheckResult")
    fun addProductList() {
        if (isLoading) return
        isLoading = true
        // page is raised before the request and lowered again on failure, and isLoading is
        // cleared after a failure, so the same page can be requested again.
        page++
        coroutineScope.launch(Dispatchers.Default) {
            val sort = nowSearchParam.value.getStringParam()
            val either = listOf(sort, "page=$page").filter { it.isNotEmpty() }
                .joinToString(separator = "&")
            val addProductList = listUseCase.addSearchGoodsList(
                entryUrl,
                tabBarId,
                either,
                cellCallback
            )
            addProductList.onSuccess { data ->
                data.toString()
                // The new page is placed after the cells already held, so later pages appear
                // below earlier ones in the list; reading productListCells.value off the main
                // thread may miss a postValue still pending.
                productListCells.postValue(
                    (productListCells.value ?: listOf()) + mergeFavoriteToProductListCells(
                        data,
                        favoriteIds
                    )
                )
                isLoading = false
            }
            addProductList.exceptionOrNull()?.let {
                it.toString()
                page--
                isLoading = false
                withContext(Dispatchers.Main) {
                    callback.showErrorSnackbar()
                }
            }
        }
    }

    companion object {
        private const val TAG = "YLEcConnectListViewModel"

        /**
         * Wraps the assisted factory for ViewModelProvider; it ignores modelClass and casts, so it
         * only works when this class is requested.
         */
        fun provideFactory(
            assistedFactory: Factory,
            tabBarEntryUri: Uri,
            contentName: String,
            callback: Callback
        ) = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create(tabBarEntryUri, contentName, callback) as T
            }
        }

        /**
         * Set in onResume; being a SoftReference, it does not keep the ViewModel alive, and
         * updateSearchParam does nothing once it is null or cleared.
         */
        private var lastInstance: SoftReference<YLEcConnectListViewModel>? = null

        // 最後にonResumeされたインスタンスの検索条件を更新する。
        fun updateSearchParam(newSearchParam: SearchParam) {
            // Unlike the instance method, this does not start a load.
            lastInstance?.get()?.nowSearchParam?.value = newSearchParam
        }
    }

    fun getRefreshListener() = refreshListener
    /**
     * Each call builds a new LiveData from the flow; a null freeWord is shown as "".
     */
    fun getFreeWord(): LiveData<String> {
        return nowSearchParam.map { it.freeWord ?: "" }.asLiveData()
    }

    fun getTotalCountView(): MutableLiveData<String> = totalCountLiveData
    fun getProductListCells(): LiveData<List<YLEcConnectCell>> = productListCells
    fun getProductListData(): LiveData<YLEcConnectListData> = productListData
    fun getAppearance(): Flow<ListAppearance?> = appearanceFlow
    /**
     * Sets LiveData.value, so it must run on the main thread; if no cells are loaded yet, only the
     * set changes.
     */
    fun onChangeFavorite(id: String, isFavorite: Boolean) {
        if (isFavorite) favoriteIds.add(id)
        else favoriteIds.remove(id)
        productListCells.value?.let {
            productListCells.value = mergeFavoriteToProductListCells(it, favoriteIds)
        }
    }

    /**
     * Runs on the scope's main dispatcher; on failure it calls onFailed and then shows the
     * snackbar, leaving the cells unchanged.
     */
    fun changeFavoriteStatus(favoriteId: String, isFavorite: Boolean, onFailed: () -> Unit) {
        coroutineScope.launch {
            val result = favoriteUseCase.setFavorite(favoriteId, isFavorite)
            if (result.isFailure) {
                result.exceptionOrNull()?.message
                onFailed()
                callback.showFavoriteErrorSnackbar()
            } else onChangeFavorite(favoriteId, isFavorite)
        }
    }


    /**
     * Replaces the condition and reloads from page 1.
     */
    fun updateSearchParam(param: SearchParam) {
        nowSearchParam.value = param
        loadProductList()
    }

    override fun onResume(owner: LifecycleOwner) {
        // ライフサイクルイベントを受け取ると最後に使用されたViewModelが取得出来るように静的変数にselfを格納
        lastInstance = SoftReference(this)
    }

    /**
     * Cancels any running load; clearing the field makes a later access create a new scope.
     */
    override fun onCleared() {
        super<ViewModel>.onCleared()
        coroutineScope.cancel()
        _coroutineScope = null
    }

    /**
     * Defaults are filled in only where they are empty: toggles are copied from info, and sort is
     * the first sort with defaultFlg. loadProductList runs after the withContext block returns, so
     * the list query already sees these defaults, and it runs even if the query parameters failed
     * to load.
     */
    @SuppressLint("CheckResult")
    fun reloadData() {
        isLoading = true
        coroutineScope.launch(Dispatchers.Default) {
            val queryParamInfo = queryParamInfo?.let { Result.success(it) }
                ?: listUseCase.getQueryParams(entryUrl, tabBarId)
            queryParamInfo.onSuccess { info ->
                info.toString()
                isLoading = false
                this@YLEcConnectListViewModel.queryParamInfo = info
                withContext(Dispatchers.Main) {
                    if (nowSearchParam.value.toggles.isNullOrEmpty())
                        nowSearchParam.value.toggles =
                            info.toggles.map { it.copy() }
                    if (nowSearchParam.value.sort == null)
                        nowSearchParam.value.sort =
                            info.sorts.firstOrNull { it.defaultFlg }?.value
                    callback.controlViewEnable(true)
                }
            }
            queryParamInfo.exceptionOrNull()?.message
            loadProductList()
        }
    }

    /**
     * None of these lifecycle callbacks do anything; only onResume acts.
     */
    override fun onCreate(owner: LifecycleOwner) {}

    override fun onStart(owner: LifecycleOwner) {

    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {

    }

    /**
     * Before the first successful load, cartUrl is empty.
     */
    fun onClickCart() {
        callback.openCartWeb(cartUrl)
    }

    /**
     * Does nothing until the appearance has loaded; passes the current search condition and
     * selectedPosition on.
     */
    fun onClickSearch(selectedPosition: Int) {
        val searchAppearance = appearance ?: return
        val searchInfo = FreeWordSearchInfo(
            searchParam = nowSearchParam.value,
            freeWordSearchAppearance = searchAppearance.freeWordSearchView
        )
        callback.openEcConnectSearch(searchInfo, selectedPosition)
    }

    /**
     * Returns without opening anything unless query parameters, appearance and its searchView are
     * all present.
     */
    fun onClickFilter() {
        val queryParamInfo = queryParamInfo ?: return
        val ecConnectAppearance = appearance ?: return
        val searchViewAppearance = ecConnectAppearance.searchView ?: return

        val searchInfo = SearchInfo(
            entryUrl = entryUrl,
            tabBarId = tabBarId,
            queryParamInfo = queryParamInfo,
            searchParam = nowSearchParam.value,
            searchViewAppearance = searchViewAppearance
        )
        callback.openEcConnectFilter(searchInfo)
    }

    /**
     * Scrolls smoothly, whereas a fresh load jumps to the top at once.
     */
    fun onClickUpwardArrow() {
        callback.scrollToTop(true)
    }
}
