/*
 * Opens the photo frame activity directly, with an intent that carries the content server's URL
 * for its frames, once the splash has run. It then checks the frame list and the image requests,
 * and the error dialog for a picked image that cannot be read. @Before starts the server and
 * @After stops it for every test. openPhotoFrame must run the splash and grant the camera before
 * it launches the screen.
 */
package li.yapp.sdk.features.photo

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import li.yapp.sdk.AppHost
import li.yapp.sdk.AppHost.idleUntil
import li.yapp.sdk.AppHost.launch
import li.yapp.sdk.AppHost.nextScreen
import li.yapp.sdk.AppHost.texts
import li.yapp.sdk.AppTestRunner
import li.yapp.sdk.R
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameActivity
import li.yapp.stub.server.ContentStandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The photo frame screen, started by its host with the content server's URL of its frames: it loads them and lists
 * them (title and image). The device's camera gives no picture here; the screen starts all the same.
 */
@RunWith(AppTestRunner::class)
class PhotoFrameTest {

    /**
     * One server per test, started from the photoframe data folder.
     */
    private lateinit var server: ContentStandInServer

    @Before
    fun startServer() {
        server = AppHost.startServer("src/test/resources/server-data/photoframe")
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun userSeesTheFramesTheServerGives() {
        val screen = openPhotoFrame()

        val list = screen.findViewById<RecyclerView>(R.id.frame_list)
        // The wait covers three things: two adapter items, the "Spring" title bound, and
        // frame-a.png actually fetched from the server.
        idleUntil { list.adapter?.itemCount == 2 && texts(list).contains("Spring") && server.received("GET", "/img/frame-a.png").isNotEmpty() }
        assertTrue(server.received().toString(), server.received("GET", "/api/tab/photoframe/1").isNotEmpty())
        assertEquals(2, list.adapter?.itemCount)
        assertTrue(texts(list).toString(), texts(list).contains("Spring"))
        assertTrue(server.received().toString(), server.received("GET", "/img/frame-a.png").isNotEmpty())
    }

    @Test
    fun aPickedImageThatCannotBeReadShowsTheImageError() {
        val screen = openPhotoFrame()
        // The screen waits until its list has loaded before the library button is tapped.
        idleUntil { screen.findViewById<RecyclerView>(R.id.frame_list).adapter?.itemCount == 2 }

        screen.findViewById<View>(R.id.library_button).performClick()
        var picker: ShadowActivity.IntentForResult? = null
        // nextStartedActivityForResult hands each intent out only once, so the first one seen is
        // kept and a later null does not lose it.
        idleUntil { picker = shadowOf(screen).nextStartedActivityForResult ?: picker; picker != null }
        // The picked document is gone by the time the app reads it.
        val picked = Intent().setData(Uri.fromFile(File(screen.cacheDir, "gone.jpg")))
        // Sends back RESULT_OK with a file URI in the cache folder; this test never creates
        // gone.jpg, so the app cannot read it.
        shadowOf(screen).receiveResult(picker!!.intent, Activity.RESULT_OK, picked)

        val message = screen.getString(R.string.common_message_get_image_error)
        // getLatestDialog gives the most recently created dialog, and the wait ends once it is
        // showing.
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(message, ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.message).text.toString())
    }

    /** Starts the app from its splash, grants the camera and opens the photo frame screen on the server's frames. */
    private fun openPhotoFrame(): FragmentActivity {
        // The splash activates the app first, as when the user starts it.
        nextScreen(launch("li.yapp.sdk.YLSplashActivity"))
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The camera permission is granted in advance, so the screen starts without asking for it.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The URL is the app's API base with "tab/photoframe/1" added, which the server records as
        // GET /api/tab/photoframe/1.
        val url = YLAPIUtil.apiBaseUri(app).buildUpon().appendEncodedPath("tab/photoframe/1").build().toString()
        val intent = Intent(app, YLPhotoFrameActivity::class.java).putExtra(YLPhotoFrameActivity.EX_REQUEST_URL, url)
        // The activity is launched with the prepared intent and used as a FragmentActivity for its
        // views.
        return launch(YLPhotoFrameActivity::class.java.name, intent) as FragmentActivity
    }
}
