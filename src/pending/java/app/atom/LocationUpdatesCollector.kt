/*
 * Feeds location updates into the given collector. When either the permission manager or the
 * result launcher is missing, or the update request fails, it emits a single null. On success it
 * forwards every update from the returned flow.
 */
package app.atom

import android.location.Location
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import li.yapp.sdk.core.presentation.LocationManager
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomViewModel

suspend fun AtomViewModel.locationUpdatesCollector(collector: FlowCollector<Location?>) {
        // PermissionManagerかランチャーがなければ位置情報なしとする
        val permissionManager = permissionManager
        // Both properties are copied into locals so that the null check below can smart-cast them.
        val resultLauncher = activityResultLauncher
        if (permissionManager == null || resultLauncher == null) {
            collector.emit(null)
            return
        }

        val locationManager = locationManagerFactory.create(permissionManager, resultLauncher)
        when (val result = locationManager.requestLocationUpdates()) {
            is LocationManager.RequestLocationUpdatesResult.Success -> {
                // emitAll suspends while the update flow runs, so this function returns only when
                // that flow ends or the caller is cancelled.
                collector.emitAll(result.locationUpdates)
            }
            is LocationManager.RequestLocationUpdatesResult.Failure -> {
                collector.emit(null)
            }
        }
    }
