/*
 * Taps each button of the atom page served from the actions data and checks what its native action
 * did: a started intent, the clipboard, a screen shown in this activity, or a bottom sheet.
 * openThePage starts the server and waits for "Start again", so every test begins on a ready page,
 * and stopServer stops the server afterwards. Helpers find the page's AtomFragment to tap in, the
 * sheet by its "bottom-sheet-dialog" tag, and the web page or app screen inside it. The sheet-link
 * tests listen for the "REQUEST_KEY_REDIRECT_TRANSITION" fragment result before tapping, to catch
 * the link the closing sheet passes on.
 */
package li.yapp.sdk.routing

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.browser.customtabs.CustomTabsIntent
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
import li.yapp.sdk.features.webview.presentation.view.TabWebViewFragment
import li.yapp.stub.server.ContentStandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Links "native:/action/<name>" on an atom page: each button does its action as the user taps it. */
@RunWith(AppTestRunner::class)
class NativeActionTest {

    /**
     * Set by openThePage; JUnit builds a fresh instance for every test, so neither value carries
     * over between tests.
     */
    private lateinit var server: ContentStandInServer
    private lateinit var main: FragmentActivity

    @Before
    fun openThePage() {
        server = AppHost.startServer("src/test/resources/server-data/actions")
        main = openMainScreen()
        // A tap would miss its button on an empty page, so setup waits for one known label and
        // asserts it, reporting the shown texts if the page never came.
        idleUntil { "Start again" in shownTexts() }
        assertTrue(shownTexts().toString(), "Start again" in shownTexts())
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun copyPutsTheTextOnTheClipboard() {
        tap("Copy code")
        val clipboard = main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // primaryClip is null until something is copied, so its appearance marks the copy as done.
        idleUntil { clipboard.primaryClip != null }
        // The first clip item holds the code text from the page's link.
        assertEquals("SPRING24", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun openBrowserHandsTheUrlToTheBrowser() {
        tap("Open site")
        // nextIntent waits for the start, since the tap's work finishes only as the looper runs.
        val next = nextIntent()
        assertEquals(Intent.ACTION_VIEW, next.action)
        // The link's URL must reach the view intent unchanged.
        assertEquals("https://www.vendor.example/", next.dataString)
    }

    @Test
    fun modalOpensAWebPageInAFullScreenActivity() {
        tap("Terms page")
        val next = nextIntent()
        // The intent itself is the failure message, so a wrong target is shown in full.
        assertEquals(next.toString(), "li.yapp.sdk.core.presentation.view.FullScreenFragmentActivity", next.component?.className)
    }

    @Test
    fun fullScreenOpensTheLinkedAppScreen() {
        tap("Show offers")
        // No intent is expected: the linked screen shows inside this activity, so its label is
        // searched in the whole window rather than the page fragment.
        idleUntil { allTexts().contains("Offer list") }
        assertTrue(allTexts().toString(), allTexts().contains("Offer list"))
        // Exactly one request for the linked tab means the screen was loaded once.
        assertEquals(1, server.received("GET", "/api/tab/atom/2").size)
    }

    @Test
    fun bottomSheetShowsTheLinkedScreenInASheet() {
        tap("Offers sheet")
        // The sheet is a fragment added to the activity's manager under the "bottom-sheet-dialog"
        // tag.
        idleUntil { main.supportFragmentManager.findFragmentByTag("bottom-sheet-dialog") != null }
        assertTrue(main.supportFragmentManager.findFragmentByTag("bottom-sheet-dialog") != null)
        // Polls shownTexts only for its looper step, until the sheet's screen has requested its
        // tab.
        idleUntil { shownTexts(); server.received("GET", "/api/tab/atom/2").isNotEmpty() }
        assertEquals(1, server.received("GET", "/api/tab/atom/2").size)
    }

    @Test
    fun sheetCloseButtonClosesTheSheet() {
        tap("Terms sheet")
        // Waits until the web page inside the sheet has its view, so its toolbar can be searched.
        idleUntil { sheetPage()?.view != null }
        // The page's bar: back, forward, reload, close.
        val buttons = ScreenTaps.nodes(sheetPage()!!.requireView().findViewById(R.id.toolbar))
            .filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        // The last clickable node of the bar is close; its semantics action is invoked directly
        // instead of sending a touch.
        buttons.last().config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil { sheet() == null }
        assertNull(sheet())
        // Closing the sheet must leave the activity running.
        assertTrue(!main.isFinishing)
    }

    /** The sheet's web page hands a tapped link to the sheet, which closes and passes the link to its opener. */
    @Test
    fun linkTappedInTheSheetClosesItAndGoesToItsOpener() {
        var handed: Bundle? = null
        // Registered with main as lifecycle owner and before the tap, so the result the closing
        // sheet sends lands in handed.
        main.supportFragmentManager.setFragmentResultListener("REQUEST_KEY_REDIRECT_TRANSITION", main) { _, it -> handed = it }
        tap("Terms sheet")
        idleUntil { sheetPage()?.view != null }
        // A main-frame GET with a user gesture, as a tap on an app link in the page would make.
        val tapped = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("native:/tab/atom/2")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // The page's own shouldOverrideUrlLoading gets a fresh WebView; true means the page takes
        // the link itself instead of loading it.
        assertTrue(sheetPage()!!.shouldOverrideUrlLoading(WebView(main), tapped))
        idleUntil { sheet() == null }
        assertNull(sheet())
        // The link reaches the opener unchanged under EX_TRANSITION_URL.
        assertEquals("native:/tab/atom/2", handed?.getString("EX_TRANSITION_URL"))
    }

    /** A link tapped on an app screen in the sheet closes it and reaches its opener as well. */
    @Test
    fun linkTappedOnAScreenInTheSheetClosesItAndGoesToItsOpener() {
        var handed: Bundle? = null
        main.supportFragmentManager.setFragmentResultListener("REQUEST_KEY_REDIRECT_TRANSITION", main) { _, it -> handed = it }
        tap("Offers sheet")
        // Reads the texts of the AtomFragment inside the sheet; until that fragment has a view the
        // list is empty, so the wait just polls again.
        idleUntil { sheetScreen()?.view?.let(::texts).orEmpty().contains("Back home") }
        tapText(sheetScreen()!!.requireView(), "Back home")
        idleUntil { sheet() == null }
        assertNull(sheet())
        // The label's link, to the first atom tab, comes back under the same key.
        assertEquals("native:/tab/atom/1", handed?.getString("EX_TRANSITION_URL"))
    }

    @Test
    fun restartStartsTheAppAgainFromItsLauncher() {
        tap("Start again")
        val next = nextIntent()
        // The launcher activity starts anew and this one finishes, which together restart the app.
        assertEquals("li.yapp.sdk.YLSplashActivity", next.component?.className)
        assertTrue(main.isFinishing)
    }

    @Test
    fun browserOpensTheUrlInACustomTab() {
        tap("Read in app browser")
        val next = nextIntent()
        assertEquals(Intent.ACTION_VIEW, next.action)
        assertEquals("https://www.vendor.example/news", next.dataString)
        // CustomTabsIntent.Builder puts EXTRA_SESSION even when no session is used, so this extra
        // tells a custom tab from the plain view intent of the open-site test.
        assertTrue(next.extras?.keySet().toString(), next.hasExtra(CustomTabsIntent.EXTRA_SESSION))
    }

    @Test
    fun logoutSignsOutThenStartsTheAppAgain() {
        tap("Sign out")
        val next = nextIntent()
        // Ends as a restart does: splash started and this activity finishing.
        assertEquals("li.yapp.sdk.YLSplashActivity", next.component?.className)
        assertTrue(main.isFinishing)
    }

    private fun tap(text: String) {
        // Taps only in the page's own AtomFragment; first throws if that page is not shown.
        tapText(shownFragments(main).first { it.javaClass.simpleName == "AtomFragment" }.requireView(), text)
    }

    private fun sheet() = main.supportFragmentManager.findFragmentByTag("bottom-sheet-dialog")

    /**
     * Walks the sheet and all nested child fragments depth first, since the app screen may sit at
     * any depth under the sheet.
     */
    private fun sheetScreen() = sheet()?.let { sheet ->
        fun all(f: androidx.fragment.app.Fragment): List<androidx.fragment.app.Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap(::all)
        all(sheet).firstOrNull { it.javaClass.simpleName == "AtomFragment" }
    }

    /**
     * The web page is looked for only among the sheet's direct children.
     */
    private fun sheetPage() = sheet()?.childFragmentManager?.fragments?.filterIsInstance<TabWebViewFragment>()?.firstOrNull()

    private fun nextIntent(): Intent {
        var next: Intent? = null
        // shownTexts only advances the looper; nextStartedActivity removes the intent it returns,
        // so each call yields the next started one.
        idleUntil { shownTexts(); next = shadowOf(main).nextStartedActivity; next != null }
        return next!!
    }

    private fun allTexts(): List<String> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        return texts(main.window.decorView)
    }

    private fun shownTexts(): List<String> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // Only the page's AtomFragment is read; before it has a view the list is empty, so waits
        // keep polling.
        return shownFragments(main).firstOrNull { it.javaClass.simpleName == "AtomFragment" }?.view?.let(::texts).orEmpty()
    }
}
