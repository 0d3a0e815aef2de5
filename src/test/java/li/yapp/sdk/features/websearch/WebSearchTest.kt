/*
 * Tests the web search tab, whose input and result screens are Compose content reached through
 * semantics nodes. The search field is found by its SetText action, filled, and submitted through
 * its OnImeAction. The result screen must then show the word, and after a back press the input
 * screen must list it as history. screenTexts reads only the last visible fragment of the given
 * class after 50 ms of looper time, so each poll advances the clock. Submitting an empty keyword
 * must open no result screen.
 */
package li.yapp.sdk.features.websearch

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.time.Duration
import li.yapp.sdk.AppHost
import li.yapp.sdk.AppHost.idleUntil
import li.yapp.sdk.AppHost.openMainScreen
import li.yapp.sdk.AppHost.shownFragments
import li.yapp.sdk.AppHost.texts
import li.yapp.sdk.AppTestRunner
import li.yapp.sdk.ScreenTaps
import li.yapp.sdk.features.websearch.presentation.view.WebSearchInputFragment
import li.yapp.sdk.features.websearch.presentation.view.WebSearchResultFragment
import li.yapp.stub.server.ContentStandInServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The web search tab: settings from the server, a search opens the results and is kept in the history. */
@RunWith(AppTestRunner::class)
class WebSearchTest {

    private lateinit var server: ContentStandInServer

    @Before
    fun startServer() {
        server = AppHost.startServer("src/test/resources/server-data/websearch")
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun aSearchOpensTheResultsAndIsListedInTheHistory() {
        val main = openMainScreen()

        idleUntil { "Search the shop" in screenTexts(main, WebSearchInputFragment::class.java) }
        assertTrue(server.received("GET", "/api/v1/websearch/1").isNotEmpty())
        assertTrue(screenTexts(main, WebSearchInputFragment::class.java).toString(),
            "Search the shop" in screenTexts(main, WebSearchInputFragment::class.java))

        // The field is the first node under the input fragment's view that accepts SetText.
        // Semantics actions are invoked directly instead of typing.
        val field = ScreenTaps.nodes(shownFragments(main).first { it is WebSearchInputFragment }.requireView())
            .first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("coffee"))
        // OnImeAction stands for the keyboard's search key; it runs the search with the text set
        // just before.
        field.config[SemanticsActions.OnImeAction].action!!.invoke()
        idleUntil { screenTexts(main, WebSearchResultFragment::class.java).contains("coffee") }
        assertTrue(screenTexts(main, WebSearchResultFragment::class.java).toString(),
            screenTexts(main, WebSearchResultFragment::class.java).contains("coffee"))

        main.onBackPressedDispatcher.onBackPressed() // the device back key
        // Back returns to the input screen, whose history now holds the searched word.
        idleUntil { "coffee" in screenTexts(main, WebSearchInputFragment::class.java) }
        assertTrue(screenTexts(main, WebSearchInputFragment::class.java).toString(),
            "coffee" in screenTexts(main, WebSearchInputFragment::class.java))
    }

    @Test
    fun anEmptyKeywordSearchesNothing() {
        val main = openMainScreen()
        idleUntil { "Search the shop" in screenTexts(main, WebSearchInputFragment::class.java) }

        val field = ScreenTaps.nodes(shownFragments(main).first { it is WebSearchInputFragment }.requireView())
            .first { it.config.getOrNull(SemanticsActions.OnImeAction) != null }
        field.config[SemanticsActions.OnImeAction].action!!.invoke()
        // Called only to run 50 ms of the main looper, so that any result screen the action
        // started would be added before the check.
        screenTexts(main, WebSearchInputFragment::class.java)
        assertTrue(shownFragments(main).none { it is WebSearchResultFragment })
        assertTrue("Search the shop" in screenTexts(main, WebSearchInputFragment::class.java))
    }

    private fun screenTexts(main: FragmentActivity, screen: Class<out Fragment>): List<String> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // isVisible skips input screens kept behind the results, and lastOrNull takes the newest
        // match.
        val shown = shownFragments(main).lastOrNull { screen.isInstance(it) && it.isVisible }
        return shown?.view?.let(::texts).orEmpty()
    }
}
