/*
 * Checks the bio tab against three data sets: a normal page with a search bar, a missing page that
 * leads to the error view, and a page whose callback cell opens a popup. Each test starts its own
 * server into the lateinit field, which the after hook stops. The helpers pick the last shown bio
 * fragment and read texts or the search bar only under its view. Each helper first runs 50 ms of
 * the main looper, so polls advance time, and bio fragments kept hidden behind others are ignored.
 */
package li.yapp.sdk.features.telretor

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import li.yapp.sdk.AppHost
import li.yapp.sdk.AppHost.idleUntil
import li.yapp.sdk.AppHost.openMainScreen
import li.yapp.sdk.AppHost.shownFragments
import li.yapp.sdk.AppHost.texts
import li.yapp.sdk.AppTestRunner
import li.yapp.sdk.core.presentation.extension.isErrorViewVisible
import li.yapp.sdk.core.presentation.view.customview.YLAutoCompleteTextView
import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.event.YLFavoriteSaveDoneEvent
import li.yapp.stub.server.ContentStandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** A bio (free layout) tab: its cells, its search bar, which opens the results and remembers the word, the error screen, and a callback cell's popup. */
@RunWith(AppTestRunner::class)
class BioTest {

    private lateinit var server: ContentStandInServer

    @After
    fun stopServer() = server.stop()

    @Test
    fun userSeesTheCellsAndSearchesWithTheSearchBar() {
        server = AppHost.startServer("src/test/resources/server-data/bio")
        val main = openMainScreen()

        idleUntil { bioTexts(main).contains("Ginza store") }
        assertTrue(server.received().toString(), server.received("GET", "/api/tab/bio/1").isNotEmpty())
        assertTrue(bioTexts(main).toString(), bioTexts(main).containsAll(listOf("Shibuya store", "Open daily 10:00-20:00", "Ginza store")))
        // A favourite saved elsewhere makes the tab load its page again.
        runBlocking { EventSingleton.savedFavorites.produceEvent(YLFavoriteSaveDoneEvent("1", true)) }
        idleUntil { frame(); server.received("GET", "/api/tab/bio/1").size > 1 }
        // Two GETs in all: the first load plus one reload for the one event.
        assertEquals(2, server.received("GET", "/api/tab/bio/1").size)

        val search = searchBar(main)!!
        search.setText("Ginza")
        // Fires the search key action directly on the field, as the keyboard would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)

        idleUntil { frame(); server.received("GET", "/api/tab/bio/2").isNotEmpty() }
        // The searched word is sent as the q parameter of the results page, bio/2.
        assertEquals(server.received().toString(), "Ginza", server.received("GET", "/api/tab/bio/2").firstOrNull()?.queryParameter("q"))
        // The results screen's search bar offers the word searched before.
        idleUntil { searchBar(main)?.adapter?.count == 1 }
        assertEquals("Ginza", searchBar(main)?.adapter?.getItem(0))
    }

    @Test
    fun bioTabShowsTheErrorScreenWhenTheServerHasNoPage() {
        server = AppHost.startServer("src/test/resources/server-data/bio-missing")
        val main = openMainScreen()

        // The ?. chain compared with true keeps the wait going while no bio fragment is shown yet.
        idleUntil { frame(); bio(main)?.isErrorViewVisible() == true }
        assertTrue(server.received().toString(), server.received("GET", "/api/tab/bio/9").isNotEmpty())
        assertTrue(bio(main)?.isErrorViewVisible() == true)
    }

    @Test
    fun tappingACallbackCellShowsItsUrlAsAPopup() {
        server = AppHost.startServer("src/test/resources/server-data/bio-popup")
        val main = openMainScreen()
        idleUntil { bioTexts(main).contains("Spring campaign") }

        fun find(v: View): View? = (v as? TextView)?.takeIf { it.text == "Spring campaign" }
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // Starts at the matching text view and climbs through parents until one has a click
        // listener. first throws if the chain reaches the root without one.
        generateSequence(find(shownBio(main)!!.view!!)) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()

        fun popup() = main.supportFragmentManager.findFragmentByTag("bio-callback-dialog") as? DialogFragment
        // The popup is a dialog fragment under a fixed tag; the wait ends only once its window
        // holds the expected text.
        idleUntil { frame(); popup()?.dialog?.window?.decorView?.let(::texts)?.contains("Half price on Sundays") == true }
        assertTrue(server.received().toString(), server.received("GET", "/api/tab/bio/3").isNotEmpty())
        assertEquals("YLTelreTorDialog", popup()?.javaClass?.simpleName)
    }

    private fun bio(main: FragmentActivity) = shownFragments(main).firstOrNull { it.javaClass.simpleName == "YLBioFragment" }

    private fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /**
     * lastOrNull together with isShown: when a search pushes a results screen, the newest visible
     * bio fragment is the one read.
     */
    private fun shownBio(main: FragmentActivity) =
        shownFragments(main).lastOrNull { it.javaClass.simpleName == "YLBioFragment" && it.view?.isShown == true }

    private fun bioTexts(main: FragmentActivity): List<String> {
        frame()
        // Returns an empty list while no bio fragment is shown, so polls keep going instead of
        // failing.
        return shownBio(main)?.view?.let(::texts).orEmpty()
    }

    private fun searchBar(main: FragmentActivity): YLAutoCompleteTextView? {
        frame()
        // Depth-first; returns the first auto-complete field under the view.
        fun find(v: View): YLAutoCompleteTextView? = v as? YLAutoCompleteTextView
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return shownBio(main)?.view?.let(::find)
    }
}
