/*
 * Sets the model's current location from the last known fix, or, failing that, from the first
 * update after the location settings check passes.
 */
package app.form2

import kotlinx.coroutines.flow.first
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

suspend fun fetchLocationAndCheckSettings(
    model: Form2ViewModel,
    locationErrorHandler: suspend (e: Throwable) -> Unit
) {
    with(model.locationRepository) {
        val lastLocation = getLastLocation()
        if (lastLocation != null) {
            model.currentLocation.update(lastLocation)
        } else {
            // A false settings check leaves the current location untouched.
            checkLocationSettings(locationErrorHandler).takeIf { it }
                ?.run {
                    requestLocationUpdates().first()
                        .also(model.currentLocation::update)
                }
        }
    }
}
