package li.yapp.sdk.features.atom

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import java.time.Duration
import li.yapp.sdk.AppHost
import li.yapp.sdk.AppHost.idleUntil
import li.yapp.sdk.AppHost.openMainScreen
import li.yapp.sdk.AppHost.shownFragments
import li.yapp.sdk.AppHost.texts
import li.yapp.sdk.AppTestRunner
import li.yapp.sdk.ScreenTaps
import li.yapp.stub.server.ContentStandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The atom page: blocks and items built from the page's layout, properties and data source. */
@RunWith(AppTestRunner::class)
class AtomTest {

    private lateinit var server: ContentStandInServer

    @After
    fun stopServer() {
        if (::server.isInitialized) server.stop()
    }

    @Test
    fun atomPageShowsItsBlocksAndAnItemTapOpensItsLink() {
        server = AppHost.startServer("src/test/resources/server-data/atom")
        val main = openMainScreen()

        idleUntil { atomTexts(main).contains("Shop Ginza") }
        val texts = atomTexts(main)
        assertTrue(texts.toString(), texts.containsAll(listOf("Welcome", "News", "See all", "Spring sale", "Until May", "New menu", "Contact us", "Shop Shibuya", "Shop Ginza")))
        val data = server.received("POST", "/api/v1/atom/data").single()
        assertTrue(data.body, data.body.contains("\"block_id\":\"block-shops\""))

        ScreenTaps.tapText(shownFragments(main).first { it.javaClass.simpleName == "AtomFragment" }.requireView(), "Spring sale")
        idleUntil { names(main).contains("YLLegalFragment") }
        assertTrue(names(main).toString(), names(main).contains("YLLegalFragment"))
        assertEquals(1, server.received("GET", "/api/tab/legal/1").size)
    }

    @Test
    @Config(qualifiers = "w360dp-h4000dp")
    fun everyBlockAndItemKindShowsItsTextsAndImages() {
        server = AppHost.startServer("src/test/resources/server-data/atomkinds")
        val main = openMainScreen()

        val expected = listOf(
            "Card A one", "Card B", "Card B sub", "Card C", "Card C sub", "Card C option", "Vertical A",
            "Vertical C", "Vertical C sub", "Vertical C option", "Vertical D", "Vertical D sub",
            "Vertical E", "Vertical E sub", "Vertical E option", "Horizontal B", "Horizontal B sub",
            "Horizontal C", "Horizontal C sub", "Horizontal C option", "Search shops", "120", "Steps today",
        )
        idleUntil { atomTexts(main).containsAll(expected) }
        val texts = atomTexts(main)
        assertTrue(texts.toString() + server.received(), texts.containsAll(expected))
        val images = listOf("/img/card-a.png", "/img/image-a.png", "/img/video-a.png")
        assertTrue(server.received().toString(), images.all { server.received("GET", it).isNotEmpty() })
    }

    @Test
    fun aPageTheServerDoesNotHaveShowsTheServerErrorWithAWayBack() {
        server = AppHost.startServer("src/test/resources/server-data/atomerror")
        val main = openMainScreen()

        idleUntil { "Server error" in atomTexts(main) }
        assertEquals(1, server.received("GET", "/api/tab/atom/9").size)
        val texts = atomTexts(main)
        assertTrue(texts.toString(), "Back" in texts && "Reload" !in texts)
        ScreenTaps.tapText(shownFragments(main).first { it.javaClass.simpleName == "AtomFragment" }.requireView(), "Back")
        idleUntil { main.isFinishing }
        assertTrue(main.isFinishing)
    }

    private fun names(main: FragmentActivity): List<String> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        return shownFragments(main).map { it.javaClass.simpleName }
    }

    private fun atomTexts(main: FragmentActivity): List<String> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        val atom = shownFragments(main).firstOrNull { it.javaClass.simpleName == "AtomFragment" }
        return atom?.view?.let(::texts).orEmpty()
    }
}
