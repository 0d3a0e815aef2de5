/*
 * Queues analytics events in a local table and sends them to the server from a WorkManager job
 * that runs once the network is connected. The tracking methods build a payload, and sendRequest
 * stores it as JSON with a timestamp. It then enqueues a Worker only if no earlier one is still
 * unfinished. The Worker drops rows older than two days, sends up to 50 rows one by one, and
 * deletes each row after it is sent. Screen tracking keeps the previous screen in this instance,
 * so those calls must arrive in screen order.
 */
package li.yapp.sdk.analytics

import android.content.Context
import android.os.Build
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.data.api.service.YLAnalyticsService
import li.yapp.sdk.core.extension.getPackageInfo
import li.yapp.sdk.core.presentation.ActivationManager
import li.yapp.sdk.model.YLAdIDManager
import li.yapp.sdk.model.database.YappliAnalyticsData
import li.yapp.sdk.model.database.YappliAnalyticsDataDao
import li.yapp.sdk.model.gson.YLAnalyticsRequest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.suspendCoroutine

/**
 * Analyticsデータをサーバーに送信するコンポーネント
 *
 * アプリおよびSDKで収集したデータをサーバに送信する。
 *
 * - WorkManagerを使用してオフラインでもリクエスト失敗時にデータを送信キューに格納する。
 * - ネットワークが使用可能になった際にデータを送信する
 */
class YappliDataHubProxy(
    private val appContext: Context,
    private val gson: Gson,
    private val defaultManager: YLDefaultManager,
    private val yappliAnalyticsDataDao: YappliAnalyticsDataDao
) {

    /**
     * Holds the last screen sent through sendScreenTracking. It is null before the first screen
     * and empty after clearPrevScreenData.
     */
    var prevScreenName: String? = null
    var prevScreenNameId: String? = null

    companion object {
        private const val TAG = "YappliDataHubProxy"

        /**
         * This lock is shared by every instance, so only one sendRequest at a time checks for and
         * enqueues work.
         */
        private val mutex = Mutex()

        /**
         * Formats both the stored timestamps and the deletion cutoff, so the two strings share one
         * pattern with a zone offset.
         */
        private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US)
    }

    internal class Worker(
        private val appContext: Context,
        params: WorkerParameters,
        private val defaultManager: YLDefaultManager,
        private val activationCodeManager: ActivationManager,
        private val dao: YappliAnalyticsDataDao,
        private val api: YLAnalyticsService,
        private val adIdManager: YLAdIDManager,
    ) : CoroutineWorker(appContext, params) {

        companion object {
            private const val TAG = "YappliDataHubProxy"
        }

        private val appVersionName: String = appContext.getPackageInfo().versionName ?: ""

        override suspend fun doWork(): Result {
            LogInstrumentation.d(TAG, "[doWork]")

            var isError = false
            try {
                // 2日前のデータを削除する。
                val date = Date()
                // Two days is 2 × 24 × 60 × 60 × 1000 = 172,800,000 ms, which still fits in an Int
                // before it is subtracted.
                date.time = Date().time - 1000 * 60 * 60 * 24 * 2
                val dateStr = dateFormat.format(date)
                dao.deleteDataBefore(dateStr)

                // 送信キューからデータを取得してサーバに送信する
                val dataList = dao.getData(50)

                // Each row becomes one request. Its device, app and activation details are read at
                // send time, while the payload and timestamp come from the stored row.
                for (item in dataList) {
                    val request = YLAnalyticsRequest(
                        defaultManager.udid,
                        defaultManager.sku,
                        activationCodeManager.activationCode ?: "",
                        item.dataJson,
                        item.timestamp,
                        "Android",
                        Build.VERSION.RELEASE,
                        appVersionName,
                        adIdManager.getAndRefreshIfNone(appContext)
                    )
                    LogInstrumentation.d(TAG, "sendRequest:$request")
                    try {
                        api.sendTrankingInfo(request)
                        // A row is deleted only after its send returns, so a failed row stays
                        // queued.
                        dao.delete(item)
                    }  catch (e: Exception) {
                        // Data送信エラー
                        isError = true
                        // The first send error stops the loop, and the remaining rows stay in the
                        // table.
                        break
                    }
                }
            } catch (e :Exception) {
                // イベント送信中にエラーが発生(DataStore,DB)
                isError = true
            }
            return if (isError) {
                // WorkManager does not retry failed work, so leftover rows wait until a later
                // sendRequest enqueues a new Worker.
                Result.failure()
            } else {
                Result.success(Data.EMPTY)
            }
        }
    }

    /**
     * Analyticsのデータを送信キューに登録する。
     */
    suspend fun sendRequest(data: YLAnalyticsRequest.Data) {
        LogInstrumentation.d(TAG, "[sendRequest] data=$data")

        // データベースにデータを登録
        val dataJson = gson.toJson(data)
        // The row is saved before the lock is tried, so the event is kept even when this call
        // enqueues nothing.
        val timestamp = dateFormat.format(Date())
        yappliAnalyticsDataDao.insert(
            YappliAnalyticsData(
                dataJson = dataJson,
                timestamp = timestamp
            )
        )

        // セマフォ獲得
        if (!mutex.tryLock()) {
            // Another call holds the lock and is checking or enqueuing work, so this call returns
            // with its row only stored.
            return
        }

        try {
            val manager = WorkManager.getInstance(appContext)
            // 登録済みのWorkが無いか、全て終了している場合のみ新たに登録する
            val isEnqueued = withContext(Dispatchers.Main) {
                suspendCoroutine<Boolean> { continuation ->
                    val liveData = manager.getWorkInfosByTagLiveData(Worker::class.java.name)
                    liveData.observeForever(YappliDataHubProxySendRequestObserver(continuation, liveData))
                }
            }
            // This is true when no Worker with this tag exists or every one has finished;
            // otherwise nothing new is enqueued.
            if (isEnqueued) {
                // Only network connectivity is required; the battery, charging, idle and storage
                // checks are all turned off.
                val constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .setRequiresBatteryNotLow(false)
                    .setRequiresCharging(false)
                    .setRequiresDeviceIdle(false)
                    .setRequiresStorageNotLow(false)
                    .build()
                val workRequest = OneTimeWorkRequestBuilder<Worker>()
                    .addTag(Worker::class.java.name)
                    .setConstraints(constraints)
                    .build()
                manager.enqueue(workRequest)
            }
        } finally {
            // セマフォ解放
            mutex.unlock()
        }

    }

    fun clearPrevScreenData() {
        // These are set to empty strings rather than null, so the next screen event sends empty
        // previous-screen fields.
        prevScreenName = ""
        prevScreenNameId = ""
    }


    suspend fun sendEventTracking(
        category: String,
        action: String,
        label: String? = null,
        value: Long? = null
    ) {

        // A null label is sent as an empty string, while a null value stays null.
        val data = YLAnalyticsRequest.Data(
            category=category,
            action=action,
            label=label ?: "",
            value=value,
            externalMemberId = defaultManager.externalMemberId
        )
        sendRequest(data)
    }

    suspend fun sendScreenTracking(
        name: String?,
        screenNameId: String?,
    ) {

        val data = YLAnalyticsRequest.Data(
            screenName = name ?: "",
            screenNameId = screenNameId ?: "",
            prevScreenName = prevScreenName,
            prevScreenNameId = prevScreenNameId,
            externalMemberId = defaultManager.externalMemberId
        )
        sendRequest(data)

        // 直前の画面情報を保持
        prevScreenName = name ?: ""
        prevScreenNameId = screenNameId ?: ""
    }
}
