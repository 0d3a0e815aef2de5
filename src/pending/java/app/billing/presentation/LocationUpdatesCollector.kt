/*
 * Builds a cold flow of locations: optionally the last known fix first, then live updates from the
 * repository with repeated coordinates dropped.
 */
package app.billing.presentation

import android.location.Location
import com.google.android.gms.location.LocationRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import li.yapp.sdk.core.presentation.LocationManager

fun LocationManager.collectLocationUpdates(useLastLocation: Boolean): Flow<Location?> {
    return flow {
        if (useLastLocation) {
            // A null last location is skipped, so nothing comes before live updates.
            locationRepository.getLastLocation()?.let { emit(it) }
        }
        val locationRequest = LocationRequest.create().apply {
            O()
            Z = 5000L
            priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
        }
        emitAll(
            locationRepository.requestLocationUpdates(locationRequest)
                .distinctUntilChanged { old, new -> old.latitude == new.latitude && old.longitude == new.longitude }
        )
    }
}
