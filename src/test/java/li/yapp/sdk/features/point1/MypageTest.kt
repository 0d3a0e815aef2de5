/*
 * Checks the mypage tab's two faces, first and second fragments each holding a WebView, against a
 * content server; it also checks the flip to the back face and the error screen. frame() moves the
 * main looper on by 16 ms and is called inside every wait, so the app keeps running while the test
 * polls. A view on the second fragment shows that both faces have been built from the tab's JSON.
 */
package li.yapp.sdk.features.point1

import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import java.time.Duration
import li.yapp.sdk.AppHost
import li.yapp.sdk.AppHost.idleUntil
import li.yapp.sdk.AppHost.openMainScreen
import li.yapp.sdk.AppHost.shownFragments
import li.yapp.sdk.AppTestRunner
import li.yapp.sdk.core.presentation.extension.isErrorViewVisible
import li.yapp.sdk.features.point1.presentation.view.YLMypageFragment
import li.yapp.stub.server.ContentStandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** My page (point1) as the first tab: its two faces come from the tab's JSON and the front face shows its page. */
@RunWith(AppTestRunner::class)
class MypageTest {

    private lateinit var server: ContentStandInServer

    @Before
    fun startServer() {
        server = AppHost.startServer("src/test/resources/server-data/mypage")
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun mypageTabShowsTheFrontPageOfItsTwoFaces() {
        val main = openMainScreen()

        idleUntil { frame(); mypage(main)?.secondFragment?.view != null }
        val mypage = mypage(main)
        assertTrue("${shownFragments(main)} ${server.received()}", mypage?.secondFragment?.view != null)
        assertTrue(server.received("GET", "/api/tab/mypage/1").isNotEmpty())

        val front = mypage!!.firstFragment!!.requireView().findViewById<WebView>(li.yapp.sdk.R.id.webview)
        val back = mypage.secondFragment!!.requireView().findViewById<WebView>(li.yapp.sdk.R.id.webview)
        // The shadow's lastLoadedUrl is the last URL the WebView was asked to load.
        assertEquals("http://localhost:8080/mypage/front.html", shadowOf(front).lastLoadedUrl)
        // the back face loads only when it is turned to the front
        assertNull(shadowOf(back).lastLoadedUrl)
        // the first face is shown; a flip turns the second to the front
        assertTrue(mypage.binding!!.viewContainer1.isShown && !mypage.binding!!.viewContainer2.isShown)
        assertTrue(mypage.frontFragment === mypage.secondFragment)
    }

    @Test
    fun flipLinkOfTheFrontPageTurnsTheMypageToItsBackFace() {
        val main = openMainScreen()
        idleUntil { frame(); mypage(main)?.secondFragment?.view != null }
        val mypage = mypage(main)!!
        val front = mypage.firstFragment!!.requireView().findViewById<WebView>(li.yapp.sdk.R.id.webview)
        val back = mypage.secondFragment!!.requireView().findViewById<WebView>(li.yapp.sdk.R.id.webview)
        // A WebResourceRequest built in the test, so the front WebView's client can be called
        // directly with a flip link as a main-frame GET made by a gesture.
        val link = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://appbuilder.example/api/transition/flipfromleft")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }

        // A return of true means the client handled the link itself instead of letting the WebView
        // load it.
        assertTrue(shadowOf(front).webViewClient.shouldOverrideUrlLoading(front, link))

        // The flip runs on the main looper, so the wait keeps moving frames until the second
        // container is shown.
        idleUntil { frame(); mypage.requireView().findViewById<View>(li.yapp.sdk.R.id.view_container2).isShown }
        assertTrue(mypage.requireView().findViewById<View>(li.yapp.sdk.R.id.view_container2).isShown)
        // The first container is GONE, not just hidden, after the flip.
        assertEquals(View.GONE, mypage.requireView().findViewById<View>(li.yapp.sdk.R.id.view_container1).visibility)
        // The back face loads its page only after the flip; before it, the first test found no URL
        // loaded.
        assertEquals("http://localhost:8080/mypage/back.html", shadowOf(back).lastLoadedUrl)
    }

    @Test
    fun mypageTabShowsTheErrorScreenWhenTheServerHasNoPage() {
        server.stop()
        server = AppHost.startServer("src/test/resources/server-data/mypage-missing")
        val main = openMainScreen()

        // The wait ends once the mypage fragment shows its error view.
        idleUntil { frame(); mypage(main)?.isErrorViewVisible() == true }
        assertTrue(server.received().toString(), server.received("GET", "/api/tab/mypage/1").isNotEmpty())
        assertTrue(mypage(main)!!.isErrorViewVisible())
        // No first face is created when the page is missing.
        assertNull(mypage(main)!!.firstFragment)
    }

    private fun mypage(main: androidx.fragment.app.FragmentActivity) =
        shownFragments(main).filterIsInstance<YLMypageFragment>().firstOrNull()

    /**
     * Moves the main looper on by 16 ms of virtual time.
     */
    private fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
}
