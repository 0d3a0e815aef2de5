/*
 * Gets the device location in three steps. It first needs location permission, asking the user
 * when neither fine nor coarse is granted. It then needs the location settings, letting the user
 * resolve them through an intent sender. Only after both does it return a cold Flow of locations.
 * requestLatestLocation follows the same path and takes just the first value of that flow. Each
 * instance is tied to the PermissionManager and launcher passed to it, and Factory lets callers
 * supply those two.
 */
package li.yapp.sdk.core.presentation

import android.app.Activity.RESULT_OK
import android.location.Location
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.location.LocationRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import li.yapp.sdk.core.data.LocationRepository
import li.yapp.sdk.core.presentation.PermissionManager.Permission
import li.yapp.sdk.core.presentation.extension.SynchronousActivityResultLauncher

class LocationManager constructor(
    private val locationRepository: LocationRepository,
    private val permissionManager: PermissionManager,
    private val activityResultLauncher: SynchronousActivityResultLauncher<IntentSenderRequest, ActivityResult>
) {

    sealed interface RequestLocationUpdatesResult {
        object PermissionDenied : RequestLocationUpdatesResult

        object UseLocationSettingsDisabled : RequestLocationUpdatesResult

        data class Success(val locationUpdates: Flow<Location>) : RequestLocationUpdatesResult
    }

    suspend fun requestLocationUpdates(useLastLocation: Boolean = true): RequestLocationUpdatesResult {
        val permissionState = permissionManager.checkPermissionStates(LOCATION_PERMISSIONS)
        // Either permission is enough. A request is made only when neither is granted, and
        // PermissionDenied follows only if the request also grants neither.
        if (permissionState.grantedPermissions.isEmpty()) {
            val requestPermissionResult = permissionManager.requestPermissions(LOCATION_PERMISSIONS)
            if (requestPermissionResult.grantedPermissions.isEmpty()) {
                return RequestLocationUpdatesResult.PermissionDenied
            }
        }

        // The lambda gets an exception whose resolution is shown to the user. A null activity
        // result, or any code other than RESULT_OK, counts as the settings being declined.
        val validLocationSettings = locationRepository.checkLocationSettings { exception ->
            val intentSenderRequest = IntentSenderRequest.Builder(exception.resolution).build()
            // ask the user to resolve the location settings and report whether it succeeded
            val activityResult = activityResultLauncher.launchSync(input = intentSenderRequest)
            activityResult?.resultCode == RESULT_OK
        }
        return if (validLocationSettings) {
            RequestLocationUpdatesResult.Success(
                locationUpdates = flow {
                    if (useLastLocation) {
                        val tempLocation = locationRepository.getLastLocation()
                        if (tempLocation != null) {
                            emit(tempLocation)
                        }
                    }
                    val location = LocationRequest.create().apply {
                        // The values are in milliseconds: updates are asked for every 10 seconds,
                        // and may arrive as often as every 5 seconds.
                        interval = 10000
                        fastestInterval = 5000
                        priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
                    }
                    // skip updates that moved less than 50 meters from the previous one
                    emitAll(locationRepository.requestLocationUpdates(locationRequest = location)
                        .distinctUntilChanged { old, new -> new.distanceTo(old) < 50f }
                    )
                }
            )
        } else {
            RequestLocationUpdatesResult.UseLocationSettingsDisabled
        }
    }

    /**
     * Failure does not say which step failed, because both PermissionDenied and
     * UseLocationSettingsDisabled map to it.
     */
    sealed interface RequestLatestLocationResult {
        data class Success(val location: Location) : RequestLatestLocationResult

        /** No permission or the location settings were declined. */
        object Failure : RequestLatestLocationResult
    }

    /**
     * The device's current location: the last known one when there is one, else the first update;
     * asks for the permission and the settings as [requestLocationUpdates] does.
     */
    suspend fun requestLatestLocation(): RequestLatestLocationResult =
        when (val result = requestLocationUpdates()) {
            is RequestLocationUpdatesResult.Success -> RequestLatestLocationResult.Success(result.locationUpdates.first())
            else -> RequestLatestLocationResult.Failure
        }

    interface Factory {
        fun create(
            permissionManager: PermissionManager,
            activityResultLauncher: SynchronousActivityResultLauncher<IntentSenderRequest, ActivityResult>
        ): LocationManager
    }

    companion object {
        val LOCATION_PERMISSIONS = listOf(Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION)
    }

}
