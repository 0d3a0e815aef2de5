/*
 * Loads AR camera contents for one fixed request URL through the injected use case and exposes
 * them to the screen, alongside an error stream and analytics senders. reloadData runs the use
 * case in viewModelScope. A success writes to the backing LiveData, which observers see through
 * contents with consecutive equal values filtered out. Any exception goes to error instead. The
 * recognition and tap senders forward an event's category and label to AnalyticsManager with the
 * application context, and skip events whose category is null or empty. Instances are created
 * through Factory, which supplies the request URL.
 */
package li.yapp.sdk.features.ar.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.features.ar.domain.usecase.YLARCoreAugmentedImageUseCase
import li.yapp.sdk.model.gson.YLAnalyticsEvent

class YLARCoreAugmentedImageViewModel(
    private val useCase: YLARCoreAugmentedImageUseCase,
    application: Application,
    private val requestUrl: String
) : AndroidViewModel(application) {

    companion object {
        private const val TAG = "YLARCoreAugmentedImageViewModel"
    }

    /**
     * ViewModelを生成するファクトリー
     */
    interface Factory {
        fun create(requestUrl: String): YLARCoreAugmentedImageViewModel
    }

    /**
     * With a slow collector at most one pending error is buffered and the older one is dropped, so
     * emit never suspends. With no collector at all, emitted errors are not kept.
     */
    private val _error = MutableSharedFlow<Exception>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    private val mutableContents = MutableLiveData<ContentsEntity>()

    /**
     * 表示するARカメラのデータ　
     */
    val contents: LiveData<ContentsEntity> = mutableContents
        .distinctUntilChanged()
        .map { contents -> contents }

    /**
     * エラー
     */
    val error: SharedFlow<Exception>
        get() = _error

    fun reloadData() {
        viewModelScope.launch {
            try {
                val contentsEntity = useCase(requestUrl)
                // viewModelScope runs on the main dispatcher, so assigning value directly is
                // allowed here.
                mutableContents.value = contentsEntity
            } catch (e: Exception) {
                _error.emit(e)
            }
        }
    }

    /**
     * AR画面のスクリーントラッキングの送信
     */
    private fun sendEventForAr(screenName: String, screenClass: String) {
        AnalyticsManager.sendScreenTrackingForAR(getApplication<Application>(), screenName, screenClass)
    }

    /**
     * ARカメラ認識イベントの送信
     */
    fun sendEventForArRecognition(analytics: YLAnalyticsEvent) {
        // カテゴリーがない場合はイベントを送らない
        val category = analytics.category ?: return

        if (category.isNotEmpty()) {
            AnalyticsManager.sendEventForArRecognition(
                context = getApplication<Application>(),
                category = category,
                label = analytics.label
            )
        }
    }

    /**
     * ARカメラタップイベントの送信
     */
    fun sendEventForArTap(analytics: YLAnalyticsEvent) {
        val category = analytics.category ?: return
        if (category.isNotEmpty()) {
            AnalyticsManager.sendEventForArTap(
                context = getApplication<Application>(),
                category = category,
                label = analytics.label
            )
        }
    }

}
