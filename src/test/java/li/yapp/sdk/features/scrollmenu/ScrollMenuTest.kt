package li.yapp.sdk.features.scrollmenu

import android.os.Looper
import java.time.Duration
import li.yapp.sdk.AppHost
import li.yapp.sdk.AppHost.idleUntil
import li.yapp.sdk.AppHost.openMainScreen
import li.yapp.sdk.AppHost.shownFragments
import li.yapp.sdk.AppHost.texts
import li.yapp.sdk.AppTestRunner
import li.yapp.sdk.ScreenTaps
import li.yapp.stub.server.ContentStandInServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The scroll menu tab: a bar of the menu's tabs over the screen of the selected one. */
@RunWith(AppTestRunner::class)
class ScrollMenuTest {

    private lateinit var server: ContentStandInServer

    @Before
    fun startServer() {
        server = AppHost.startServer("src/test/resources/server-data/scrollmenu")
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun scrollMenuShowsItsTabsAndTheFirstTabsScreen() {
        val main = openMainScreen()
        // Shadows the imported texts helper: each call first runs 50 ms of the main looper, then
        // reads every text under the window's decor view.
        fun texts(): List<String> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            return texts(main.window.decorView)
        }

        // "Linen shirts" must appear beside the two titles, which shows that the selected tab's
        // screen loaded and not just the bar.
        idleUntil { texts().containsAll(listOf("Lookbook", "Events", "Linen shirts")) }
        assertTrue(server.received("GET", "/api/tab/scrollmenu/1").isNotEmpty())
        assertTrue(texts().toString(), texts().containsAll(listOf("Lookbook", "Events", "Linen shirts")))
        val menu = shownFragments(main).single { it.javaClass.simpleName == "YLScrollMenuFragment" }
        assertTrue(menu.childFragmentManager.fragments.any { it.javaClass.simpleName == "YLPhotoFragment" })

        // A tap on the second tab pages to its screen.
        ScreenTaps.tapText(main.window.decorView, "Events")
        idleUntil { texts().contains("Summer fair") }
        // The screen paged to by the tap is fetched from the second photo path.
        assertTrue(server.received("GET", "/api/tab/photo/2").isNotEmpty())
        assertTrue(texts().toString(), texts().containsAll(listOf("Summer fair", "Night market")))
    }

}
