package li.yapp.sdk.core.presentation.view

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import java.time.Duration
import li.yapp.sdk.AppHost
import li.yapp.sdk.AppHost.idleUntil
import li.yapp.sdk.AppHost.openMainScreen
import li.yapp.sdk.AppHost.shownFragments
import li.yapp.sdk.AppHost.texts
import li.yapp.sdk.AppTestRunner
import li.yapp.sdk.ComposeFrames
import li.yapp.stub.server.ContentStandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** An entry with two links opens as a tab page: one tab per link, each showing its own screen. */
@RunWith(AppTestRunner::class)
class AtomFeedTabTest {

    private lateinit var server: ContentStandInServer

    @Before
    fun startServer() {
        ShadowChoreographer.setPaused(true)
        ComposeFrames.restart()
        server = AppHost.startServer("src/test/resources/server-data/atomtabs")
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun anEntryWithTwoLinksShowsATabPerLink() {
        val main = openMainScreen()
        val buttons = openGuides(main)
        assertEquals(listOf("Shops", "Offers"), buttons.map { it.text.toString() })
        // The first tab's screen shows without any click.
        assertTrue(shownTexts(main).toString(), "Shop list" in shownTexts(main))

        buttons[1].performClick()
        idleUntil { "Offer list" in shownTexts(main) }
        assertTrue(shownTexts(main).toString(), "Offer list" in shownTexts(main))
        // Exactly one request for the second tab's feed shows that the click loaded it once.
        assertEquals(1, server.received("GET", "/api/tab/atom/2").size)
    }

    @Test
    fun aTabChosenAgainShowsItsScreenAndHidesTheOther() {
        val main = openMainScreen()
        val buttons = openGuides(main)

        // Each triple holds a button index, the text that must show and the text that must be
        // gone. The order 1, 0, 1 checks switching back to a tab that is already loaded as well as
        // switching forward.
        for ((button, shown, hidden) in listOf(Triple(1, "Offer list", "Shop list"), Triple(0, "Shop list", "Offer list"), Triple(1, "Offer list", "Shop list"))) {
            buttons[button].performClick()
            idleUntil { shown in shownTexts(main) && hidden !in shownTexts(main) }
            assertTrue(shownTexts(main).toString(), shown in shownTexts(main) && hidden !in shownTexts(main))
        }
    }

    /** Opens the "Guides" entry of the menu list and returns its tab buttons once the first tab shows. */
    private fun openGuides(main: FragmentActivity): List<Button> {
        idleUntil { "Guides" in shownTexts(main) }
        val list = views(main.window.decorView).filterIsInstance<ListView>().first()
        val row = views(list).filterIsInstance<TextView>().first { it.text == "Guides" }
        // performItemClick needs the row's adapter position, which is derived from the row view
        // itself.
        list.performItemClick(row, list.getPositionForView(row), 0)

        idleUntil { "Shop list" in shownTexts(main) }
        val tabs = shownFragments(main).filterIsInstance<AtomFeedTabFragment>().single()
        return views(tabs.requireView()).filterIsInstance<Button>()
    }

    /**
     * Returns v and all its descendants depth-first, with each parent before its children.
     */
    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun shownTexts(main: FragmentActivity): List<String> {
        // Runs 50 ms of the main looper first, so pending posts and layout finish before the texts
        // are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        return texts(main.window.decorView)
    }
}
