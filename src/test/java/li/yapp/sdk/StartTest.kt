package li.yapp.sdk

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import li.yapp.stub.server.ContentStandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The start as a user runs it: the splash activates against the content server and opens the next screen. */
@RunWith(AppTestRunner::class)
class StartTest {

    private lateinit var server: ContentStandInServer

    @Before
    fun startServer() {
        server = ContentStandInServer.startFor(ApplicationProvider.getApplicationContext())
    }

    @After
    fun stopServer() = server.stop()

    /** Runs the main looper until [done] holds or ten seconds pass (network calls run on other threads). */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun splash() = Robolectric.buildActivity(
        Class.forName("li.yapp.sdk.YLSplashActivity") as Class<Activity>, Intent()
    ).setup().get()

    @Test
    fun splashActivatesWithTheBuiltInCodeAndOpensTheMainScreen() {
        val activity = splash()
        var next: Intent? = null
        idleUntil { next = shadowOf(activity).nextStartedActivity; next != null }

        assertEquals(1, server.received("GET", "/api/v1/activation").size)
        assertTrue(server.received("GET", "/api/v1/activation")[0].appCode == "sample")
        assertEquals("li.yapp.sdk.core.presentation.view.YLMainActivity", next!!.component!!.className)
    }
}
