/*
 * Measures the distance from a given Location to this LatLng with Location.distanceBetween and
 * returns it as meters, kilometers and a display label.
 */
@file:JvmName("LatLngExtKt")

package li.yapp.sdk.features.shop.domain.extension

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import li.yapp.sdk.features.shop.domain.entity.LocationDistance

fun LatLng.calculateDistance(location: Location, maxDisplayDistance: Double = Double.MAX_VALUE): LocationDistance {
    val results = FloatArray(3)
    Location.distanceBetween(
        location.latitude,
        location.longitude,
        latitude,
        longitude,
        results,
    )

    val resultMeter = results[0]

    val resultKiloMeter = resultMeter / 1000
    var distanceDisplayString = ""

    // The label stays empty once the distance reaches maxDisplayDistance, in kilometers; the
    // default of Double.MAX_VALUE keeps it shown.
    if (resultKiloMeter < maxDisplayDistance) {
        distanceDisplayString = when {
            // For example, 850 m is 0.85 km and reads "850.0 m", while 2500 m reads "2.5 km".
            resultKiloMeter < 1 -> {
                String.format("%.1f m", resultMeter)
            }
            else -> {
                String.format("%.1f km", resultKiloMeter)
            }
        }
    }

    return LocationDistance(
        resultMeter,
        resultKiloMeter,
        distanceDisplayString,
    )
}
