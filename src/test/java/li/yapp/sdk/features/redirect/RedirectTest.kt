package li.yapp.sdk.features.redirect

import android.os.Looper
import java.time.Duration
import li.yapp.sdk.AppHost
import li.yapp.sdk.AppHost.idleUntil
import li.yapp.sdk.AppHost.openMainScreen
import li.yapp.sdk.AppHost.shownFragments
import li.yapp.sdk.AppTestRunner
import li.yapp.stub.server.ContentStandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** The redirect tab asks the server where it leads (a 302 Location) and shows that screen in its place. */
@RunWith(AppTestRunner::class)
class RedirectTest {

    private lateinit var server: ContentStandInServer

    @Before
    fun startServer() {
        // Frames only as the test moves the clock: the loading indicator animates for ever, and
        // with frames on every idle the main looper never goes idle while it shows.
        ShadowChoreographer.setPaused(true)
        server = AppHost.startServer("src/test/resources/server-data/redirect")
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun redirectTabShowsTheScreenTheServerPointsTo() {
        val main = openMainScreen()

        // Each call moves the main looper forward 50 ms before reading the shown fragments' simple
        // class names, so polling this is also what advances time.
        fun names(): List<String> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            return shownFragments(main).map { it.javaClass.simpleName }
        }
        idleUntil { "YLLegalFragment" in names() }
        // Exactly one HEAD is recorded: the redirect target is looked up once, not once per poll.
        assertEquals(1, server.received("HEAD", "/api/tab/redirect/1").size)
        val redirect = shownFragments(main).single { it.javaClass.simpleName == "YLRedirectFragment" }
        // The legal screen must be in the redirect fragment's own child fragment manager. The
        // failure message lists the names seen, and building it runs another 50 ms of looper.
        assertTrue(names().toString(), redirect.childFragmentManager.fragments.any { it.javaClass.simpleName == "YLLegalFragment" })
        idleUntil { server.received("GET", "/api/tab/legal/1").isNotEmpty() }
        assertTrue(server.received("GET", "/api/tab/legal/1").isNotEmpty())
    }
}
