/*
 * Follows app start from the splash: each test launches the splash, reads the intent it started
 * with nextScreen, and launches that intent itself. This is how the welcome pages, the main screen
 * and the notification request are reached. The server starts in @Before with the welcome folder,
 * and openWelcome swaps it for another folder. The @After hook stops whichever server the field
 * then holds. webView finds the shown WebView after idling the looper. tap builds a request that
 * the WebViewClient handles like a user's link tap.
 */
package li.yapp.sdk.features.introduction

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import li.yapp.sdk.AppHost
import li.yapp.sdk.AppHost.idleUntil
import li.yapp.sdk.AppHost.launch
import li.yapp.sdk.AppHost.nextScreen
import li.yapp.sdk.AppHost.shownFragments
import li.yapp.sdk.AppTestRunner
import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeWebFragment
import li.yapp.stub.server.ContentStandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The welcome pages the activation names ("introduction"): shown once after the splash, then the main screen. */
@RunWith(AppTestRunner::class)
class WelcomeTest {

    private lateinit var server: ContentStandInServer

    @Before
    fun startServer() {
        server = AppHost.startServer("src/test/resources/server-data/welcome")
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun welcomePageShowsOnceThenTheMainScreen() {
        // The !! fails the test if the splash started nothing.
        val toWelcome = nextScreen(launch("li.yapp.sdk.YLSplashActivity"))!!
        assertEquals(WELCOME, toWelcome.component!!.className)
        // Launched with the splash's own intent, so any extras it set reach the welcome activity.
        val welcome = launch(WELCOME, toWelcome) as FragmentActivity

        // The page counts as open once the WebView has loaded some URL.
        idleUntil { webView(welcome)?.let { shadowOf(it).lastLoadedUrl } != null }
        assertTrue(shownFragments(welcome).any { it.javaClass.simpleName == "YLWelcomeWebFragment" })
        // The top spacer takes the design settings' status bar colour.
        val fragment = shownFragments(welcome).filterIsInstance<YLWelcomeWebFragment>().first()
        // Takes the first colour the flow emits, on the test thread. The 5 s timeout makes a flow
        // that never emits fail the test rather than hang it.
        val wanted = runBlocking { withTimeout(5_000) { fragment.viewModel.statusBarBackgroundColor.first() } }
        // Read afresh on every call: the background colour of the fragment root's first child, or
        // null if that background is not a ColorDrawable.
        val spacerColor = { ((fragment.requireView() as ViewGroup).getChildAt(0).background as? ColorDrawable)?.color }
        idleUntil { spacerColor() == wanted }
        assertEquals(wanted, spacerColor())
        val page = webView(welcome)!!
        // The URL is served by the local server at localhost:8080.
        assertEquals("http://localhost:8080/welcome/1.html", shadowOf(page).lastLoadedUrl)

        // The page's button leads into the app.
        page.webViewClient.shouldOverrideUrlLoading(page, tap("native:/tab/atom/1"))
        // Following the native link starts the main screen and finishes the welcome screen.
        val toMain = nextScreen(welcome)!!
        assertEquals(MAIN, toMain.component!!.className)
        assertTrue(welcome.isFinishing)

        // The page is shown only once: the next start goes straight to the main screen.
        assertEquals(MAIN, nextScreen(launch("li.yapp.sdk.YLSplashActivity"))!!.component!!.className)
    }

    @Test
    fun aLinkWithNoPathShowsTheNextWelcomePage() {
        val welcome = openWelcome("welcome-pages")

        val page = webView(welcome)!!
        // A native link with no path loads the next welcome page in the same WebView. The test
        // idles 50 ms and then reads the last loaded URL.
        page.webViewClient.shouldOverrideUrlLoading(page, tap("native://"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        assertEquals("http://localhost:8080/welcome/page2.html", shadowOf(page).lastLoadedUrl)
    }

    @Test
    fun notificationsThePageAskedForAreNotAskedAgainOnTheMainScreen() {
        val welcome = openWelcome("welcome-permission")

        // The activation ties notifications to this page: its button asks for them, and the user declines.
        val page = webView(welcome)!!
        page.webViewClient.shouldOverrideUrlLoading(page, tap("native:/tab/atom/1"))
        // The permission request is made asynchronously after the tap.
        idleUntil { shadowOf(welcome).lastRequestedPermission != null }
        val request = shadowOf(welcome).lastRequestedPermission!!
        // Only the notification permission is requested.
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        // Removes the started permission activity from the shadow's queue of started activities.
        shadowOf(welcome).nextStartedActivity // the system's permission screen, which the user reads a while
        // Ten rounds of 50 ms of looper time plus 50 ms of real sleep pass before the answer, as
        // if the user paused on the screen.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(50) }
        // The denial is delivered with the same request code and permission list as the request.
        welcome.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))

        // The main screen is launched from the intent the welcome screen started after the denial.
        val main = launch(MAIN, nextScreen(welcome)!!) as FragmentActivity
        idleUntil { shownFragments(main).any { it.javaClass.simpleName == "AtomFragment" } }
        // Twenty rounds give the main screen time to make any request of its own. None may be
        // recorded.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }
        assertNull(shadowOf(main).lastRequestedPermission)
    }

    /** Serves the given data folder instead, starts the app and returns the welcome screen once its page loads. */
    private fun openWelcome(data: String): FragmentActivity {
        // Stops the server started in @Before first. The field is reassigned so @After stops the
        // new one.
        server.stop()
        server = AppHost.startServer("src/test/resources/server-data/$data")
        val welcome = launch(WELCOME, nextScreen(launch("li.yapp.sdk.YLSplashActivity"))!!) as FragmentActivity
        idleUntil { webView(welcome)?.let { shadowOf(it).lastLoadedUrl } != null }
        return welcome
    }

    private fun webView(activity: FragmentActivity): WebView? {
        // Idles the looper for 50 ms, then returns the first WebView found depth-first, or null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        fun find(view: View): WebView? = when (view) {
            is WebView -> view
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return find(activity.window.decorView)
    }

    /**
     * The request claims the main frame and a user gesture, without a redirect, as a GET with no
     * headers.
     */
    private fun tap(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    companion object {
        /**
         * Fully qualified class names, compared with the component names of started intents.
         */
        private const val WELCOME = "li.yapp.sdk.features.introduction.presentation.view.YLWelcomeActivity"
        private const val MAIN = "li.yapp.sdk.core.presentation.view.YLMainActivity"
    }
}
