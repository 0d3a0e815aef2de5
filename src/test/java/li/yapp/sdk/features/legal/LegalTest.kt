package li.yapp.sdk.features.legal

import android.os.Looper
import android.widget.ListView
import java.time.Duration
import li.yapp.sdk.AppHost
import li.yapp.sdk.AppHost.idleUntil
import li.yapp.sdk.AppHost.openMainScreen
import li.yapp.sdk.AppHost.shownFragments
import li.yapp.sdk.AppHost.texts
import li.yapp.sdk.AppTestRunner
import li.yapp.sdk.R
import li.yapp.sdk.features.legal.presentation.YLLegalDetailFragment
import li.yapp.stub.server.ContentStandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The legal tab: the list of documents (terms, privacy...) and the copyright line the server gives. */
@RunWith(AppTestRunner::class)
class LegalTest {

    private lateinit var server: ContentStandInServer

    @Before
    fun startServer() {
        server = AppHost.startServer("src/test/resources/server-data/legal")
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun legalTabListsTheDocumentsFromTheServer() {
        val main = openMainScreen()

        idleUntil { legalTexts(main).contains("Terms of Use") }
        // The tab with id 1 has been requested from the server.
        assertTrue(server.received("GET", "/api/tab/legal/1").isNotEmpty())
        val texts = legalTexts(main)
        assertTrue(texts.toString(), texts.containsAll(listOf("Terms of Use", "Privacy Policy", "(c) Sample Company")))
    }

    @Test
    fun tappingADocumentOpensItsDetailPage() {
        val main = openMainScreen()
        idleUntil { legalTexts(main).contains("Terms of Use") }

        val legal = shownFragments(main).first { it.javaClass.simpleName == "YLLegalFragment" }
        val list = legal.requireView().findViewById<ListView>(R.id.list)
        // Clicks the first laid-out row at position 0, passing the id the adapter gives for that
        // position.
        list.performItemClick(list.getChildAt(0), 0, list.adapter.getItemId(0))

        // Returns the URL last loaded by the detail fragment's WebView, or null while no detail
        // page is shown.
        fun page() = shownFragments(main).filterIsInstance<YLLegalDetailFragment>().firstOrNull()
            ?.webView?.let { shadowOf(it).lastLoadedUrl }
        idleUntil { page() != null }
        // The detail URL is the tab's API URL with the document id as the id query parameter.
        assertEquals("http://localhost:8080/api/tab/legal/1?id=terms", page())
    }

    /** Texts of the shown views of the legal screen, once the screen has been laid out. */
    private fun legalTexts(main: androidx.fragment.app.FragmentActivity): List<String> {
        // Returns an empty list while the legal fragment is not shown or has no view yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        val legal = shownFragments(main).firstOrNull { it.javaClass.simpleName == "YLLegalFragment" }
        return legal?.view?.let(::texts).orEmpty()
    }
}
