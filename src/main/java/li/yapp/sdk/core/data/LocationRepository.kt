/*
 * Wraps the Play services location clients as coroutine calls: checking that device settings allow
 * a high-accuracy request, reading the last known location once, and streaming location updates.
 * Task listeners are bridged into suspend functions with suspendCoroutine, and the update callback
 * is bridged into a Flow with callbackFlow. The shared defaultLocationRequest drives both the
 * settings check and the default update stream. The permission lint check is suppressed, so
 * callers must already hold location permission.
 */
package li.yapp.sdk.core.data

import android.annotation.SuppressLint
import android.location.Location
import android.os.Looper
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class LocationRepository(
    private val fusedLocationProviderClient: FusedLocationProviderClient,
    private val settingsClient: SettingsClient,
) {
    companion object {
        /**
         * A shared high-accuracy request with a 1,000 ms update interval, built once for all
         * instances.
         */
        private val defaultLocationRequest: LocationRequest =
            LocationRequest.create().apply {
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                interval = 1_000L
            }
    }

    /**
     * 位置情報を取得するための設定を確認します。
     *
     * @param resolveHandler ユーザーに位置情報の設定変更を求めるための処理を行います。
     * @return 位置情報の設定が適切であればtrueを、解決可能なエラーの場合はresolveHandlerの結果を、その他の場合はfalseを返します。
     */
    suspend fun checkLocationSettings(resolveHandler: (suspend (ResolvableApiException) -> Boolean)?): Boolean {
        val request = LocationSettingsRequest.Builder()
            .addLocationRequest(defaultLocationRequest)
            .build()

        // Success and failure are both folded into a Result, so the exception is classified below
        // instead of being thrown out of this function.
        val result = suspendCoroutine<Result<Boolean>> { continuation ->
            val task = settingsClient.checkLocationSettings(request)
            // 位置設定の確認が成功した場合は、trueを返す
            task.addOnSuccessListener { continuation.resume(Result.success(true)) }
            task.addOnFailureListener { continuation.resume(Result.failure(it)) }
        }

        // A ResolvableApiException with no handler falls back to false, the same as any other
        // failure.
        return result.getOrElse {
            when (it) {
                is ResolvableApiException -> resolveHandler?.invoke(it) ?: false
                else -> false
            }
        }
    }

    /**
     * 非同期
     * Permissionに対するLintチェックを無効化しているので、この関数を呼び出すときにはあらかじめ位置情報アクセス権限のチェックを行う。
     */
    @SuppressLint("MissingPermission")
    suspend fun getLastLocation(): Location? {
        // Resumes with the location on success, and with null if the task fails or is
        // cancelled; a null location is passed through as is.
        return suspendCoroutine { continuation ->
            val task = fusedLocationProviderClient.lastLocation
            task.addOnSuccessListener { location ->
                continuation.resume(location)
            }
            task.addOnFailureListener { continuation.resume(null) }
            task.addOnCanceledListener { continuation.resume(null) }
        }
    }

    /**
     * 位置情報の変更を監視します。
     * 位置情報が更新されるたびに、最新の位置情報をFlowに流します。
     * 収集が終了すると、コールバックを解放します。
     */
    @SuppressLint("MissingPermission")
    fun requestLocationUpdates(locationRequest: LocationRequest = defaultLocationRequest): Flow<Location> {
        // The flow is cold, so the request is registered only when collection starts, and each
        // collector gets its own callback.
        return callbackFlow<Location> {
            val callback = object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    // One result can batch several locations, and only the newest one is emitted.
                    // An empty batch emits nothing.
                    locationResult.locations.lastOrNull()?.let {
                        // trySendBlocking can block the main-looper thread while the channel
                        // buffer is full, rather than dropping the location.
                        this@callbackFlow.trySendBlocking(it)
                    }
                }
            }
            // Callbacks run on the main thread's looper.
            fusedLocationProviderClient.requestLocationUpdates(
                locationRequest,
                callback,
                Looper.getMainLooper(),
            )
            // Suspends until the collector cancels or the channel closes, then unregisters the
            // callback so that updates stop.
            awaitClose {
                fusedLocationProviderClient.removeLocationUpdates(callback)
            }
        }
    }
}
