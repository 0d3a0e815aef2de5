/*
 * Loads one book's pages through the use case and exposes the reader screen's state, load
 * progress, cache errors, download status and thumbnail layout data as flows. handleState starts
 * loadData while the state is Prepared; loadData collects the use case's stream on the IO
 * dispatcher and turns each emission into a Loading, Loaded or Error state. A Loaded state carries
 * the first page's width-to-height ratio and the grid column count derived from it.
 * updateScreenSettings records orientation and screen width, which a load that finishes later
 * reuses, and refreshes an already loaded state. Actions can be deferred with setPendingAction and
 * run when onPopupShown is called.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.graphics.Bitmap
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.io.FileNotFoundException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.presentation.util.DataLoadingState
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.ebook.domain.entity.BookDataLoadingState
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData
import li.yapp.sdk.features.ebook.domain.entity.BookPdfPagesData
import li.yapp.sdk.features.ebook.domain.entity.PdfPages
import li.yapp.sdk.features.ebook.domain.entity.YLBookData
import li.yapp.sdk.features.ebook.domain.usecase.BookReaderUseCase
import li.yapp.sdk.features.ebook.presentation.model.BookReaderScreenType
import li.yapp.sdk.features.ebook.presentation.view.model.ThumbnailViewData

/**
 * The book to read is supplied per instance through the assisted factory, while the application
 * and use case come from the injection graph.
 */
