/*
 * Tests the main screen's Compose navigation bar with the navbar data set. Setup opens the main
 * screen and waits until the bar shows the page title and the atom page shows its link text.
 * buttons() reads the bar's semantics nodes, keeps the clickable ones and sorts them left to
 * right, and tap invokes a node's click action directly. Each test compares the bar's texts and
 * the visible atom screen's texts before and after a tap.
 */
package li.yapp.sdk.core.presentation.view

import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import java.time.Duration
import li.yapp.sdk.AppHost
import li.yapp.sdk.AppHost.idleUntil
import li.yapp.sdk.AppHost.openMainScreen
import li.yapp.sdk.AppHost.shownFragments
import li.yapp.sdk.AppHost.texts
import li.yapp.sdk.AppTestRunner
import li.yapp.sdk.R
import li.yapp.sdk.ScreenTaps
import li.yapp.sdk.ScreenTaps.tapText
import li.yapp.stub.server.ContentStandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * The main screen's navigation bar: the page's title, the layout's left (close) and right buttons, and a back
 * button while a pushed screen is shown.
 */
@RunWith(AppTestRunner::class)
class MainNavigationBarTest {

    private lateinit var server: ContentStandInServer
    private lateinit var main: FragmentActivity

    @Before
    fun openTheMainScreen() {
        server = AppHost.startServer("src/test/resources/server-data/navbar")
        main = openMainScreen()
        idleUntil { "Spring sale" in texts(navigationBar()) && "See offers" in shownTexts() }
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun showsThePageTitleAndTheBackButtonOfAPushedScreenPopsIt() {
        assertTrue(texts(navigationBar()).toString(), "Spring sale" in texts(navigationBar()))
        // Before anything is pushed there are exactly two buttons, the layout's left one and right
        // one.
        assertEquals(2, buttons().size)

        tapText(shownFragments(main).first { it.javaClass.simpleName == "AtomFragment" }.requireView(), "See offers")
        idleUntil { "Offer list" in shownTexts() && "Offers" in texts(navigationBar()) }
        assertTrue(texts(navigationBar()).toString(), "Offers" in texts(navigationBar()))

        // After the push, the first button is the back button. The close test shows that the same
        // position closes the screen when nothing is pushed.
        tap(buttons().first())
        idleUntil { "See offers" in shownTexts() }
        assertTrue(shownTexts().toString(), "See offers" in shownTexts() && "Offer list" !in shownTexts())
        assertTrue(texts(navigationBar()).toString(), "Spring sale" in texts(navigationBar()))
        // Back pops only the pushed screen, and the activity stays open.
        assertFalse(main.isFinishing)
    }

    @Test
    fun theRightButtonOpensItsLink() {
        tap(buttons().last())
        idleUntil { "Offer list" in shownTexts() }
        // Exactly one fetch of the linked feed.
        assertEquals(1, server.received("GET", "/api/tab/atom/2").size)
        assertTrue(shownTexts().toString(), "Offer list" in shownTexts())
    }

    @Test
    fun theLeftCloseButtonClosesTheMainScreen() {
        tap(buttons().first())
        idleUntil { main.isFinishing }
        assertTrue(main.isFinishing)
    }

    private fun navigationBar(): View = main.findViewById(R.id.compose_contents)

    /** The bar's buttons, left to right. */
    private fun buttons(): List<SemanticsNode> = ScreenTaps.nodes(navigationBar())
        .filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        .sortedBy { it.boundsInRoot.left }

    private fun tap(button: SemanticsNode) {
        // Runs the OnClick action without any touch events; the !! throws if the action carries no
        // lambda.
        button.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun shownTexts(): List<String> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // Only visible AtomFragments count, so a screen hidden under a pushed one does not add its
        // texts.
        return shownFragments(main).filter { it.isVisible && it.javaClass.simpleName == "AtomFragment" }
            .flatMap { f -> f.view?.let(::texts).orEmpty() }
    }
}
