/*
 * Walks the tab bar of the more data set. The test opens the main screen, checks the three tab
 * labels, opens More, picks an item from YLMoreFragment and returns to Home. shownTexts collects
 * the texts of visible fragments other than NavigationFragment after 50 ms of looper time.
 * Choreographer frames are paused and ComposeFrames is restarted before the server starts.
 */
package li.yapp.sdk.core.presentation.view

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import java.time.Duration
import li.yapp.sdk.AppHost
import li.yapp.sdk.AppHost.idleUntil
import li.yapp.sdk.AppHost.openMainScreen
import li.yapp.sdk.AppHost.shownFragments
import li.yapp.sdk.AppHost.texts
import li.yapp.sdk.AppTestRunner
import li.yapp.sdk.ComposeFrames
import li.yapp.sdk.ScreenTaps.tapText
import li.yapp.stub.server.ContentStandInServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** The tab bar: its "more" entry lists the layout's more items, and tapping a tab shows that tab's screen. */
@RunWith(AppTestRunner::class)
class MoreTest {

    private lateinit var server: ContentStandInServer

    @Before
    fun startServer() {
        ShadowChoreographer.setPaused(true)
        ComposeFrames.restart()
        server = AppHost.startServer("src/test/resources/server-data/more")
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun moreListsItsItemsAndTheTabBarSwitchesTabs() {
        val main = openMainScreen()
        idleUntil { "Shop list" in shownTexts(main) }
        // The tab bar view is kept for the whole test and tapped by its labels.
        val tabBar = main.findViewById<android.view.View>(li.yapp.sdk.R.id.tabbar)
        assertTrue(texts(tabBar).toString(), texts(tabBar).containsAll(listOf("Home", "Deals", "More")))

        tapText(tabBar, "More")
        idleUntil { "Offers" in shownTexts(main) }
        // The more list is a fragment of its own and is found by type.
        assertTrue(shownFragments(main).any { it is YLMoreFragment })
        tapText(shownFragments(main).first { it is YLMoreFragment }.requireView(), "Offers")
        idleUntil { "Offer list" in shownTexts(main) }
        assertTrue(shownTexts(main).toString(), "Offer list" in shownTexts(main))

        tapText(tabBar, "Home")
        idleUntil { "Shop list" in shownTexts(main) }
        assertTrue(shownTexts(main).toString(), "Shop list" in shownTexts(main))
        // After returning Home, no YLMoreFragment remains among the shown fragments.
        assertTrue(shownFragments(main).none { it is YLMoreFragment })
    }

    private fun shownTexts(main: FragmentActivity): List<String> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // Drops NavigationFragment and any hidden fragment, so only the texts of the visible
        // content screens are compared.
        return shownFragments(main).filter { it.isVisible && it.javaClass.simpleName != "NavigationFragment" }
            .flatMap { f -> f.view?.let(::texts).orEmpty() }
    }
}