@SuppressLint("CheckResult")
class BookReaderViewModel @AssistedInject constructor(
    val application: Application,
    val useCase: BookReaderUseCase,
    @Assisted val bookData: YLBookData
) : ViewModel(){

    /**
     * Called only through provideFactory, which passes the same bookData to every view model it
     * creates.
     */
    @AssistedFactory
    interface ViewModelAssistedFactory {
        fun create(bookData: YLBookData): BookReaderViewModel
    }

    /**
     * Prepared is the initial value of _state, and Finished is emitted by the Finish action.
     */
    sealed class State {
        data object Prepared : State()
        data object Finished : State()
        data class Loading(val progress: Int): State()
        data class Error(val error: ErrorType): State()
        /**
         * lastSavedPosition starts from the use case's saved position and is replaced by each
         * ChangePage action. selectedPosition is changed only by onSelectPage.
         */
        data class Loaded(
            val pageData: BookPagesData,
            val lastSavedPosition: Int,
            val firstImageAspectRatio: Float,
            val listGridCount: Int,
            val screenType : BookReaderScreenType,
            val selectedPosition: Int,
        ): State()
    }

    /**
     * None marks that nothing is deferred; onPopupShown compares pendingAction against it.
     */
    sealed class Action {
        object Finish : Action()
        object ShowGridList: Action()
        object Download: Action()
        data class ChangePage(val position: Int): Action()
        object None : Action()
    }

    companion object {
        val TAG = BookReaderViewModel::class.java.simpleName

        /**
         * The returned factory ignores modelClass and always builds a BookReaderViewModel, so it
         * must only be asked for that class or the unchecked cast fails at the call site.
         */
        fun provideFactory(
            owner: Any,
            assistedFactory: ViewModelAssistedFactory,
            bookData: YLBookData,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                assistedFactory.create(bookData) as T
        }
    }

    /**
     * Starting at Prepared is what makes handleState call loadData the first time the screen
     * observes the state.
     */
    val _state: MutableStateFlow<State> = MutableStateFlow(State.Prepared)
    val state: StateFlow<State> get() = _state

    /**
     * A MutableSharedFlow with no replay or buffer: emit waits for current collectors and drops
     * the value when there are none.
     */
    private val _progress = MutableSharedFlow<Int>()
    val progress: SharedFlow<Int> get() = _progress

    val _downloadState = MutableStateFlow<DataLoadingState<Unit>>(DataLoadingState.Initial)
    val downloadState: StateFlow<DataLoadingState<Unit>> get() = _downloadState

    val _showCacheError = MutableSharedFlow<ErrorType?>()
    val showCacheError = _showCacheError.asSharedFlow()

    /**
     * Holds at most one deferred action; a later setPendingAction replaces an earlier one.
     */
    private var pendingAction: Action = Action.None
    private val _thumbnailViewData : MutableStateFlow<ThumbnailViewData?> = MutableStateFlow(null)
    val thumbnailViewData: StateFlow<ThumbnailViewData?> get() = _thumbnailViewData
    /**
     * The 80dp value is passed to ThumbnailViewData as thumbnailNormalHeightPx. The 4dp value
     * below is passed as contentsPaddingPx and as the PdfPages thumbnailHeight.
     */
    private val thumbnailWidth = Dp(80f).toPixel(application.resources)
    private val thumbnailHeight = Dp(4f).toPixel(application.resources)
    /**
     * Set only when a PDF book finishes loading; it stays null for image-list books.
     */
    var listPdfPages: PdfPages? = null
        private set

    /**
     * Written by updateScreenSettings and read when a load completes. A null orientation counts as
     * portrait, and a null width skips the thumbnail build.
     */
    var pendingLandscape: Boolean? = null
    var pendingScreenWidth: Int? = null

    /**
     * The state is set to Loading(0) before the coroutine starts, so observers leave Prepared at
     * once. Each call starts a new collection of the use case's stream.
     */
    fun loadData(){
        _state.value = State.Loading(progress = 0)
        viewModelScope.launch(Dispatchers.IO) {
            // A cache error from a Loaded result is emitted before the page data is handled, so
            // the screen can show it alongside the loaded book.
            useCase.requestBookPages(bookData).collect { res -> when(res){
                is BookDataLoadingState.Loaded -> { res.cacheErrorType?.let { _showCacheError.emit(it) }; when(val data = res.data) {
                is BookImageListPagesData -> {
                    val imageData = data
                    // first() throws on an empty page list. That exception, or a failed require
                    // below, is caught here and reported as an Error state.
                    val firstImageAspectRatio = try {
                        precalculateImageRatio(imageData.pageData.first())
                    } catch (e: Exception) {
                        _state.emit(State.Error(ErrorType.fromNetWorkError(e)))
                        // Ends handling of this emission only; later emissions of the stream are
                        // still collected.
                        return@collect
                    }
                    val landscape = pendingLandscape ?: false
                    val loaded = State.Loaded(
                        pageData = imageData,
                        lastSavedPosition = useCase.getInitialPosition(data),
                        firstImageAspectRatio = firstImageAspectRatio,
                        listGridCount = listGridCount(landscape, firstImageAspectRatio),
                        selectedPosition = 0,
                        screenType = BookReaderScreenType.LIST,
                    )
                    // The thumbnail data is built before the Loaded state is emitted, so it is
                    // already present when the screen renders the book.
                    pendingScreenWidth?.let { updateThumbnail(loaded, landscape, it) }
                    _state.emit(loaded)
                }
                is BookPdfPagesData -> {
                    val pdfData = data
                    // The size of every page is read here, once per load, before the first page is
                    // rendered.
                    listPdfPages = PdfPages(
                        pageSize = pdfData.pageCount,
                        getBitmap = pdfData::getPageBitmap,
                        pageData = (0 until pdfData.pageCount).map(pdfData::getPageSize),
                        thumbnailHeight = thumbnailHeight,
                    )
                    // The first page is rendered at 100 by 100 only to read its width-to-height
                    // ratio from the bitmap size. A page that cannot be rendered is reported as an
                    // Error state, as an empty image book is above.
                    val pageRatio = try {
                        precalculatePdfRatio(pdfData.getPageBitmap(0, 100, 100))
                    } catch (e: Exception) {
                        _state.emit(State.Error(ErrorType.fromNetWorkError(e)))
                        return@collect
                    }
                    val landscape = pendingLandscape ?: false
                    val loaded = State.Loaded(
                        pageData = pdfData,
                        firstImageAspectRatio = pageRatio,
                        lastSavedPosition = useCase.getInitialPosition(data),
                        listGridCount = listGridCount(landscape, pageRatio),
                        screenType = BookReaderScreenType.LIST,
                        selectedPosition = 0,
                    )
                    pendingScreenWidth?.let { updateThumbnail(loaded, landscape, it) }
                    _state.emit(loaded)
                }
                } }
                is BookDataLoadingState.Loading -> {
                    // Progress goes both to the progress flow and into the state, so either can
                    // drive a progress indicator.
                    _progress.emit(res.progress)
                    _state.value = State.Loading(res.progress)
                }
                is BookDataLoadingState.Error -> {
                    _state.emit(State.Error(ErrorType.fromNetWorkError(res.throwable)))
                }
            } }
        }
    }

    // Number of columns of the grid list for the given orientation and page ratio
    fun listGridCount(landscape: Boolean, firstImageAspectRatio: Float): Int {
        // Wider pages get fewer columns. For example, a portrait page of ratio 0.75 gives 4
        // columns in portrait and 6 in landscape, and a spread of ratio 1.5 gives 2 and 4. A ratio
        // of exactly 1 counts as portrait.
        return if (landscape) {
            if (firstImageAspectRatio <= 1) 6 else 4
        } else {
            if (firstImageAspectRatio <= 1) 4 else 2
        }
    }

    fun precalculateImageRatio(data: BookImageListPagesData.PageData): Float {
        // The IllegalArgumentException thrown here is caught in loadData and becomes an Error
        // state.
        require(data.height != 0) { "precalculateImageRatio: height is 0" }
        return data.width.toFloat() / data.height
    }

    /**
     * Only the bitmap's dimensions are used; for example, a 70 by 100 bitmap gives a ratio of 0.7.
     */
    fun precalculatePdfRatio(bitmap: Bitmap): Float {
        require(bitmap.height != 0) { "precalculatePdfRatio: height is 0" }
        return bitmap.width.toFloat() / bitmap.height
    }

    /**
     * index is the screen width from updateScreenSettings or loadData and becomes parentWidthPx.
     * The ratios of both the first and the last page are recomputed from the page list on each
     * call.
     */
    private fun postThumbnail(data: BookImageListPagesData, index: Int, landscape:Boolean) {
        val firstImageRatio = data.pageData.first().width.toFloat() / data.pageData.first().height
        val lastImageRatio = data.pageData.last().width.toFloat() / data.pageData.last().height
        val viewData = ThumbnailViewData(
            parentWidthPx = index,
            thumbnailNormalHeightPx = thumbnailWidth,
            firstContentRatio = firstImageRatio,
            lastContentRatio = lastImageRatio,
            contentsPaddingPx = thumbnailHeight,
            landscape = landscape,
            pdfPages = null
        )
        _thumbnailViewData.value = viewData
    }

    /**
     * The last page is rendered at 100 by 100 to read its ratio; for a one-page book that is page
     * 0. The PdfPages built here uses a thumbnailHeight of 100 and is separate from listPdfPages.
     */
    private suspend fun buildPdfThumbnail(firstImageAspectRatio: Float, pdfPages: BookPdfPagesData, index: Int, landscape: Boolean) {
        val lastPage = pdfPages.pageCount - 1
        val bitmap = pdfPages.getPageBitmap(lastPage, 100, 100)
        val lastPageRatio = bitmap.width.toFloat()/bitmap.height.toFloat()
        val listPdfPages = PdfPages(
            pageSize = pdfPages.pageCount,
            getBitmap =  pdfPages::getPageBitmap,
            pageData = (0 until pdfPages.pageCount).map(pdfPages::getPageSize),
            thumbnailHeight = 100
        )
        val viewData = ThumbnailViewData(
            parentWidthPx = index,
            thumbnailNormalHeightPx = thumbnailWidth,
            firstContentRatio = firstImageAspectRatio,
            lastContentRatio = lastPageRatio,
            contentsPaddingPx = thumbnailHeight,
            landscape = landscape,
            pdfPages = listPdfPages
        )
        _thumbnailViewData.value = viewData
    }

    /**
     * Emits Loading(0), then collects the download flow to completion, ignoring its values, before
     * reporting Fetched with the book's title. Any exception is logged and reported as an Error
     * download state.
     */
    fun downloadFileToLocal(){
        viewModelScope.launch {
            _downloadState.emit(DataLoadingState.Loading<Unit>(progress = 0))
            try {
                // The elvis operator applies to the result of the whole when, so a null title
                // throws FileNotFoundException, which the catch below turns into an Error state.
                val filePath = when(val data = (state.value as? State.Loaded)?.pageData){
                    is BookPdfPagesData -> {
                        useCase.downloadBook(data).collect()
                        data.title
                    }
                    is BookImageListPagesData -> {
                        useCase.downloadBook(data).collect()
                        data.title
                    }
                    else -> ""
                }
                ?: throw FileNotFoundException()
                _downloadState.emit(DataLoadingState.Fetched<Unit>(filePath))
            } catch (e: Exception) {
                Log.e(TAG, "Failed caching book.", e)
                _downloadState.emit(DataLoadingState.Error<Unit>(throwable = e, texts = null))
            }
        }
    }

    /**
     * 表示したキャッシュエラーを消す。同じエラーを後でもう一度表示できるようにする
     */
    suspend fun clearCacheError() {
        _showCacheError.emit(null)
    }

    /**
     * 状態ごとの画面側の処理。Prepared なら読み込みを始め、Finished になったら画面を閉じる
     */
    fun handleState(state: State, finish: () -> Unit) {
        // Because loadData switches the state to Loading immediately, Prepared is normally seen
        // only once per instance, which prevents repeated loads.
        when (state) {
            is State.Prepared -> loadData()
            is State.Finished -> finish()
            else -> Unit
        }
    }

    fun setPendingAction(action: Action) {
        pendingAction = action
    }

    fun onPopupShown() {
        // pendingAction is cleared even when executeAction returns early because the state is not
        // Loaded, so the deferred action is then dropped.
        if (pendingAction != Action.None) {
            executeAction(pendingAction)
            pendingAction = Action.None
        }
    }

    /**
     * Lets the screen return to Initial after it has handled a Fetched or Error result.
     */
    fun resetDownloadState(){
        _downloadState.value = DataLoadingState.Initial
    }

    /**
     * The values are stored before checking the state, so a load still in progress picks them up
     * when it completes.
     */
    fun updateScreenSettings(landscape: Boolean, screenWidth: Int){
        pendingLandscape = landscape
        pendingScreenWidth = screenWidth
        val currentState = _state.value
        if(currentState is State.Loaded){
            // The thumbnail is rebuilt in a separate coroutine from the captured Loaded state,
            // while the column count below is applied synchronously.
            viewModelScope.launch {
                updateThumbnail(currentState, landscape, screenWidth)
            }
            val pageRatio = currentState.firstImageAspectRatio
            // These column counts follow the same rules as listGridCount.
            _state.value  = currentState.copy(
                listGridCount = if(landscape){
                    when {
                        pageRatio <= 1 -> 6
                        else -> 4
                    }
                } else {
                    when {
                        pageRatio <= 1 -> 4
                        else -> 2
                    }
                },
            )
        }
    }

    /**
     * Failures are logged and swallowed, so thumbnailViewData keeps its previous value and the
     * caller continues. index is the screen width.
     */
    suspend fun updateThumbnail(state: State.Loaded, landscape: Boolean, index: Int){
        try {
            when (val pdfData = state.pageData) {
                is BookPdfPagesData -> {
                    buildPdfThumbnail(
                        firstImageAspectRatio = state.firstImageAspectRatio,
                        pdfPages = pdfData,
                        index = index,
                        landscape = landscape
                    )
                }
                is BookImageListPagesData -> {
                    postThumbnail(pdfData, index, landscape)
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "[updateScreenSettings] e.getMessage()=${e.message}", e)
            e.printStackTrace()
        }
    }

    /**
     * Ignored unless a book is loaded.
     */
    fun updateScreen(screenType: BookReaderScreenType) {
        val currentState = (_state.value as? State.Loaded) ?: return
        _state.value = currentState.copy(screenType = screenType)
    }

    /**
     * Only the highlighted position changes; nothing is saved, unlike with the ChangePage action.
     */
    fun onSelectPage(position: Int){
        val currentState = _state.value as? State.Loaded ?: return
        _state.value = currentState.copy(selectedPosition = position)
    }

    fun executeAction(action: Action) {
        // The Loaded state is captured before launching, and the ShowGridList and ChangePage
        // branches copy from that snapshot.
        val currentState = _state.value as? State.Loaded ?: return
        viewModelScope.launch {
            when(action){
                is Action.Download -> {
                    // downloadFileToLocal starts its own coroutine, so this branch returns before
                    // the download finishes.
                    downloadFileToLocal()
                }
                is Action.Finish -> {
                    // handleState reacts to Finished by calling the screen's finish callback.
                    _state.emit(State.Finished)
                }
                is Action.ShowGridList -> {
                    _state.value = currentState.copy(screenType = BookReaderScreenType.GRID_LIST)
                }
                is Action.ChangePage -> {
                    // The position is saved through the use case before the state changes. The
                    // screen then returns to LIST with that page recorded as lastSavedPosition,
                    // and selectedPosition is left unchanged.
                    useCase.savePosition(
                        bookPagesData = currentState.pageData,
                        position = action.position
                    )
                    _state.value = currentState.copy(
                        screenType = BookReaderScreenType.LIST,
                        lastSavedPosition = action.position
                    )
                }
                else -> {}
            }
        }
    }
}
