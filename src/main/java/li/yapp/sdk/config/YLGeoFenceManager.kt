/*
 * Registers geofences for notification items with the Play Services geofencing client, replacing
 * whatever an earlier call registered. Each call first removes the ids kept in memory from the
 * last call and the ids persisted through YLDefaultManager, then parses each geofence item's
 * region, builds the fences and persists the new id list. The request is tied to one broadcast
 * PendingIntent for YLGeoFenceBroadcastReceiver that carries every item as JSON. The companion
 * shares one lazily built manager, so its callers keep the in-memory ids between calls.
 */
package li.yapp.sdk.config

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import li.yapp.sdk.R
import li.yapp.sdk.core.receiver.YLGeoFenceBroadcastReceiver
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.notification.domain.entity.NotificationItem

@Instrumented
public class YLGeoFenceManager {
    /**
     * Ids of every item seen by the last call that passed the permission check, geofence or not.
     */
    private val requestIds = ArrayList<String>()

    fun connectGeoFence(context: Context, notificationItems: List<NotificationItem>) {
        // Remove the geofences registered by the previous call
        if (!requestIds.isEmpty()) {
            LocationServices.getGeofencingClient(
                context,
            ).removeGeofences(
                requestIds,
            )
        }
        // Remove the geofences whose ids were persisted earlier
        val savedIds = YLDefaultManager.getInstance(context).getGeofenceIds()
        // The persisted ids reach fences whose ids this instance no longer holds in memory; an id
        // in both lists is removed twice.
        if (!savedIds.isEmpty()) {
            LocationServices.getGeofencingClient(
                context,
            ).removeGeofences(
                savedIds,
            )
        }
        // Cleared before the early returns below, so an empty item list or a missing permission
        // leaves no ids in memory, while the persisted ids stay as they were.
        requestIds.clear()

        if (notificationItems.isEmpty()) return

        // Without fine location permission nothing new is registered, though the old fences were
        // already removed above.
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION,
            ) != PackageManager.PERMISSION_GRANTED
        ) return

        val fences = ArrayList<Geofence>()
        for (item in notificationItems) {
            // Every item id is recorded, including items that are not geofences, so the next call
            // removes these ids too.
            requestIds.add(item.id)

            if (item.type == NotificationItem.Type.GEO_FENCE) {
                // geoPushRegion holds "geo:<latitude>,<longitude>;u=<radius>"
                val geoTag = item.geoPushRegion.split("geo:").dropLastWhile { it.isEmpty() }
                // For "geo:35.0,139.0;u=100" the split on "geo:" gives ["", "35.0,139.0;u=100"],
                // this line gives ["35.0,139.0", "100"], latLng becomes ["35.0", "139.0"] and
                // radius 100.0f; a region in any other shape throws an index or number format
                // exception.
                val region = geoTag[1].split(";u=").dropLastWhile { it.isEmpty() }
                val latLng = region[0].split(",").dropLastWhile { it.isEmpty() }
                val radius = region[1].toFloat()
                // One responsiveness value from resources applies to every fence; a negative value
                // is rejected below.
                val responsiveness = context.resources.getInteger(R.integer.geofence_notification_responsiveness)
                // 2 = exit transition, 1 = enter transition
                val transitionTypes = if (item.id.startsWith("2", false)) 2 else 1
                val requestId = item.id
                Preconditions.checkNotNull(requestId, "Request ID can't be set to null")
                val latitude = latLng[0].toDouble()
                val longitude = latLng[1].toDouble()
                // Latitude must lie in [-90, 90], longitude in [-180, 180] and the radius above
                // zero; otherwise IllegalArgumentException is thrown before anything is persisted
                // or registered.
                Preconditions.checkArgument(!(latitude < -90.0) && latitude <= 90.0, "Invalid latitude: $latitude")
                Preconditions.checkArgument(!(longitude < -180.0) && longitude <= 180.0, "Invalid longitude: $longitude")
                Preconditions.checkArgument(radius > 0.0f, "Invalid radius: $radius")
                if (transitionTypes == 0) {
                    throw IllegalArgumentException("Transitions types not set.")
                }
                if (responsiveness < 0) {
                    throw IllegalArgumentException("Notification responsiveness should be nonnegative.")
                }

                fences.add(
                    Geofence.Builder()
                        .setRequestId(requestId)
                        .setTransitionTypes(transitionTypes)
                        .setCircularRegion(latitude, longitude, radius)
                        .setExpirationDuration(-1L)
                        .setNotificationResponsiveness(responsiveness)
                        .setLoiteringDelay(-1)
                        .build()
                )
            }
        }

        // Stored before registration so a later call, even on another instance, can remove these
        // ids.
        YLDefaultManager.getInstance(context)
            .setGeofenceIds(requestIds)

        if (fences.isNotEmpty()) {
            val ii = Intent(context, YLGeoFenceBroadcastReceiver::class.java)
            val gson = YLGsonUtil.gson()
            // The receiver gets the whole item list as JSON under "entries", not only the geofence
            // items.
            ii.putExtra("entries", GsonInstrumentation.toJson(gson, notificationItems))
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its
            // extras on each call; from API 31 the mutability has to be stated, and FLAG_MUTABLE
            // is chosen.
            val pendingIntent =
                PendingIntent.getBroadcast(context, 0, ii, if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT)
            val geos = ArrayList<Geofence>()
            if (!fences.isEmpty()) {
                for (geofence in fences) {
                    if (geofence != null) {
                        Preconditions.checkArgument(
                            geofence is Geofence,
                            "Geofence must be created using Geofence.Builder.",
                        )
                        geos.add(geofence)
                    }
                }
            }
            Preconditions.checkArgument(
                !geos.isEmpty(),
                "No geofence has been added to this request.",
            )
            val client = LocationServices.getGeofencingClient(
                context,
            )
            // All fences go into one request delivered to the shared PendingIntent; the returned
            // Task is not observed here.
            val request = GeofencingRequest.Builder().setInitialTrigger(5).addGeofences(geos).build()
            client.addGeofences(
                request,
                pendingIntent,
            )
        }
    }

    companion object {
        /**
         * One manager for the callers without an injected one, so each call clears the fences
         * that its previous call set.
         */
        private val shared by lazy { YLGeoFenceManager() }

        /**
         * Delegates to the shared instance, so in-memory ids from earlier calls through the
         * companion are removed on the next one.
         */
        fun connectGeoFence(context: Context, notificationItems: List<NotificationItem>) =
            shared.connectGeoFence(context, notificationItems)
    }
}
