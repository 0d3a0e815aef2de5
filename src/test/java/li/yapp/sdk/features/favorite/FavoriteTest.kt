/*
 * Runs the favorites feature under Robolectric against a local server that serves one data folder
 * per test, and checks what the user sees and what the app sends. Each test starts its server and
 * stores it in the nullable field, so the @After hook can stop it whether the test passes or
 * fails. Screens and requests arrive asynchronously, so every check is preceded by an idleUntil
 * poll. The row helper turns a visible label into the clickable view around it, so that
 * performClick reaches a real listener rather than a bare TextView.
 */
package li.yapp.sdk.features.favorite

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import li.yapp.sdk.AppHost
import li.yapp.sdk.AppHost.idleUntil
import li.yapp.sdk.AppHost.openMainScreen
import li.yapp.sdk.AppHost.shownFragments
import li.yapp.sdk.AppHost.texts
import li.yapp.sdk.AppTestRunner
import li.yapp.stub.server.ContentStandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Favorites: the tab listing them, and the favorite action that keeps an item on the server and takes it back. */
@RunWith(AppTestRunner::class)
class FavoriteTest {

    /**
     * Stays null if a test fails before its server starts, so stopServer then has nothing to stop.
     */
    private var server: ContentStandInServer? = null

    @After
    fun stopServer() {
        server?.stop()
    }

    @Test
    fun userSeesTheirFavorites() {
        // The local val shadows the field, which gives the lambdas below a non-null server. also()
        // still records it in the field for stopServer.
        val server = AppHost.startServer("src/test/resources/server-data/favorite").also { server = it }
        val main = openMainScreen()

        // Matching is done by class simple name. The assertion that follows repeats the check, so
        // if the wait ends without the fragment, the failure message lists the fragments that were
        // shown.
        idleUntil { shownFragments(main).any { it.javaClass.simpleName == "YLFavoriteFragment" } }
        assertTrue(shownFragments(main).toString(), shownFragments(main).any { it.javaClass.simpleName == "YLFavoriteFragment" })
        // The tab's own GET is awaited first. The favorites list request is then expected to have
        // been received as well.
        idleUntil { server.received("GET", "/api/tab/favorite/1").isNotEmpty() }
        assertTrue(server.received("GET", "/api/favorite").isNotEmpty())
        val root = main.window.decorView
        idleUntil { texts(root).contains("Harbour Cafe") }
        assertTrue(texts(root).toString(), texts(root).contains("Harbour Cafe"))
    }

    @Test
    fun favoriteActionKeepsTheShopAndASecondTapTakesItBack() {
        val server = AppHost.startServer("src/test/resources/server-data/shopdetail").also { server = it }
        val main = openMainScreen()
        val root = main.window.decorView

        // Each call to row idles the looper for 50 ms itself, so this poll also moves the UI
        // forward.
        idleUntil { row(root, "Keep as favorite") != null }
        assertNotNull(server.received().toString(), row(root, "Keep as favorite"))
        // Clicks the nearest ancestor that has a click listener, not the label text.
        row(root, "Keep as favorite")!!.performClick()

        idleUntil { server.received("POST", "/api/favorite").isNotEmpty() }
        // The message carries every received request for diagnosis. The expected body is exactly
        // one form-encoded "id=s1".
        assertEquals(server.received().toString(), listOf("id=s1"), server.received("POST", "/api/favorite").map { it.body })

        // The server now lists s1 among the favorites, so the same action takes it back.
        row(root, "Keep as favorite")!!.performClick()

        idleUntil { server.received("DELETE", "/api/favorite").isNotEmpty() }
        assertEquals(server.received().toString(), listOf("id=s1"), server.received("DELETE", "/api/favorite").map { it.body })
        // Across both taps only one POST may exist, so the second tap must have taken the item
        // back instead of adding it again.
        assertEquals(1, server.received("POST", "/api/favorite").size)
    }

    /** The tappable row showing [title] under [view], once some frames have run. */
    private fun row(view: View, title: String): View? {
        // Advancing the main looper by 50 ms lets pending layout and posted work run before the
        // tree is searched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // Depth-first in child-index order. It returns the first TextView whose whole text equals
        // title; a partial match does not count.
        fun walk(v: View): View? = when {
            v is TextView && v.text.toString() == title -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { walk(v.getChildAt(it)) }
            else -> null
        }
        var found = walk(view) ?: return null
        // Walks up from the label until a view has an OnClickListener. For example, a TextView
        // inside a clickable LinearLayout yields the LinearLayout. It returns null when the parent
        // is no longer a View, such as the view root.
        while (!found.hasOnClickListeners()) found = found.parent as? View ?: return null
        return found
    }
}
