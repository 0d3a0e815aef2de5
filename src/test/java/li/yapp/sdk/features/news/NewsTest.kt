/*
 * Runs the news tab against a content server that serves a test data folder, then checks what the
 * screen shows and which requests the server recorded. Each test starts its own server before it
 * opens the main screen, and the shared @After stops it. The helpers move the main looper on by 50
 * ms before they read any views, so every poll inside idleUntil also runs the app's queued work.
 * The like test taps the same row twice and expects a POST, then a DELETE.
 */
package li.yapp.sdk.features.news

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import java.time.Duration
import li.yapp.sdk.AppHost
import li.yapp.sdk.AppHost.idleUntil
import li.yapp.sdk.AppHost.openMainScreen
import li.yapp.sdk.AppHost.shownFragments
import li.yapp.sdk.AppHost.texts
import li.yapp.sdk.AppTestRunner
import li.yapp.sdk.core.presentation.extension.isErrorViewVisible
import li.yapp.stub.server.ContentStandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The news (pr) tab: its items, the like button that likes and unlikes an item on the server, and the error screen. */
@RunWith(AppTestRunner::class)
class NewsTest {

    private lateinit var server: ContentStandInServer

    @After
    fun stopServer() = server.stop()

    @Test
    fun userSeesTheNewsAndLikesThenUnlikesAnItem() {
        server = AppHost.startServer("src/test/resources/server-data/pr")
        val main = openMainScreen()

        // Waiting for the like count text means the list has been bound, not just requested.
        idleUntil { newsTexts(main).contains("7 likes") }
        assertTrue(server.received().toString(), server.received("GET", "/api/tab/pr/1").isNotEmpty())
        assertTrue(newsTexts(main).toString(), newsTexts(main).containsAll(listOf("New autumn menu", "7 likes")))

        likeCell(main).performClick()
        // frame() inside the condition keeps the main looper running while the wait polls for the
        // like request.
        idleUntil { frame(); server.received("POST", "/api/tab/pr/like").isNotEmpty() }
        val like = server.received("POST", "/api/tab/pr/like")
        assertEquals(1, like.size)
        // The POST body has to name tab bar "1" and item "5" from the served data; the body itself
        // is the failure message.
        assertTrue(like[0].body, like[0].body.contains("\"tabbar_id\":\"1\"") && like[0].body.contains("\"id\":\"5\""))

        // A second tap on the same row sends a DELETE instead of another POST, so the first tap
        // must have switched the item to liked.
        likeCell(main).performClick()
        idleUntil { frame(); server.received("DELETE", "/api/tab/pr/like").isNotEmpty() }
        assertEquals(1, server.received("DELETE", "/api/tab/pr/like").size)
    }

    @Test
    fun newsTabShowsTheErrorScreenWhenTheServerHasNoNews() {
        server = AppHost.startServer("src/test/resources/server-data/pr-missing")
        val main = openMainScreen()

        // The wait needs both the request for /api/tab/pr/9 and the error view, so it cannot end
        // on an error that appeared before the fetch.
        idleUntil { frame(); server.received("GET", "/api/tab/pr/9").isNotEmpty() && newsFragment(main)?.isErrorViewVisible() == true }
        assertTrue(server.received().toString(), server.received("GET", "/api/tab/pr/9").isNotEmpty())
        assertTrue(newsFragment(main)?.isErrorViewVisible() == true)
    }

    /**
     * Matches the fragment by simple class name, so every helper returns null or empty while that
     * fragment is not shown.
     */
    private fun newsFragment(main: FragmentActivity) = shownFragments(main).firstOrNull { it.javaClass.simpleName == "YLPrDetailFragment" }

    /**
     * Moves the paused main looper on by 50 ms of virtual time and runs the tasks that fall due in
     * that window.
     */
    private fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    private fun newsView(main: FragmentActivity): View? {
        frame()
        return newsFragment(main)?.view
    }

    /**
     * Gives an empty list, not null, when the fragment or its view is absent, so contains checks
     * inside a wait just stay false.
     */
    private fun newsTexts(main: FragmentActivity): List<String> = newsView(main)?.let(::texts).orEmpty()

    /** The list row holding the like count (the part that takes the tap). */
    private fun likeCell(main: FragmentActivity): View {
        // Searches the tree depth first for the first TextView whose text ends with "likes", such
        // as "7 likes".
        fun find(v: View): TextView? = (v as? TextView)?.takeIf { it.text.endsWith("likes") }
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var row: View = find(newsView(main)!!)!!
        // Climbs the parents to the nearest ancestor with a click listener, which is the row that
        // takes the tap.
        while (!row.hasOnClickListeners()) row = row.parent as View
        return row
    }
}
