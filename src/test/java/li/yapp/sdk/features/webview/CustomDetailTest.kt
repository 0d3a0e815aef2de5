package li.yapp.sdk.features.webview

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import java.io.File
import java.time.Duration
import li.yapp.sdk.AppHost
import li.yapp.sdk.AppHost.idleUntil
import li.yapp.sdk.AppHost.launch
import li.yapp.sdk.AppHost.openMainScreen
import li.yapp.sdk.AppHost.shownFragments
import li.yapp.sdk.AppHost.texts
import li.yapp.sdk.AppTestRunner
import li.yapp.sdk.ScreenTaps
import li.yapp.sdk.ScreenTaps.tapText
import li.yapp.sdk.features.webview.presentation.view.TabWebViewFragment
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment
import li.yapp.sdk.features.webview.presentation.view.YLPDFFragment
import li.yapp.stub.server.ContentStandInServer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Web screens: the custom (web view) tab, a web page opened as a modal, and the PDF tab. */
@RunWith(AppTestRunner::class)
class CustomDetailTest {

    private lateinit var server: ContentStandInServer

    @After
    fun stopServer() {
        // isInitialized covers a test that fails before its server is set; reading an unset
        // lateinit would throw.
        if (::server.isInitialized) server.stop()
    }

    @Test
    fun customTabLoadsThePageItsSettingsName() {
        server = AppHost.startServer("src/test/resources/server-data/custom")
        val main = openMainScreen()

        // Robolectric's WebView shadow records the last URL passed to it instead of loading the
        // page, so the test reads that URL.
        fun page() = shownFragments(main).filterIsInstance<YLCustomDetailFragment>().firstOrNull()
            ?.webView?.let { shadowOf(it).lastLoadedUrl }
        idleUntil { page() != null }
        assertTrue(server.received("GET", "/api/tab/custom/1").isNotEmpty())
        assertEquals("http://localhost:8080/pages/welcome.html", page())
    }

    /** A PDF link tapped in a page (the WebView hands it to the download listener): downloaded, then shown in the PDF screen. */
    @Test
    fun pdfLinkOfAPageOpensInThePdfScreen() {
        server = AppHost.startServer("src/test/resources/server-data/custom")
        val main = openMainScreen()
        fun page() = shownFragments(main).filterIsInstance<YLCustomDetailFragment>().firstOrNull()
        idleUntil { page()?.webView?.let { shadowOf(it).lastLoadedUrl } != null }

        shadowOf(page()!!.webView!!).downloadListener
            .onDownloadStart("http://localhost:8080/files/leaflet.pdf", "", null, "application/pdf", 581L)
        fun pdf() = page()?.childFragmentManager?.fragments.orEmpty().filterIsInstance<YLPDFFragment>().firstOrNull()
        idleUntil { pdf() != null }
        // Exactly one GET of the file: the download is not repeated.
        assertEquals(1, server.received("GET", "/files/leaflet.pdf").size)
        val served = File("src/test/resources/server-data/custom/sample/files/leaflet.pdf.json").readBytes()
        // The PDF fragment receives the downloaded copy's local path in its "path" argument.
        assertTrue(File(pdf()!!.requireArguments().getString("path")!!).readBytes().contentEquals(served))
    }

    /** native:/action/modal with a web page link: the page in a tab web view, whose bar closes it. */
    @Test
    fun modalWebLinkOpensATabWebViewThatCloses() {
        server = AppHost.startServer("src/test/resources/server-data/tabwebview")
        val main = openMainScreen()
        fun atomView() = shownFragments(main).firstOrNull { it.javaClass.simpleName == "AtomFragment" }?.view
        // Each check runs an extra 50 ms of looper until the atom screen shows the link text.
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); atomView()?.let(::texts).orEmpty().contains("Terms page") }
        tapText(atomView()!!, "Terms page")
        var next: android.content.Intent? = null
        // nextStartedActivity removes the intent it returns, so the lambda keeps the first
        // non-null one in next.
        idleUntil { next = shadowOf(main).nextStartedActivity; next != null }

        // The started intent is launched by its component's class name, which yields the modal
        // activity.
        val modal = launch(next!!.component!!.className, next!!) as FragmentActivity
        fun tab() = shownFragments(modal).filterIsInstance<TabWebViewFragment>().firstOrNull()
        idleUntil { tab()?.customDetailFragment?.view != null }
        // tabbarLink holds the page address taken from the modal link.
        assertEquals("https://webcontent.example/api/tab/custom/terms", tab()!!.customDetailFragment!!.tabbarLink.href)

        // The bar: back, forward, reload, close.
        val buttons = ScreenTaps.nodes(tab()!!.requireView().findViewById(li.yapp.sdk.R.id.toolbar)).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        // The last clickable node is the close button, following the bar's order of back, forward,
        // reload, close.
        buttons.last().config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil { modal.isFinishing }
        assertTrue(modal.isFinishing)
    }

    /**
     * The PDF tab downloads the tab's file to show its pages. (Robolectric has no PDF renderer, so the
     * pages themselves are not drawn here: the test stops at the downloaded file.)
     */
    @Test
    fun pdfTabDownloadsItsFile() {
        server = AppHost.startServer("src/test/resources/server-data/pdf")
        val main = openMainScreen()

        val served = File("src/test/resources/server-data/pdf/sample/api/tab/pdf/1.json").readBytes()
        // Files in the cache folder named download*.pdf are taken as the PDF tab's downloads.
        fun downloaded() = main.cacheDir.listFiles().orEmpty().filter { it.name.startsWith("download") && it.name.endsWith(".pdf") }
        // The wait ends only on a file with exactly the served bytes, so a partly written file
        // does not end it.
        idleUntil { downloaded().any { it.readBytes().contentEquals(served) } }
        assertTrue(shownFragments(main).any { it is YLPDFFragment })
        assertEquals(1, server.received("GET", "/api/tab/pdf/1").size)
        assertTrue(downloaded().toString(), downloaded().any { it.readBytes().contentEquals(served) })
    }
}
