/*
 * Loads the detail screen's data through the use case and publishes it as a StateFlow that starts
 * at Loading and moves to Success or Error. The view model also acts as the callback for the
 * cells: it passes their redirects to its own Callback, flips likes and sends them through the use
 * case, and turns a finished like animation into a list position. Screen tracking, cache warnings
 * and all other outward events go through the nullable callback field, so they are dropped while
 * it is unset. Once content has been shown, a later failure only raises a cache warning and leaves
 * the content in place.
 */
package li.yapp.sdk.features.news.presentation.viewmodel

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.telretor.data.YLBioCarouselCell
import li.yapp.sdk.features.telretor.data.YLBioLikeCell
import li.yapp.sdk.features.telretor.data.YLBioNormalCell
import li.yapp.sdk.features.telretor.data.YLBioPrDividedCell
import li.yapp.sdk.features.news.domain.entity.YLPrDetailData
import li.yapp.sdk.features.news.domain.usecase.YLPrDetailUseCase
import li.yapp.sdk.model.gson.YLLink

@Instrumented
class YLPrDetailViewModel(private val useCase: YLPrDetailUseCase) : ViewModel(),
    YLBioNormalCell.YLBioNormalViewModelCallback,
    YLBioPrDividedCell.YLBioDividedViewModelCallback,
    YLBioCarouselCell.YLBioCarouselViewModelCallback,
    YLBioLikeCell.YLBioLikeViewModelCallback {
    interface Callback {
        fun redirect(link: YLLink)
        fun showCacheWarning(errorType: ErrorType)
        fun sendScreenTrackingForPrMaster(title: String, id: String)
        fun sendScreenTrackingForPrMasterWithContentName(
            contentName: String,
            id: String,
            tabName: String
        )

        fun notifyItemChanged(position: Int)
        fun sendLikeEvent(isLike: Boolean, id: String, title: String, count: String)
    }

    @Instrumented
    class Factory(private val useCase: YLPrDetailUseCase) : ViewModelProvider.NewInstanceFactory() {
        companion object {
            private val TAG: String = Factory::class.java.simpleName
        }

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            LogInstrumentation.d(TAG, "create modelClass=$modelClass")
            return YLPrDetailViewModel(useCase) as T
        }
    }

    sealed class Status {
        data object Loading : Status()
        data class Success(val detailData: YLPrDetailData) : Status()
        data class Error(val errorType: ErrorType) : Status()
    }

    companion object {
        private val TAG = "YLPrDetailViewModel"
    }

    /**
     * Only reloadData writes this value. It starts as Loading so collectors have a state before
     * the first result arrives.
     */
    private val mutableStatus = MutableStateFlow<Status>(Status.Loading)
    val status = mutableStatus.asStateFlow()

    var callback: Callback? = null
    /**
     * Saved by reloadData because switchLike builds the like request from its href. A like made
     * before the first reload toggles locally but sends no request.
     */
    private var link: YLLink? = null

    fun reloadData(link: YLLink, entryLinks: List<YLLink>?) {
        LogInstrumentation.d(TAG, "[reloadData] link=$link entryLinks=$entryLinks")

        this.link = link
        viewModelScope.launch {
            // Loading is shown only when no content has loaded yet, so a refresh keeps the current
            // content on screen.
            if (status.value !is Status.Success) mutableStatus.value = Status.Loading

            // The view model passes itself here because it implements the cell callback
            // interfaces.
            val result = useCase.reloadData(link = link, callback = this@YLPrDetailViewModel)

            if (result.isSuccess) {
                val cacheable = result.getOrThrow()
                val prData = cacheable.get()
                LogInstrumentation.d(TAG, "[reloadData][success] prData=$prData")

                // A null or empty list sends no tracking. One entry link sends plain tracking. Two
                // or more, for example three, add link.title as the tab name.
                if (!entryLinks.isNullOrEmpty()) {
                    if (entryLinks.size == 1) {
                        callback?.sendScreenTrackingForPrMaster(prData.title, prData.id)
                    } else {
                        callback?.sendScreenTrackingForPrMasterWithContentName(
                            contentName = prData.title,
                            id = prData.id,
                            tabName = link.title
                        )
                    }
                }

                mutableStatus.value = Status.Success(prData)

                // Content from the cache is still shown as Success. The warning then uses the
                // stored exception, or UnknownError when there is none.
                if (cacheable.isCache) {
                    val errorType =
                        cacheable.exception?.let(ErrorType.Companion::fromNetWorkError)
                            ?: ErrorType.UnknownError
                    callback?.showCacheWarning(errorType)
                }
            }

            // If an earlier load already reached Success, a failure only shows a warning.
            // Otherwise it replaces Loading with Error.
            result.exceptionOrNull()?.let { error ->
                LogInstrumentation.e(
                    TAG,
                    "[reloadData][error] e.message=${error.message}",
                    error
                )
                val errorType = ErrorType.fromNetWorkError(error)
                if (status.value is Status.Success) {
                    callback?.showCacheWarning(errorType)
                } else {
                    mutableStatus.value = Status.Error(errorType)
                }
            }
        }
    }

    override fun redirect(link: YLLink) {
        LogInstrumentation.d(TAG, "[redirect] link=$link")
        callback?.redirect(link)
    }

    override fun switchLike(cell: YLBioLikeCell) {
        // Nothing changes when the cell has no like or no data has loaded.
        val like = cell.like ?: return
        val detailData = (status.value as? Status.Success)?.detailData ?: return
        val title = detailData.title
        val id = detailData.id

        // Both flags flip before the request is sent. They are not restored when setLike fails;
        // only the like event is skipped.
        like.isLiked = !like.isLiked
        like.toggled = !like.toggled

        viewModelScope.launch {
            val link = link ?: return@launch
            val href = link.href ?: return@launch
            // The like request takes the last path segment without its query and the last "=" value of the href
            val apiId = href.split("/").last()
            val baseUrl = apiId.split("?").first()
            val appId = href.split("=").last()
            // The count is read when the request starts, not when it finishes.
            val count = cell.currentCount

            useCase.setLike(baseUrl, appId, like.isLiked).onSuccess {
                callback?.sendLikeEvent(like.isLiked, id, title, count)
            }
        }
    }

    override fun onLikeAnimationEnd(cell: YLBioLikeCell) {
        val detailData = (status.value as? Status.Success)?.detailData ?: return
        // indexOf returns -1 when the cell is not in the current list, and that -1 is passed on
        // unchanged.
        val index = detailData.cells.indexOf(cell)
        callback?.notifyItemChanged(index)
    }

    fun saveSearchHistory(defaultHref: String, searchText: String) {
        // The app id is the "url" query parameter, so "x?url=abc" gives "abc". Nothing is saved
        // when the search text is blank or the parameter is missing or blank.
        val appId = Uri.parse(defaultHref)
            .getQueryParameter("url")

        if (searchText.isNotBlank() && appId != null && appId.isNotBlank()) {
            viewModelScope.launch {
                useCase.historySave(appId, searchText)
            }
        }
    }
}
