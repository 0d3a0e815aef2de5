/*
 * Turns the notification history stream into list cells, narrowed by tags taken from a tab URL,
 * and passes cell actions and analytics on to a Callback set by the view. History items go through
 * convertToNotificationCell and the tag filter on a background dispatcher, then become LiveData,
 * where each cell gets this view model as its callback. reloadData syncs on the default dispatcher
 * and reports the screen or an error on the main dispatcher. tagFilters and tabUrl are plain
 * fields read only when a new history list arrives or a reload runs, so setTabUrl changes later
 * emissions and reloads only.
 */
package li.yapp.sdk.features.notification.presentaion.viewmodel

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.core.util.YLNetworkUtil
import li.yapp.sdk.di.DefaultDispatcher
import li.yapp.sdk.di.MainDispatcher
import li.yapp.sdk.features.notification.domain.entity.NotificationItem
import li.yapp.sdk.features.notification.domain.usecase.YLNotificationUseCase
import li.yapp.sdk.features.notification.presentaion.entity.YLNotificationCell
import li.yapp.sdk.model.gson.YLLink
import java.util.Date

class YLNotificationViewModel(
    private val useCase: YLNotificationUseCase,
    applicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase,
    private val application: Application,
    @MainDispatcher private val mainDispatcher: CoroutineDispatcher,
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher
) : ViewModel(), YLNotificationCell.YLNotificationViewModelCallback {

    companion object {
        private val TAG = YLNotificationViewModel::class.java.simpleName
    }

    /**
     * Viewを持つクラスが実装するCallback
     */
    interface Callback {
        fun redirect(link: YLLink)
        fun showErrorSnackbar()
        fun showNetworkWarning()
        fun sendScreen(id: String, title: String?)
        fun sendEventForNotificationDetail(summary: String?, date: Date)
        fun sendEventForNotificationOpen(summary: String?, date: Date)
    }

    /**
     * タブのURL（タグとタブ名の取得に使う）
     */
    private var tabUrl: String? = null

    /**
     * 通知リストフィルタリングのタグ
     */
    private var tagFilters: List<String> = mutableListOf()

    /**
     * A cell is kept when any of its tags is in tagFilters. With filters [news], a cell tagged
     * [sale, news] stays and one tagged [sale] is dropped. Empty filters keep every cell.
     */
    val cells: LiveData<List<YLNotificationCell>> =
        useCase.observeNotificationHistory()
            .map { notificationItemList -> notificationItemList.map { convertToNotificationCell(it) } }
            .map { notificationCellList ->
                if (tagFilters.isEmpty()) {
                    notificationCellList
                } else {
                    notificationCellList.filter { list -> list.tags.any { tagFilters.contains(it) } }
                }
            }
            .asLiveData(Dispatchers.Default)
            .map { notificationCellList ->
                if (!YLNetworkUtil.isOnline(application)) {
                    // The list is still emitted while offline, and the warning is raised again on
                    // each emission that arrives offline.
                    viewModelScope.launch { callback?.showNetworkWarning() }
                }
                // Copying each cell with this view model as its callback sends cell clicks and
                // events back through the methods below.
                notificationCellList.map { it.copy(callback = this@YLNotificationViewModel) }
            }

    /**
     * Text color for the empty-list message, taken from the list title color in the design
     * settings.
     */
    val emptyMessageColor: Flow<Int> = applicationDesignSettingsUseCase.observe()
        .map { it.list.titleColor }

    var callback: Callback? = null

    /**
     * NotificationItem をセルのデータに変換する
     */
    private fun convertToNotificationCell(item: NotificationItem): YLNotificationCell =
        YLNotificationCell(
            id = item.id,
            iconUrl = item.iconUrl,
            date = item.date,
            title = item.title,
            titleVisibility = if (item.title.isEmpty()) View.GONE else View.VISIBLE,
            body = item.body,
            bodyVisibility = if (item.body.isEmpty()) View.GONE else View.VISIBLE,
            imageUrl = item.imageUrl,
            imageVisibility = if (item.imageUrl.isEmpty()) View.GONE else View.VISIBLE,
            link = item.link,
            tags = item.entry.tags
        )

    /**
     * Returns Unit when no view callback is set, so the call does nothing.
     */
    override fun redirect(link: YLLink) = callback?.redirect(link) ?: Unit

    /**
     * 通知一覧データをリロードする
     */
    fun reloadData() {
        viewModelScope.launch {
            withContext(defaultDispatcher) {
                reloadDataTask()
            }
        }
    }

    /**
     * Runs on the default dispatcher, so findTabName runs off the main thread. Only the callback
     * calls switch to the main dispatcher.
     */
    private suspend fun reloadDataTask() {
        useCase.syncNotificationData()
            .onSuccess { notificationApp ->
                if (tabUrl == null) {
                    withContext(mainDispatcher) {
                        callback?.sendScreen(notificationApp.screenId, null)
                    }
                } else {
                    val title = useCase.findTabName(tabUrl!!)
                    withContext(mainDispatcher) {
                        callback?.sendScreen(notificationApp.screenId, title)
                    }
                }
            }
            .onFailure {
                withContext(mainDispatcher) {
                    callback?.showErrorSnackbar()
                }
            }
    }

    override fun sendEventForNotificationDetail(summary: String?, date: Date) =
        callback?.sendEventForNotificationDetail(summary, date) ?: Unit

    /**
     * The open event is sent at most once per id. Already-read ids return early, and unread ones
     * send the event on the main thread and are then marked read. If the read-status lookup fails,
     * nothing is sent.
     */
    override fun sendEventForNotificationOpen(id: String, summary: String?, date: Date) {
        viewModelScope.launch(Dispatchers.Default) {
            useCase.isReadNotification(id).onSuccess { status ->
                // 既読でなければ、イベントを送信する
                if (status) return@launch
                withContext(Dispatchers.Main) {
                    callback?.sendEventForNotificationOpen(summary, date)
                }
                useCase.setReadNotification(id)
            }
        }
    }

    /**
     * URLからタグを抽出
     */
    fun setTabUrl(href: String) {
        tabUrl = href
        // Matches "tags[" followed by one or more "]" and then a value up to the next "&". For
        // "x?tags[]=a&tags[]=b&id=1" this collects [a, b].
        val regex = Regex("(tags\\[]+)=([^&]*)")
        val matches: Sequence<MatchResult> = regex.findAll(href)
        val tags: MutableList<String> = mutableListOf()
        matches.forEach { result ->
            val key = result.groupValues.getOrNull(1)
            val value = result.groupValues.getOrNull(2)
            // Pairs with an empty value, such as "tags[]=&", are skipped.
            if (!key.isNullOrEmpty() && !value.isNullOrEmpty()) tags.add(value)
        }
        // Replaces the previous filters entirely instead of adding to them.
        tagFilters = tags
    }

    /**
     * Opens the URI with an ACTION_VIEW intent from the current activity. It does nothing when the
     * application or the current activity is null.
     */
    override fun startActivityWithActionView(uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        BaseApplication.getApplication()?.currentActivity()?.startActivity(intent)
    }
}
