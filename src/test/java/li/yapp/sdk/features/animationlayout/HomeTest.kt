package li.yapp.sdk.features.animationlayout

import android.os.Looper
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.widget.ViewAnimator
import androidx.fragment.app.FragmentActivity
import java.io.File
import java.nio.file.Files
import java.time.Duration
import li.yapp.sdk.AppHost
import li.yapp.sdk.AppHost.idleUntil
import li.yapp.sdk.AppHost.openMainScreen
import li.yapp.sdk.AppHost.shownFragments
import li.yapp.sdk.AppHost.texts
import li.yapp.sdk.AppTestRunner
import li.yapp.stub.server.ContentStandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** The home tab: the feed's entries in the layout its categories choose (fade by default, or thumbnails). */
@RunWith(AppTestRunner::class)
class HomeTest {

    private var server: ContentStandInServer? = null

    @Before
    fun pauseFrames() {
        // Frames only as the test moves the clock: the loading indicator animates for ever.
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun stopServer() {
        server?.stop()
    }

    @Test
    fun homeTabShowsTheFeedsEntriesOneByOne() {
        server = AppHost.startServer("src/test/resources/server-data/home")
        val main = openMainScreen()

        idleUntil { "YLHomeVerticalFragment" in names(main) }
        val request = server!!.received("GET", "/api/tab/home/1").single()
        assertEquals("7", request.queryParameter("id"))
        val home = shownFragments(main).single { it.javaClass.simpleName == "YLHomeVerticalFragment" }
        val pages = home.requireView() as? ViewAnimator ?: findAnimator(home.requireView())
        assertEquals(2, pages!!.childCount)
    }

    @Test
    fun homeInListStyleShowsTheEntryTitles() {
        server = AppHost.startServer("src/test/resources/server-data/home-list")
        val main = openMainScreen()

        idleUntil { "YLHomeThumbnailFragment" in names(main) && texts(main.window.decorView).contains("Umeda store") }
        assertTrue(names(main).toString(), "YLHomeThumbnailFragment" in names(main))
        val texts = texts(main.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Shibuya store", "Umeda store")))
    }

    @Test
    fun homeShowsTheServerErrorAndTheActionLoadsItAgain() {
        val data = Files.createTempDirectory("home")
        File("src/test/resources/server-data/home").copyRecursively(data.toFile())
        val home = data.resolve("sample/api/tab/home/1.json").toFile()
        val json = home.readText()
        home.delete()
        server = AppHost.startServer(data.toString())
        val main = openMainScreen()

        idleUntil { names(main); texts(main.window.decorView).contains("Server error") }
        assertTrue(texts(main.window.decorView).toString(), texts(main.window.decorView).contains("Server error"))
        assertTrue("YLHomeVerticalFragment" !in names(main))

        // The server answers again; the error screen's action loads the home.
        home.writeText(json)
        assertTrue(tap(main.window.decorView, "Back"))
        idleUntil { "YLHomeVerticalFragment" in names(main) }
        assertTrue(names(main).toString(), "YLHomeVerticalFragment" in names(main))
        assertEquals(2, server!!.received("GET", "/api/tab/home/1").size)
    }

    /** Taps the Compose element showing [text] under [view] (its nearest clickable ancestor). */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun tap(view: android.view.View, text: String): Boolean {
        fun find(n: SemanticsNode): SemanticsNode? =
            if (n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }) n
            else n.children.firstNotNullOfOrNull(::find)
        return when (view) {
            is ViewRootForTest -> {
                var node = find(view.semanticsOwner.unmergedRootSemanticsNode)
                while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
                node?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke() ?: false
            }
            is android.view.ViewGroup -> (0 until view.childCount).any { tap(view.getChildAt(it), text) }
            else -> false
        }
    }

    private fun names(main: FragmentActivity): List<String> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        return shownFragments(main).map { it.javaClass.simpleName }
    }

    private fun findAnimator(view: android.view.View): ViewAnimator? = when (view) {
        is ViewAnimator -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findAnimator(view.getChildAt(it)) }
        else -> null
    }
}
