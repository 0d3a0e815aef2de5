/*
 * Tests the pointcard2 tab against content servers: the card fetched by POST, rows that open
 * YLPointCardFullScreenActivity, log-out, the round trip through the login page, and a barcode
 * card. @Before pauses the Choreographer, so animations only move when frame() moves the main
 * looper on by 16 ms, and every wait calls frame(). Each started activity is handed out by the
 * main activity's shadow only once, so the helpers collect the intents as they appear. The login
 * test copies its data to a temporary folder so it can change the server's card answer during the
 * test.
 */
package li.yapp.sdk.features.point2

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.WindowManager
import android.widget.ImageView
import java.io.File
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
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.R
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFullScreenActivity
import li.yapp.sdk.features.point2.presentation.view.YLPointCardLoginFragment
import li.yapp.sdk.features.webview.presentation.javascriptinterface.CommonJavascriptInterface
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.stub.server.ContentStandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** The point card (pointcard2) as the first tab: the card the server gives for the member, its rows' links, or its login page. */
@RunWith(AppTestRunner::class)
class PointCardTest {

    private lateinit var server: ContentStandInServer

    @Before
    fun startServer() {
        // Frames only as the test moves the clock (the card's motion and loading animations).
        ShadowChoreographer.setPaused(true)
        // The pausing comes before the server and the screen start, so no animation runs on real
        // frames.
        server = AppHost.startServer("src/test/resources/server-data/pointcard")
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun pointCardTabShowsTheMembersCard() {
        val main = openMainScreen()

        idleUntil { frame(); "120pt" in cardTexts(main) }
        val posts = server.received("POST", "/api/tab/pointcard2/1")
        assertTrue(server.received().toString(), posts.isNotEmpty())
        // The first card request posts an empty token, so the body is exactly {"token":""}.
        assertEquals("""{"token":""}""", posts[0].body)
        assertTrue(cardTexts(main).toString(), cardTexts(main).containsAll(listOf("Sample Member", "120pt", "Log out")))
    }

    @Test
    fun aTappedFullScreenRowOpensItsPageAndASecondTapWithinHalfASecondDoesNot() {
        val main = openMainScreen()
        idleUntil { frame(); "Member benefits" in cardTexts(main) }
        // The row is found once and reused, so all three taps go to the same view.
        val row = rowShowing(card(main)!!.requireView(), "Member benefits")
        val opened = mutableListOf<android.content.Intent>()
        // Each frame moves the clock on 16 ms and takes every started activity, keeping only
        // full-screen page intents, so none is lost between frames.
        fun frames(n: Int) = repeat(n) {
            frame()
            opened += generateSequence { shadowOf(main).nextStartedActivityForResult?.intent }
                .filter { it.component?.className == YLPointCardFullScreenActivity::class.java.name }
        }

        row.performClick()
        // Six frames are about 96 ms, enough for the first tap to start the page.
        frames(6)
        assertEquals(1, opened.size)
        // The page's entry arrives as JSON in the "entry" extra and is parsed with the app's Gson.
        val entry = YLGsonUtil.gson().fromJson(opened[0].getStringExtra("entry"), YLCommonEntry::class.java)
        assertEquals("http://localhost:8080/benefits.html", entry.link[0].href)

        row.performClick() // about 0.1 s later: ignored
        // The ignored tap came about 96 ms after the first; 40 frames then add 640 ms, so the next
        // tap is about 736 ms after the first.
        frames(40)
        assertEquals(1, opened.size)
        row.performClick() // after half a second: handled again
        frames(6)
        // The third tap opens a second page, so tapping works again once half a second has passed.
        assertEquals(2, opened.size)
    }

    @Test
    fun tappingTheLogOutRowPostsTheLogoutAndLoadsTheCardAgain() {
        val main = openMainScreen()
        idleUntil { frame(); "Log out" in cardTexts(main) }

        rowShowing(card(main)!!.requireView(), "Log out").performClick()
        // A second card POST shows that the card was loaded again after log-out.
        idleUntil { frame(); server.received("POST", "/api/tab/pointcard2/1").size >= 2 }
        // The log-out itself is posted exactly once.
        assertEquals(1, server.received("POST", "/api/member/logout").size)
    }

    @Test
    fun aMemberNotLoggedInIsSentToTheLoginPage() {
        server.stop()
        server = AppHost.startServer("src/test/resources/server-data/pointcard-login")
        val main = openMainScreen()

        val login = loginPage(main)
        val entry = YLGsonUtil.gson().fromJson(login.getStringExtra("entry"), YLCommonEntry::class.java)
        // For this member, the entry of the login page links to the custom pointcard-login tab.
        assertEquals("http://localhost:8080/api/tab/custom/pointcard-login", entry.link[0].href)
        assertTrue(server.received("POST", "/api/tab/pointcard2/1").isNotEmpty())
    }

    @Test
    fun aMemberWhoLogsInOnTheLoginPageSeesTheCard() {
        server.stop()
        // A temporary copy of the data, so the card answer can be overwritten without changing the
        // source folder.
        val data = java.nio.file.Files.createTempDirectory("pointcard").toFile()
        File("src/test/resources/server-data/pointcard-login").copyRecursively(data)
        server = AppHost.startServer(data.path)
        val main = openMainScreen()
        val login = loginPage(main)

        // Builds the full-screen activity from the same intent that the card screen started.
        val page = Robolectric.buildActivity(YLPointCardFullScreenActivity::class.java, login).setup().get()
        fun webView() = shownFragments(page).filterIsInstance<YLPointCardLoginFragment>().firstOrNull()?.webView
        // The wait ends once the login fragment's WebView has loaded a URL.
        idleUntil { frame(); webView()?.let { shadowOf(it).lastLoadedUrl } != null }
        assertEquals("http://localhost:8080/pages/login.html", shadowOf(webView()!!).lastLoadedUrl)
        // The member logs in; from now on the server answers the member's card, and the page hands the app the member id.
        File("src/test/resources/server-data/pointcard/sample/api/tab/pointcard2/1.post.json")
            .copyTo(File(data, "sample/api/tab/pointcard2/1.post.json"), overwrite = true)
        (shadowOf(webView()!!).getJavascriptInterface("AppCommon") as CommonJavascriptInterface).setMemberId("M-100")
        // Setting the member id through the AppCommon interface makes the page finish.
        idleUntil { frame(); page.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)

        // The page's result code and intent go back to the main activity as the result of the
        // login intent.
        shadowOf(main).receiveResult(login, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        idleUntil { frame(); "120pt" in cardTexts(main) }
        assertTrue(cardTexts(main).toString(), cardTexts(main).containsAll(listOf("Sample Member", "120pt")))
        // Two card POSTs: one before login that led to the login page, and one after it that
        // returned the card.
        assertEquals(2, server.received("POST", "/api/tab/pointcard2/1").size)
    }

    @Test
    fun aCardWithABarcodeDrawsItWithItsNumberAtFullBrightness() {
        server.stop()
        server = AppHost.startServer("src/test/resources/server-data/pointcard-barcode")
        val main = openMainScreen()

        fun barcode() = card(main)?.view?.findViewById<ImageView>(R.id.barcode)
        // The drawable becomes a BitmapDrawable once the barcode has been drawn.
        idleUntil { frame(); barcode()?.drawable is BitmapDrawable }
        assertTrue(barcode()?.drawable.toString(), barcode()?.drawable is BitmapDrawable)
        assertEquals(View.VISIBLE, barcode()!!.visibility)
        val number = card(main)!!.requireView().findViewById<TextView>(R.id.pincode)
        // The number in the served data is shown under the barcode.
        assertEquals("4901234567894", number.text.toString())
        assertEquals(View.VISIBLE, number.visibility)
        val shown = card(main) as li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment
        // The brightness state and lifecycle go into the message; the window must be at full
        // override brightness while the card is shown.
        assertEquals("${shown.viewModel.brightnessState.value} ${shown.viewLifecycleOwner.lifecycle.currentState}",
            WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL, main.window.attributes.screenBrightness)
    }

    /**
     * Matched by simple class name; null while the card fragment is not shown.
     */
    private fun card(main: androidx.fragment.app.FragmentActivity) =
        shownFragments(main).firstOrNull { it.javaClass.simpleName == "YLPointCardFragment" }

    private fun cardTexts(main: androidx.fragment.app.FragmentActivity): List<String> =
        card(main)?.view?.let(::texts).orEmpty()

    /** The tappable row holding the text [text], as a finger finds it. */
    private fun rowShowing(root: View, text: String): View {
        // Only a visible TextView whose text matches exactly counts, in depth-first order.
        fun find(v: View): View? = when {
            v is TextView && v.visibility == View.VISIBLE && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var v = find(root)
        // Climbs to the first ancestor with a click listener, the view a finger's tap would reach.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        return v!!
    }

    /** The login page that the card screen opens for a member not logged in. */
    private fun loginPage(main: androidx.fragment.app.FragmentActivity): android.content.Intent {
        var login: android.content.Intent? = null
        idleUntil {
            frame()
            // Takes every started intent on each poll and keeps the first full-screen one, since
            // each intent is handed out only once.
            login = generateSequence { shadowOf(main).nextStartedActivityForResult?.intent }
                .firstOrNull { it.component?.className == YLPointCardFullScreenActivity::class.java.name } ?: login
            login != null
        }
        assertEquals(YLPointCardFullScreenActivity::class.java.name, login?.component?.className)
        return login!!
    }

    /**
     * Moves the main looper on by 16 ms of virtual time, which is also the only way frames run
     * while the Choreographer is paused.
     */
    private fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
}
