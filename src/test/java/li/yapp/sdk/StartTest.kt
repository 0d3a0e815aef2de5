/*
 * Runs the splash and main screen against the content server and checks both what the app asked
 * the server for and which screen came next. Each test starts its own server, from the default
 * data or from a folder whose activation is refused, and stopServer closes it after the test.
 */
package li.yapp.sdk

import li.yapp.sdk.AppHost.idleUntil
import li.yapp.sdk.AppHost.launch
import li.yapp.sdk.AppHost.nextScreen
import li.yapp.sdk.AppHost.openMainScreen
import li.yapp.sdk.AppHost.shownFragments
import li.yapp.stub.server.ContentStandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The start as a user runs it: activation at the splash, then the main screen with its first tab. */
@RunWith(AppTestRunner::class)
class StartTest {

    private lateinit var server: ContentStandInServer

    @After
    fun stopServer() {
        // The server is lateinit, so without this check a test that failed before startServer
        // would throw again here.
        if (::server.isInitialized) server.stop()
    }

    @Test
    fun splashActivatesWithTheBuiltInCodeAndOpensTheMainScreen() {
        server = AppHost.startServer()
        val next = nextScreen(launch("li.yapp.sdk.YLSplashActivity"))

        val activation = server.received("GET", "/api/v1/activation")
        assertEquals(1, activation.size)
        assertEquals("sample", activation[0].appCode)
        // nextScreen may return null; the !! then fails the test with an exception instead of an
        // assertion message.
        assertEquals("li.yapp.sdk.core.presentation.view.YLMainActivity", next!!.component!!.className)
    }

    @Test
    fun splashClosesWhenTheServerRefusesTheActivation() {
        server = AppHost.startServer("src/test/resources/server-data/unknown-app")
        val splash = launch("li.yapp.sdk.YLSplashActivity")

        idleUntil { splash.isFinishing }
        assertTrue(server.received("GET", "/api/v1/activation").isNotEmpty())
        assertTrue(splash.isFinishing)
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun mainScreenLoadsTheLayoutAndShowsTheFirstTab() {
        server = AppHost.startServer()
        val main = openMainScreen()

        // Any fragment whose class is named AtomFragment counts, nested ones included.
        idleUntil { shownFragments(main).any { it.javaClass.simpleName == "AtomFragment" } }
        assertTrue(server.received("GET", "/api/v1/layout").isNotEmpty())
        assertTrue(shownFragments(main).toString(), shownFragments(main).any { it.javaClass.simpleName == "AtomFragment" })
        // The tab's content is fetched only after its fragment appears, so it gets a wait of its
        // own.
        idleUntil { server.received("GET", "/api/tab/atom/1").isNotEmpty() }
        assertTrue(server.received("GET", "/api/tab/atom/1").isNotEmpty())
    }
}
