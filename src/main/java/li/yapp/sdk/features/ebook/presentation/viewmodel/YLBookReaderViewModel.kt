/*
 * Drives an e-book reader screen. loadData cancels any earlier load and asks the use case for the
 * book's pages, turning progress from a channel into Loading states; it then publishes the title,
 * binding, recommendation and buy-button data. The pager calls getPage for each slot, and each
 * Page's bitmap LiveData renders one page, or in landscape two pages joined in binding order.
 * toPagePosition and toPagerPosition convert between pager slots and page indices, mirroring for
 * right binding and pairing pages in landscape. Pages are cached by page index and the cache is
 * cleared on a new book or a landscape change.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.features.ebook.domain.entity.YLBookData
import li.yapp.sdk.features.ebook.domain.entity.YLBookPagesData
import li.yapp.sdk.features.ebook.domain.usecase.YLBookReaderUseCase
import li.yapp.sdk.features.ebook.presentation.extention.CombineSide
import li.yapp.sdk.features.ebook.presentation.extention.combine
import li.yapp.sdk.model.YLRedirectConfig
import java.util.concurrent.CancellationException
import kotlin.properties.Delegates

class YLBookReaderViewModel(
    application: Application,
    private val useCase: YLBookReaderUseCase
) : AndroidViewModel(application), LifecycleEventObserver {

    companion object {
        const val TAG = "YLBookReaderViewModel"
    }

    private var bookPages: YLBookPagesData? = null

    /**
     * Renders only once observed, on Dispatchers.Default; it emits nothing when no book is loaded
     * or when any needed bitmap is unavailable.
     */
    inner class Page(pageIndex: PagePosition) {
        val bitmap = liveData(Dispatchers.Default, 0L) {
            val localBookPages = bookPages ?: return@liveData
            // In landscape, page 0 stands alone and every other index starts a two-page spread.
            val localPageCount: Int =
                if (landscape && pageIndex.value > 0) 2
                else 1

            // The end is clipped to pageCount, so a final spread may hold one page; e.g.
            // landscape, index 5 of 6 pages gives 5 until 6.
            val pageRage = pageIndex.value until minOf(pageIndex.value + localPageCount, pageCount)

            val pages = arrayListOf<Bitmap>()

            pageRage.forEach {
                pages.add(localBookPages.getPageBitmap(getApplication(), it) ?: return@liveData)
            }

            // With one bitmap reduce returns it as is; with two, the first parameter holds the
            // lower-index page, and the side passed to combine depends on the binding direction.
            val result = pages.reduce { right: Bitmap, left: Bitmap ->
                when (localBookPages.bindingDirection) {
                    YLBookPagesData.BindingDirection.Left -> right.combine(left, CombineSide.Right)
                    YLBookPagesData.BindingDirection.Right -> right.combine(left, CombineSide.Left)
                }
            }

            this.emit(result)
        }

    }


    private var loadJob: Job? = null
    private var currentActivity: Activity? = null
    /**
     * Any change clears the cached Pages, because a page index covers a different number of pages,
     * and maps to a different pager slot, in each mode.
     */
    var landscape by Delegates.observable(false) { _, _, _ ->
        pageCache.clear()
    }

    /**
     * Prepared is set at start and after a cancelled load, Loading carries progress from the use
     * case, and Loaded or Error ends a load.
     */
    sealed class State {
        object Prepared : State()
        data class Loading(val progress: Int) : State()
        data class Loaded(
            val title: String,
            val bindingDirection: YLBookPagesData.BindingDirection,
            var recommendBook: YLBookPagesData.RecommendBook? = null
        ) :
            State()

        object Error : State()
    }

    private val _state = MutableLiveData<State>()
    val state: LiveData<State>
        get() = _state
    /**
     * switchMap re-derives the label each time pagePosition changes; lazy defers building the
     * mapper until first read.
     */
    val pagePositionLabel by lazy {
        pagePosition.switchMap(PagePositionLabelMapper(this))
    }
    val pagerPosition by lazy {
        pagePosition.switchMap(PagerPositionMapper(this))
    }

    /**
     * Cover alone, the rest in pairs: 6 pages give 5/2 + 1 + 5%2 = 4 slots (0, 1-2, 3-4, 5); 5
     * pages give 2 + 1 + 0 = 3.
     */
    val pagerPageCount: Int
        get() = bookPages?.run {
            if (pageCount > 0 && landscape) (pageCount - 1) / 2 + 1 + (pageCount - 1) % 2
            else pageCount
        } ?: 0

    internal val pageCount: Int
        get() = bookPages?.pageCount ?: 0

    private val _lastPage = MutableLiveData<Boolean>(false)
    val isLastPage: LiveData<Boolean> = _lastPage

    /**
     * Not read by any method shown here.
     */
    var inSeekMode = MutableLiveData(false)

    private val _showRecommendButton = MutableLiveData<Boolean>().apply { value = false }
    val showRecommendButton: LiveData<Boolean>
        get() = _showRecommendButton
    private val _showBuyButton = MutableLiveData<Boolean>().apply { value = false }
    val showBuyButton: LiveData<Boolean>
        get() = _showBuyButton
    private val _buyButtonLabel = MutableLiveData<String>()
    val buyButtonLabel: LiveData<String>
        get() = _buyButtonLabel

    private val pagePosition = MutableLiveData<PagePosition>().apply { value = PagePosition(0) }

    /**
     * Keyed by page index, not pager slot, so the same Page is found whichever binding direction
     * mapped to it.
     */
    private val pageCache = LinkedHashMap<PagePosition, Page>()

    init {
        this._state.value = State.Prepared
    }

    // Pager index -> page index, mirrored for right binding and doubled for landscape spreads
    private fun toPagePosition(position: PagerPosition): PagePosition {
        // With no book loaded, Left binding is assumed, so no mirroring happens.
        val binding = bookPages?.bindingDirection ?: YLBookPagesData.BindingDirection.Left
        var tempPosition = if (binding != YLBookPagesData.BindingDirection.Left) {
            pagerPageCount - 1 - position.value
        } else {
            position.value
        }
        if (landscape) {
            // E.g. landscape, Right binding, 4 slots: pager 0 mirrors to 3, then 3 * 2 - 1 = 5,
            // the last spread's first page.
            tempPosition = if (tempPosition == 0) 0 else tempPosition * 2 - 1
        }
        return PagePosition(tempPosition)
    }

    // Page index -> pager index, the inverse of toPagePosition
    internal fun toPagerPosition(position: PagePosition): PagerPosition {
        var tempPosition = if (landscape) {
            // Both pages of a spread map to one slot: pages 3 and 4 both give 2.
            if (position.value == 0) 0 else (position.value + 1) / 2
        } else {
            position.value
        }
        val binding = bookPages?.bindingDirection ?: YLBookPagesData.BindingDirection.Left
        tempPosition = if (binding != YLBookPagesData.BindingDirection.Left) {
            pagerPageCount - 1 - tempPosition
        } else {
            tempPosition
        }
        return PagerPosition(tempPosition)
    }

    /**
     * Returning the cached instance lets the pager reuse one bitmap LiveData per page until the
     * cache is cleared.
     */
    fun getPage(position: PagerPosition): Page {
        val pagePosition = toPagePosition(position)
        return pageCache[pagePosition] ?: run {
            val newPage = Page(pagePosition)
            pageCache[pagePosition] = newPage
            newPage
        }
    }

    fun loadData(activity: Activity, bookData: YLBookData) {
        val oldLoadJob = loadJob
        oldLoadJob?.cancel()
        _state.value = State.Loading(0)
        // A rendezvous channel; the use case sends progress and this loop sets Loading on the main
        // thread until the channel is closed.
        val progressChannel = Channel<Int>()
        viewModelScope.launch {
            for (progress in progressChannel) {
                _state.value = State.Loading(progress)
            }
        }
        loadJob = viewModelScope.launch {
            try {
                val localBookPages = useCase.requestBookPages(
                    activity,
                    Glide.with(activity),
                    bookData,
                    progressChannel
                )
                // Closing before Loaded is posted ends the progress loop, so a late Loading value
                // cannot follow; the finally block closes it again on failure paths.
                progressChannel.close()

                this@YLBookReaderViewModel.bookPages = localBookPages
                // Cached Pages belong to the previous book or layout, so they are dropped once
                // bookPages changes.
                pageCache.clear()

                _state.postValue(
                    State.Loaded(
                        localBookPages.title,
                        localBookPages.bindingDirection,
                        localBookPages.recommendBook
                    )
                )

                pagePosition.postValue(PagePosition(0))
                // A book of zero or one page starts on its last page.
                _lastPage.postValue(localBookPages.pageCount <= 1)
                _showRecommendButton.postValue(localBookPages.recommendBook != null)
                _showBuyButton.postValue(localBookPages.buyButtonLabel.isNotEmpty())
                _buyButtonLabel.postValue(localBookPages.buyButtonLabel)
                AnalyticsManager.sendScreenTrackingForBookReader(
                    activity,
                    localBookPages.title,
                    localBookPages.id
                )
            } catch (e: Exception) {
                // A cancellation from a newer loadData call returns to Prepared; any other failure
                // becomes Error.
                _state.postValue(if (e is CancellationException) State.Prepared else State.Error)
            } finally {
                progressChannel.close()
            }
        }
    }

    /**
     * Does nothing unless the state is Loaded with a recommended book and an Activity is between
     * ON_START and ON_STOP.
     */
    fun onRecommendBookClicked() {
        val state = state.value as? State.Loaded

        val recommendBook = state?.recommendBook
        recommendBook ?: return

        currentActivity?.let {
            YLRedirectConfig.from(it)
                .fakeEntry(recommendBook.link)
                .redirect()
        }
    }

    /**
     * Owners that are not Activities leave currentActivity null.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                currentActivity = source as? Activity
            }
            Lifecycle.Event.ON_STOP -> {
                currentActivity = null
            }
            else -> {
            }
        }
    }

    /**
     * Ignores a slot that maps to the current page, so observers of pagePosition are not notified
     * again.
     */
    fun selectPage(position: PagerPosition) {
        val pagePosition = toPagePosition(position)
        if (pagePosition == this.pagePosition.value) {
            return
        }
        this.pagePosition.value = pagePosition
        val pageCount = bookPages?.pageCount ?: 0
        val tempLastPage = pageCount - 1
        // Compares pager slots, so in landscape any slot whose spread holds the final page counts
        // as last; e.g. 6 pages, slot 3 matches page 5.
        _lastPage.value = position == toPagerPosition(PagePosition(tempLastPage))
    }

}
