package li.yapp.sdk.features.photo

import android.Manifest
import android.app.Application
import android.content.Intent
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

/**
 * The photo frame screen, started by its host with the content server's URL of its frames: it loads them and lists
 * them (title and image). The device's camera gives no picture here; the screen starts all the same.
 */
@RunWith(AppTestRunner::class)
class PhotoFrameTest {

    private lateinit var server: ContentStandInServer

    @Before
    fun startServer() {
        server = AppHost.startServer("src/test/resources/server-data/photoframe")
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun userSeesTheFramesTheServerGives() {
        // The splash activates the app first, as when the user starts it.
        nextScreen(launch("li.yapp.sdk.YLSplashActivity"))
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val url = YLAPIUtil.apiBaseUri(app).buildUpon().appendEncodedPath("tab/photoframe/1").build().toString()
        val intent = Intent(app, YLPhotoFrameActivity::class.java).putExtra(YLPhotoFrameActivity.EX_REQUEST_URL, url)
        val screen = launch(YLPhotoFrameActivity::class.java.name, intent)

        val list = screen.findViewById<RecyclerView>(R.id.frame_list)
        idleUntil { list.adapter?.itemCount == 2 && texts(list).contains("Spring") && server.received("GET", "/img/frame-a.png").isNotEmpty() }
        assertTrue(server.received().toString(), server.received("GET", "/api/tab/photoframe/1").isNotEmpty())
        assertEquals(2, list.adapter?.itemCount)
        assertTrue(texts(list).toString(), texts(list).contains("Spring"))
        assertTrue(server.received().toString(), server.received("GET", "/img/frame-a.png").isNotEmpty())
    }
}
