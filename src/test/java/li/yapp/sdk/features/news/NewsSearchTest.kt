/*
 * Checks news search against the pr data folder. The splash runs first to activate the app. The
 * search URL is then built from the API base, and YLPrSearchActivity is opened directly with it. A
 * search word is entered, a result is opened, the result handed back is checked, and a second
 * search screen is opened to see the history.
 */
package li.yapp.sdk.features.news

import android.app.Activity
import android.net.Uri
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import li.yapp.sdk.AppHost
import li.yapp.sdk.AppHost.idleUntil
import li.yapp.sdk.AppHost.launch
import li.yapp.sdk.AppHost.nextScreen
import li.yapp.sdk.AppHost.texts
import li.yapp.sdk.AppTestRunner
import li.yapp.sdk.R
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.features.news.presentation.view.YLPrSearchActivity
import li.yapp.stub.server.ContentStandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** News search: a word finds the items, an opened item goes back to the caller, and the next search lists it in the history. */
@RunWith(AppTestRunner::class)
class NewsSearchTest {

    private lateinit var server: ContentStandInServer

    @Before
    fun startServer() {
        server = AppHost.startServer("src/test/resources/server-data/pr")
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun userSearchesOpensAResultAndFindsItInTheHistory() {
        // The splash activates the app first, as when the user starts it.
        nextScreen(launch("li.yapp.sdk.YLSplashActivity"))
        // The application context is needed both for the API base and for the launch intent.
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // The base URI is extended with the encoded path "tab/pr/1/search".
        val searchUrl = YLAPIUtil.apiBaseUri(context).buildUpon().appendEncodedPath("tab/pr/1/search").build()

        val search = openSearch(searchUrl)
        val bar = search.findViewById<EditText>(R.id.search_bar_text)
        bar.setText("menu")
        // Acts like the keyboard's search key being pressed in the search bar.
        bar.onEditorAction(EditorInfo.IME_ACTION_SEARCH)

        idleUntil { texts(search.window.decorView).contains("New autumn menu") }
        // The word is sent as the q query parameter of the search request.
        assertEquals(server.received().toString(), "menu", server.received("GET", "/api/tab/pr/1/search").firstOrNull()?.queryParameter("q"))
        // getChildAt(0) is the first row that has been laid out in the result list.
        val row = search.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.result_list).getChildAt(0)
        row.performClick()
        // Opening a result finishes the search screen with RESULT_OK. parseActivityResult turns
        // the result intent back into the item's native link.
        idleUntil { search.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(search).resultCode)
        assertEquals("native:/tab/pr/1?id=1", YLPrSearchActivity.parseActivityResult(shadowOf(search).resultIntent).toString())

        // A fresh search screen shows the opened item and the word "menu" without a new search.
        val again = openSearch(searchUrl)
        idleUntil { texts(again.window.decorView).contains("New autumn menu") }
        assertTrue(texts(again.window.decorView).toString(), texts(again.window.decorView).containsAll(listOf("New autumn menu", "menu")))
    }

    private fun openSearch(url: Uri): Activity {
        val intent = YLPrSearchActivity.createLaunchIntent(ApplicationProvider.getApplicationContext(), url)
        // setup() drives the activity through create, start and resume, so it is visible when
        // returned.
        return Robolectric.buildActivity(YLPrSearchActivity::class.java, intent).setup().get()
    }
}
