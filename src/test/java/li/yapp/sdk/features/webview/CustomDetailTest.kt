package li.yapp.sdk.features.webview

import li.yapp.sdk.AppHost
import li.yapp.sdk.AppHost.idleUntil
import li.yapp.sdk.AppHost.openMainScreen
import li.yapp.sdk.AppHost.shownFragments
import li.yapp.sdk.AppTestRunner
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment
import li.yapp.stub.server.ContentStandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The custom (web view) tab: its settings JSON names the page, which the tab's WebView loads. */
@RunWith(AppTestRunner::class)
class CustomDetailTest {

    private lateinit var server: ContentStandInServer

    @Before
    fun startServer() {
        server = AppHost.startServer("src/test/resources/server-data/custom")
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun customTabLoadsThePageItsSettingsName() {
        val main = openMainScreen()

        fun page() = shownFragments(main).filterIsInstance<YLCustomDetailFragment>().firstOrNull()
            ?.webView?.let { shadowOf(it).lastLoadedUrl }
        idleUntil { page() != null }
        assertTrue(server.received("GET", "/api/tab/custom/1").isNotEmpty())
        assertEquals("http://localhost:8080/pages/welcome.html", page())
    }
}
