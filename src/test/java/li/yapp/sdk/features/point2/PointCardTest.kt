package li.yapp.sdk.features.point2

import android.os.Looper
import java.time.Duration
import li.yapp.sdk.AppHost
import li.yapp.sdk.AppHost.idleUntil
import li.yapp.sdk.AppHost.openMainScreen
import li.yapp.sdk.AppHost.shownFragments
import li.yapp.sdk.AppHost.texts
import li.yapp.sdk.AppTestRunner
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFullScreenActivity
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.stub.server.ContentStandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** The point card (pointcard2) as the first tab: the card the server gives for the member, or its login page. */
@RunWith(AppTestRunner::class)
class PointCardTest {

    private lateinit var server: ContentStandInServer

    @Before
    fun startServer() {
        // Frames only as the test moves the clock (the card's motion and loading animations).
        ShadowChoreographer.setPaused(true)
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
        assertEquals("""{"token":""}""", posts[0].body)
        assertTrue(cardTexts(main).toString(), cardTexts(main).containsAll(listOf("Sample Member", "120pt", "Log out")))
    }

    @Test
    fun aMemberNotLoggedInIsSentToTheLoginPage() {
        server.stop()
        server = AppHost.startServer("src/test/resources/server-data/pointcard-login")
        val main = openMainScreen()

        var login: android.content.Intent? = null
        idleUntil {
            frame()
            login = generateSequence { shadowOf(main).nextStartedActivityForResult?.intent }
                .firstOrNull { it.component?.className == YLPointCardFullScreenActivity::class.java.name } ?: login
            login != null
        }
        assertEquals(YLPointCardFullScreenActivity::class.java.name, login?.component?.className)
        val entry = YLGsonUtil.gson().fromJson(login!!.getStringExtra("entry"), YLCommonEntry::class.java)
        assertEquals("http://localhost:8080/api/tab/custom/pointcard-login", entry.link[0].href)
        assertTrue(server.received("POST", "/api/tab/pointcard2/1").isNotEmpty())
    }

    private fun card(main: androidx.fragment.app.FragmentActivity) =
        shownFragments(main).firstOrNull { it.javaClass.simpleName == "YLPointCardFragment" }

    private fun cardTexts(main: androidx.fragment.app.FragmentActivity): List<String> =
        card(main)?.view?.let(::texts).orEmpty()

    private fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
}
