package li.yapp.sdk.routing

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.FragmentActivity
import java.time.Duration
import li.yapp.sdk.AppHost
import li.yapp.sdk.AppHost.idleUntil
import li.yapp.sdk.AppHost.openMainScreen
import li.yapp.sdk.AppHost.shownFragments
import li.yapp.sdk.AppHost.texts
import li.yapp.sdk.AppTestRunner
import li.yapp.sdk.ScreenTaps.tapText
import li.yapp.stub.server.ContentStandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Links "native:/action/<name>" on an atom page: each button does its action as the user taps it. */
@RunWith(AppTestRunner::class)
class NativeActionTest {

    private lateinit var server: ContentStandInServer
    private lateinit var main: FragmentActivity

    @Before
    fun openThePage() {
        server = AppHost.startServer("src/test/resources/server-data/actions")
        main = openMainScreen()
        idleUntil { "Start again" in shownTexts() }
        assertTrue(shownTexts().toString(), "Start again" in shownTexts())
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun copyPutsTheTextOnTheClipboard() {
        tap("Copy code")
        val clipboard = main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        idleUntil { clipboard.primaryClip != null }
        assertEquals("SPRING24", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun openBrowserHandsTheUrlToTheBrowser() {
        tap("Open site")
        val next = nextIntent()
        assertEquals(Intent.ACTION_VIEW, next.action)
        assertEquals("https://www.vendor.example/", next.dataString)
    }

    @Test
    fun modalOpensAWebPageInAFullScreenActivity() {
        tap("Terms page")
        val next = nextIntent()
        assertEquals(next.toString(), "li.yapp.sdk.core.presentation.view.FullScreenFragmentActivity", next.component?.className)
    }

    @Test
    fun fullScreenOpensTheLinkedAppScreen() {
        tap("Show offers")
        idleUntil { allTexts().contains("Offer list") }
        assertTrue(allTexts().toString(), allTexts().contains("Offer list"))
        assertEquals(1, server.received("GET", "/api/tab/atom/2").size)
    }

    @Test
    fun bottomSheetShowsTheLinkedScreenInASheet() {
        tap("Offers sheet")
        idleUntil { main.supportFragmentManager.findFragmentByTag("bottom-sheet-dialog") != null }
        assertTrue(main.supportFragmentManager.findFragmentByTag("bottom-sheet-dialog") != null)
        idleUntil { shownTexts(); server.received("GET", "/api/tab/atom/2").isNotEmpty() }
        assertEquals(1, server.received("GET", "/api/tab/atom/2").size)
    }

    @Test
    fun restartStartsTheAppAgainFromItsLauncher() {
        tap("Start again")
        val next = nextIntent()
        assertEquals("li.yapp.sdk.YLSplashActivity", next.component?.className)
        assertTrue(main.isFinishing)
    }

    @Test
    fun browserOpensTheUrlInACustomTab() {
        tap("Read in app browser")
        val next = nextIntent()
        assertEquals(Intent.ACTION_VIEW, next.action)
        assertEquals("https://www.vendor.example/news", next.dataString)
        assertTrue(next.extras?.keySet().toString(), next.hasExtra(CustomTabsIntent.EXTRA_SESSION))
    }

    @Test
    fun logoutSignsOutThenStartsTheAppAgain() {
        tap("Sign out")
        val next = nextIntent()
        assertEquals("li.yapp.sdk.YLSplashActivity", next.component?.className)
        assertTrue(main.isFinishing)
    }

    private fun tap(text: String) {
        tapText(shownFragments(main).first { it.javaClass.simpleName == "AtomFragment" }.requireView(), text)
    }

    private fun nextIntent(): Intent {
        var next: Intent? = null
        idleUntil { shownTexts(); next = shadowOf(main).nextStartedActivity; next != null }
        return next!!
    }

    private fun allTexts(): List<String> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        return texts(main.window.decorView)
    }

    private fun shownTexts(): List<String> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        return shownFragments(main).firstOrNull { it.javaClass.simpleName == "AtomFragment" }?.view?.let(::texts).orEmpty()
    }
}
