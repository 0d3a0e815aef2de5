/*
 * Backs the notification history screen. It merges the stored notification stream with tag filters
 * parsed from the tab URL, turns each item into a cell with visibility flags, and exposes the
 * cells as LiveData. Loading the screen layout moves a Loading, Success or Error state flow. Cells
 * call back into the view model for redirects, open and detail events and ACTION_VIEW launches,
 * which it passes on to an optional Callback. Call setTabUrl before reloadData, since reloadData
 * fetches the layout for the stored tab URL, which starts empty.
 */
package li.yapp.sdk.features.notification.presentation.viewmodel

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.di.DefaultDispatcher
import li.yapp.sdk.di.MainDispatcher
import li.yapp.sdk.features.notification.domain.entity.NotificationItem
import li.yapp.sdk.features.notification.domain.entity.NotificationScreenId
import li.yapp.sdk.features.notification.domain.usecase.NotificationHistoryScreenLayoutUseCase
import li.yapp.sdk.features.notification.domain.usecase.NotificationHistoryUseCase
import li.yapp.sdk.features.notification.domain.usecase.ReadNotificationUseCase
import li.yapp.sdk.features.notification.presentation.entity.YLNotificationCell
import li.yapp.sdk.model.gson.YLLink
import java.util.Date

@Instrumented
class YLNotificationViewModel(
    private val useCase: NotificationHistoryScreenLayoutUseCase,
    notificationHistoryUseCase: NotificationHistoryUseCase,
    private val readNotificationUseCase: ReadNotificationUseCase,
    applicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase,
    private val application: Application,
    @MainDispatcher
    private val mainDispatcher: CoroutineDispatcher,
    @DefaultDispatcher
    private val defaultDispatcher: CoroutineDispatcher,
) : ViewModel(), YLNotificationCell.YLNotificationViewModelCallback {

    companion object {

        const val TAG = "YLNotificationViewModel"

    }

    /**
     * Implemented by the hosting screen; every call goes through the nullable callback field, so
     * events are dropped silently while it is unset.
     */
    interface Callback {
        fun sendScreen(id: NotificationScreenId, title: String?)
        fun sendEventForNotificationOpen(summary: String?, date: Date)
        fun sendEventForNotificationDetail(summary: String?, date: Date)
        fun showNetworkWarning()
        fun redirect(link: YLLink)
    }

    /**
     * Success carries a non-null errorType when the layout came from cache, so the screen can show
     * stale content with a warning; Error means no layout was obtained.
     */
    sealed interface UiState {

        data object Loading : UiState

        data class Success(
            val errorType: ErrorType?
        ) : UiState

        data class Error(
            val errorType: ErrorType
        ) : UiState

    }

    var callback: Callback? = null

    private val mutableState = MutableStateFlow<UiState>(UiState.Loading)
    val state: StateFlow<UiState> = mutableState

    private var tabUrl: String = ""
    /**
     * Holds tag values, not cells, as parsed by setTabUrl; each new value re-runs the combine
     * behind cells.
     */
    private val mutableCells: MutableStateFlow<List<String>> = MutableStateFlow(listOf())

    /**
     * combine waits for both sources, and mutableCells starts with an empty list, so the first
     * emission depends only on the history stream; filtering and mapping run on defaultDispatcher.
     */
    val cells: LiveData<List<YLNotificationCell>> =
        combine(notificationHistoryUseCase.observe(), mutableCells) { items, tags ->
            filterNotificationsByTags(items, tags)
        }.map { items ->
            items.map { convertToNotificationCell(it) }
        }.asLiveData(defaultDispatcher)

    /**
     * The empty-message text reuses the list title color from the application design settings.
     */
    val emptyMessageColor: Flow<Int> = applicationDesignSettingsUseCase.observe().map {
        return@map it.list.titleColor
    }

    private fun convertToNotificationCell(item: NotificationItem): YLNotificationCell {

        // Empty fields map to GONE so the cell layout collapses that part instead of leaving blank
        // space.
        val titleVisibility = if (item.title.isEmpty()) View.GONE else View.VISIBLE
        val bodyVisibility = if (item.body.isEmpty()) View.GONE else View.VISIBLE
        val imageVisibility = if (item.imageUrl.isEmpty()) View.GONE else View.VISIBLE

        return YLNotificationCell(item, titleVisibility, bodyVisibility, imageVisibility, this)
    }

    override fun redirect(link: YLLink) {
        LogInstrumentation.v(TAG, "[redirect] link=$link")

        callback?.redirect(link)
    }

    fun reloadData() {

        LogInstrumentation.v(TAG, "[reloadData]")

        viewModelScope.launch {

            // fetchLayout yields a Result; a failure becomes UiState.Error, mapped from the thrown
            // error.
            useCase.fetchLayout(tabUrl)
                .onFailure { error ->
                    LogInstrumentation.e(TAG, "[reloadData][error] error.message=${error.message}", error)

                    val errorType = ErrorType.fromNetWorkError(error)
                    mutableState.value = UiState.Error(errorType)
                }
                .onSuccess { cacheable ->
                    val layout = cacheable.get()

                    // The screen callback is invoked on the main dispatcher, while the fetch
                    // itself runs in viewModelScope.
                    withContext(mainDispatcher) {
                        callback?.sendScreen(layout.screenId, layout.tabName)
                    }

                    val exception = cacheable.exception
                    // A layout served from cache gets an error type from its stored exception, or
                    // UnknownError if none was recorded; a fresh layout gives null.
                    val errorType = when {
                        cacheable.isCache -> {
                            exception?.let { ErrorType.fromNetWorkError(it) } ?: ErrorType.UnknownError
                        }

                        else -> null
                    }
                    mutableState.value = UiState.Success(errorType)
                }
        }
    }

    override fun sendEventForNotificationDetail(summary: String?, date: Date) {
        LogInstrumentation.v(TAG, "[sendEventForNotificationDetail] summary=$summary, date=$date")

        callback?.sendEventForNotificationDetail(summary, date)
    }

    override fun sendEventForNotificationOpen(item: NotificationItem, date: Date) {
        LogInstrumentation.v(TAG, "[sendEventForNotificationOpen] item=$item, date=$date")

        // The order is check read, send the event, then mark read, so the read flag limits the
        // open event to an item's first open; it runs off the main thread and hops to
        // mainDispatcher only for the callback.
        viewModelScope.launch(defaultDispatcher) {
            // 既読の通知ではイベントを送らない。既読状態が読めなければ何もしない
            val isRead = readNotificationUseCase.isReadItem(item).getOrElse { error ->
                LogInstrumentation.e(TAG, "[sendEventForNotificationOpen][isReadNotification][error] error.message=${error.message}", error)
                return@launch
            }
            if (isRead) return@launch
            withContext(mainDispatcher) {
                callback?.sendEventForNotificationOpen(item.body, date)
            }
            readNotificationUseCase.setReadItem(item)
        }
    }

    fun setTabUrl(href: String) {
        tabUrl = href

        // parse query params: tags[]=value
        val tags = Regex("(tags\\[]+)=([^&]*)").findAll(href)
            .map { match ->
                val (_, key, value) = match.groupValues
                key to value
            }
            .filter { group ->
                val (key, value) = group
                key.isNotEmpty() && value.isNotEmpty()
            }
            .map { group ->
                val (_, value) = group
                value
            }
        // StateFlow emits only when the new list differs from the current one, so setting the same
        // tags again does not re-filter.
        mutableCells.value = tags.toList()
    }

    override fun startActivityWithActionView(uri: Uri) {
        LogInstrumentation.v(TAG, "[startActivityWithActionView] uri=$uri")

        val intent = Intent(Intent.ACTION_VIEW, uri)
        // The intent starts from the current activity, not the Application context; if there is no
        // application or no current activity, nothing is launched.
        val activity = BaseApplication.getApplication()?.currentActivity()
        activity?.startActivity(intent)
    }

}
