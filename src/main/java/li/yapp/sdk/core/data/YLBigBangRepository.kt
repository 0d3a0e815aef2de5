/*
 * Resolves the application device id by reading the local store first and calling the remote
 * source only when the stored adid is empty; ids fetched remotely are saved locally before being
 * returned. Bootstrap requests go straight to the remote source. On success their federated ids
 * are saved locally and the Karte tracker is then identified. A failed bootstrap is dropped
 * without reaching the caller.
 */
package li.yapp.sdk.core.data

import android.content.Context
import android.util.Log
import com.newrelic.agent.android.NewRelic
import li.yapp.sdk.core.data.datastore.YLBigBangLocalDataSource
import li.yapp.sdk.core.data.datastore.YLBigBangRemoteDataSource
import li.yapp.sdk.model.gson.fragmented.YLBigBangJSON
import li.yapp.sdk.model.gson.fragmented.YLBootstrapJSON
import li.yapp.sdk.support.YLKarteTracker

/**
 * Holds no state of its own: device and federated ids live in the local data source, and context
 * is only passed to the Karte tracker.
 */
class YLBigBangRepository(
    private val context: Context,
    private val localDataSource: YLBigBangLocalDataSource,
    private val remoteDataSource: YLBigBangRemoteDataSource
) {

    suspend fun requestApplicationDeviceId(
        body: Map<String, String>
    ): Result<YLBigBangJSON> {

        Log.d(TAG, "resuestApplicationDeviceId(): body=${body}")

        // A failed local read falls back to an empty device id so that it is fetched remotely
        val deviceIds: Result<YLBigBangJSON> = localDataSource.requestApplicationDeviceId()
            .recover { e ->
                Log.d(TAG, "resuestApplicationDeviceId(): error=${e.message}")
                YLBigBangJSON("")
            }

        if (deviceIds.isFailure) {
            return deviceIds
        }

        val current: YLBigBangJSON = deviceIds.getOrThrow()
        Log.d(TAG, "resuestApplicationDeviceId(): current=${current}")

        // A non-empty stored adid short-circuits, so the remote call happens only when nothing
        // usable is stored, including after a failed local read.
        if (current.adid.isNotEmpty()) {
            return deviceIds
        }

        // A failed local save is only logged and reported to New Relic. The fetched ids are still
        // returned, so a later call with an empty stored adid goes remote again.
        kotlin.runCatching {
            // getOrThrow inside runCatching turns either a failure Result or a thrown exception
            // into a failure that is returned to the caller.
            remoteDataSource.requestApplicationDeviceId(body).getOrThrow()
        }.fold(
            onSuccess = { deviceIds ->
                Log.d(TAG, "resuestApplicationDeviceId(): result=${deviceIds}")
                localDataSource.saveApplicationDeviceId(deviceIds).exceptionOrNull()?.let { e ->
                    Log.d(TAG, "saveApplicationDeviceId(): error=${e.message}")
                    NewRelic.recordHandledException(e, mapOf("errorNo" to "202311-67", "data" to e))
                }

                return Result.success(deviceIds)
            },
            onFailure = {
                return Result.failure(it)
            }
        )
    }

    suspend fun requestBootstrap(body: Map<String, String>) {
        Log.d(TAG, "requestBootstrap(): body=${body}")
        // Save comes before identify, and neither runs when the request fails.
        remoteDataSource.requestBootstrap(body).onSuccess { data ->
            Log.d(TAG, "requestBootstrap(): data=${data}")
            localDataSource.saveFederatedIds(data)
            YLKarteTracker.identify(context)
        }
    }

    companion object {
        private const val TAG = "YLBigBangRepository"
    }
}
