/*
 * Opens the Google Maps app on a place or a route. It builds a Maps URL with api=1 from a
 * coordinate, a place ID or both, then starts an explicit ACTION_VIEW intent at the Maps activity.
 * Both public methods share launchGoogleMaps and return every outcome as a Result rather than
 * throwing, so callers check isFailure instead of catching.
 */
package li.yapp.sdk.core.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.android.gms.maps.model.LatLng
import com.newrelic.agent.android.NewRelic
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation

@Instrumented
object GoogleMapUtils {

    /**
     * Targets the Maps activity by class name, so no chooser or browser fallback is offered. Only
     * ActivityNotFoundException becomes a failure here, after it is logged and recorded with the
     * errorNo and the URI; any other exception goes to the callers' Throwable catch.
     */
    private fun launchGoogleMaps(context: Context, uri: Uri): Result<Unit> {
        val launchIntent = Intent()
        launchIntent.action = Intent.ACTION_VIEW
        launchIntent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity")
        launchIntent.data = uri
        return try {
            context.startActivity(launchIntent)
            LogInstrumentation.d("GoogleMapUtils", "Successfully launched Google Maps with URL: $uri")
            Result.success(Unit)
        } catch (e: ActivityNotFoundException) {
            LogInstrumentation.w("GoogleMapUtils", "Google Maps app not found, URL: $uri", e)
            NewRelic.recordHandledException(e, hashMapOf<String, Any>().also {
                it["errorNo"] = "202311-50"
                it["data"] = uri
            })
            Result.failure(e)
        }
    }

    fun openPlaceInfo(context: Context, placeId: String, latLng: LatLng?): Result<Unit> {
        return try {
            val uriBuilder = Uri.parse("https://www.google.com/maps/search/").buildUpon()
                .appendQueryParameter("api", "1")
            val query = latLng?.let { "${it.latitude},${it.longitude}" }
            // Stops before any launch when there is neither a coordinate nor a non-blank place ID,
            // and the exception becomes Result.failure below. Example: latLng (35.0, 139.0) with
            // placeId "abc" gives a search URL with api=1, query "35.0,139.0" and
            // query_place_id=abc.
            if (query == null && placeId.isBlank()) {
                throw IllegalArgumentException("All parameters empty in openPlaceInfo")
            }
            query?.let {
                uriBuilder.appendQueryParameter("query", it)
            }
            if (placeId.isNotBlank()) {
                uriBuilder.appendQueryParameter("query_place_id", placeId)
            }
            val uri = uriBuilder.build()
            launchGoogleMaps(context, uri)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    fun openRouteInfo(context: Context, placeId: String, dst: LatLng?): Result<Unit> {
        return try {
            val uriBuilder = Uri.parse("https://www.google.com/maps/dir/").buildUpon()
                .appendQueryParameter("api", "1")
            val query = dst?.let { "${it.latitude},${it.longitude}" }
            // Same rule as openPlaceInfo, but the values go into destination and
            // destination_place_id of a directions URL, and no origin is set.
            if (query == null && placeId.isBlank()) {
                throw IllegalArgumentException("All parameters empty in openRouteInfo")
            }
            query?.let {
                uriBuilder.appendQueryParameter("destination", it)
            }
            if (placeId.isNotBlank()) {
                uriBuilder.appendQueryParameter("destination_place_id", placeId)
            }
            val uri = uriBuilder.build()
            launchGoogleMaps(context, uri)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
