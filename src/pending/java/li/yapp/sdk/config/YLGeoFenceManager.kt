package li.yapp.sdk.config

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import li.yapp.sdk.R
import li.yapp.sdk.core.receiver.YLGeoFenceBroadcastReceiver
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.notification.domain.entity.NotificationItem

@Instrumented
public class YLGeoFenceManager {
    private val requestIds = ArrayList<String>()

    /**
     * Rebuilds the fence set on each call: fences from earlier calls are cleared first, then only
     * GEO_FENCE items become new fences.
     */
    fun connectGeoFence(context: Context, notificationItems: List<NotificationItem>) {
        // Remove the geofences registered by the previous call
        if (!requestIds.isEmpty()) {
            S6.d_2(
                context,
                S6.c_2.k,
                w6.b_2.a,
                w6.e_2.c,
            ).c(
                1,
                x6.o_2.a().apply {
                    c = I3.c_2(requestIds)
                    b = 2425
                }.f(),
            )
        }
        // Remove the geofences whose ids were persisted earlier
        val savedIds = YLDefaultManager.getInstance(context).getGeofenceIds()
        if (!savedIds.isEmpty()) {
            S6.d_2(
                context,
                S6.c_2.k,
                w6.b_2.a,
                w6.e_2.c,
            ).c(
                1,
                x6.o_2.a().apply {
                    c = I3.c_2(savedIds)
                    b = 2425
                }.f(),
            )
        }
        // Cleared before the early returns. With no items or no fine location permission, nothing
        // new is registered and the persisted ids are left as they were, so the next call clears
        // them again.
        requestIds.clear()

        if (notificationItems.isEmpty()) return

        if (b2.a_2.b(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION,
            ) != PackageManager.PERMISSION_GRANTED
        ) return

        val fences = ArrayList<S6.r_2>()
        for (item in notificationItems) {
            // Every item id is recorded, not only GEO_FENCE ones, so the next call's removal
            // covers all of them.
            requestIds.add(item.id)

            if (item.type == NotificationItem.Type.GEO_FENCE) {
                // geoPushRegion holds "geo:<latitude>,<longitude>;u=<radius>"
                val geoTag = item.geoPushRegion.split("geo:").dropLastWhile { it.isEmpty() }
                val region = geoTag[1].split(";u=").dropLastWhile { it.isEmpty() }
                val latLng = region[0].split(",").dropLastWhile { it.isEmpty() }
                val radius = region[1].toFloat()
                val responsiveness = context.resources.getInteger(R.integer.geofence_notification_responsiveness)
                // 2 = exit transition, 1 = enter transition
                val transitionTypes = if (pc.o_2.g(item.id, "2", false)) 2 else 1
                val requestId = item.id
                z6.A_2.k(requestId, "Request ID can't be set to null")
                val latitude = latLng[0].toDouble()
                val longitude = latLng[1].toDouble()
                // Latitude must lie in -90..90, longitude in -180..180, and radius must be above
                // zero. NaN fails every one of these conditions.
                z6.A_2.a("Invalid latitude: $latitude", !(latitude < -90.0) && latitude <= 90.0)
                z6.A_2.a("Invalid longitude: $longitude", !(longitude < -180.0) && longitude <= 180.0)
                z6.A_2.a("Invalid radius: $radius", radius > 0.0f)
                if (transitionTypes == 0) {
                    throw IllegalArgumentException("Transitions types not set.")
                }
                // Responsiveness comes from a resource and must be zero or more.
                if (responsiveness < 0) {
                    throw IllegalArgumentException("Notification responsiveness should be nonnegative.")
                }

                fences.add(
                    S6.r_2(
                        requestId,
                        transitionTypes,
                        1.toShort(),
                        latitude,
                        longitude,
                        radius,
                        -1L,
                        responsiveness,
                        -1,
                    )
                )
            }
        }

        // Persisted so the ids can still be cleared after this instance, and its in-memory list,
        // is gone.
        YLDefaultManager.getInstance(context)
            .setGeofenceIds(requestIds)

        if (fences.isNotEmpty()) {
            val ii = Intent(context, YLGeoFenceBroadcastReceiver::class.java)
            val gson = YLGsonUtil.gson()
            // Carries every notification item, including the non-geofence ones.
            ii.putExtra("entries", GsonInstrumentation.toJson(gson, notificationItems))
            // Request code 0 with the same receiver means every call reuses one PendingIntent, and
            // FLAG_UPDATE_CURRENT swaps in the latest "entries" extra. API 31 and later require an
            // explicit mutability flag.
            val pendingIntent =
                PendingIntent.getBroadcast(context, 0, ii, if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT)
            val geos = ArrayList<S6.r_2>()
            if (!fences.isEmpty()) {
                for (geofence in fences) {
                    if (geofence != null) {
                        z6.A_2.a(
                            "Geofence must be created using Geofence.Builder.",
                            geofence is S6.r_2,
                        )
                        geos.add(geofence)
                    }
                }
            }
            z6.A_2.a(
                "No geofence has been added to this request.",
                !geos.isEmpty(),
            )
            val client = S6.d_2(
                context,
                S6.c_2.k,
                w6.b_2.a,
                w6.e_2.c,
            )
            val request = a7.b_2(geos, 5, "", client.b)
            client.c(
                1,
                x6.o_2.a().apply {
                    c = R6.h0_2(4, request, pendingIntent)
                    b = 2424
                }.f(),
            )
        }
    }

    companion object
}
