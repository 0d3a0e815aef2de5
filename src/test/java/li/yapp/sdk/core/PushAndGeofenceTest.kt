package li.yapp.sdk.core

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.common.internal.safeparcel.SafeParcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.android.gms.location.Geofence
import li.yapp.sdk.AppHost
import li.yapp.sdk.AppHost.idleUntil
import li.yapp.sdk.AppHost.openMainScreen
import li.yapp.sdk.AppTestRunner
import li.yapp.sdk.R
import li.yapp.sdk.core.receiver.YLGeoFenceBroadcastReceiver
import li.yapp.sdk.core.service.YLFirebaseMessagingService
import li.yapp.stub.server.ContentStandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The app's services as the system drives them: a push message arriving, a geofence the user walks into. */
@RunWith(AppTestRunner::class)
class PushAndGeofenceTest {

    private lateinit var server: ContentStandInServer
    private val context: Application = ApplicationProvider.getApplicationContext()
    /**
     * Re-read on every access, so each check inside a wait sees the notifications posted so far,
     * taken from the shadow of the system NotificationManager.
     */
    private val notifications get() = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications

    @After
    fun stopServer() = server.stop()

    @Test
    fun aPushMessageShowsANotificationThatOpensTheApp() {
        server = AppHost.startServer()
        openMainScreen()
        idleUntil { server.received("GET", "/api/v1/layout").isNotEmpty() }
        // Counted after the first layout fetch so that the later assertion can prove the push
        // caused exactly one more fetch.
        val layoutRequests = server.received("GET", "/api/v1/layout").size

        // FCM starts the service the manifest declares for its messaging event, with the message as extras.
        val declared = context.packageManager.queryIntentServices(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.packageName), 0)
        // single() also fails when the manifest declares no service, or more than one, for this
        // action, not only when the class differs.
        assertEquals(YLFirebaseMessagingService::class.java.name, declared.single().serviceInfo.name)
        val push = Intent("com.google.android.c2dm.intent.RECEIVE")
            .putExtra("google.message_id", "0:1717200000000000%abc")
            .putExtra("message", "Your order has shipped")
        // create() followed by startCommand(0, 1) runs the service's onCreate and then its
        // onStartCommand with the push intent, flags 0 and start id 1.
        Robolectric.buildService(YLFirebaseMessagingService::class.java, push).create().startCommand(0, 1)

        // Both conditions are needed because the notification and the layout re-sync may finish in
        // either order.
        idleUntil { notifications.isNotEmpty() && server.received("GET", "/api/v1/layout").size > layoutRequests }
        val shown = notifications.single()
        assertEquals(context.getString(R.string.app_name), shown.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("Your order has shipped", shown.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
        // The content intent is unwrapped through its shadow to the Intent it holds, so a tap
        // opens the splash screen rather than the main screen directly.
        assertEquals("li.yapp.sdk.YLSplashActivity", shadowOf(shown.contentIntent).savedIntent.component!!.className)
        // Each push also re-syncs the layout settings.
        assertEquals(layoutRequests + 1, server.received("GET", "/api/v1/layout").size)
    }

    @Test
    fun enteringAGeofenceShowsThatPlacesNotification() {
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        server = AppHost.startServer("src/test/resources/server-data/geofence")
        openMainScreen()

        // Syncing the notifications registers their geofences with a broadcast to the app's receiver.
        val fences = Intent(context, YLGeoFenceBroadcastReceiver::class.java)
        var registered: PendingIntent? = null
        // FLAG_NO_CREATE makes getBroadcast return null until the app itself has created a
        // matching PendingIntent, so this loop waits for registration without creating one. The
        // request code and intent must match the app's own for the lookup to succeed.
        idleUntil { registered = PendingIntent.getBroadcast(context, 0, fences, PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_MUTABLE); registered != null }
        // Checks that the receiver is declared in the manifest, so the broadcast has a component
        // to reach.
        assertNotNull(context.packageManager.getReceiverInfo(ComponentName(context, YLGeoFenceBroadcastReceiver::class.java), 0))

        // Location services send it, filled in with the transition and the fence crossed: the Ginza one.
        val ginza = Geofence.Builder().setRequestId("urn:yappli:notification:31").setCircularRegion(35.6717, 139.7650, 200f)
            .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER).setExpirationDuration(Geofence.NEVER_EXPIRE).build()
        // The fence is added as a list of byte arrays from SafeParcelableSerializer. Its request
        // id names the notification whose text is expected below.
        val event = Intent()
            .putExtra("com.google.android.location.intent.extra.transition", Geofence.GEOFENCE_TRANSITION_ENTER)
            .putExtra("com.google.android.location.intent.extra.geofence_list", arrayListOf(SafeParcelableSerializer.serializeToBytes(ginza as SafeParcelable)))
        // send fills the empty event's extras into the registered intent, so they reach
        // YLGeoFenceBroadcastReceiver; the cast selects the Context overload of send.
        registered!!.send(context as Context, 0, event)

        idleUntil { notifications.isNotEmpty() }
        assertEquals(
            listOf("Show this at the Ginza store for a free coffee"),
            notifications.map { it.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString() },
        )
    }
}
