package li.yapp.sdk.features.favorite

import li.yapp.sdk.AppHost
import li.yapp.sdk.AppHost.idleUntil
import li.yapp.sdk.AppHost.openMainScreen
import li.yapp.sdk.AppHost.shownFragments
import li.yapp.sdk.AppHost.texts
import li.yapp.sdk.AppTestRunner
import li.yapp.stub.server.ContentStandInServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** The favorites tab: the items the user keeps as favorites, as the server lists them. */
@RunWith(AppTestRunner::class)
class FavoriteTest {

    private lateinit var server: ContentStandInServer

    @Before
    fun startServer() {
        server = AppHost.startServer("src/test/resources/server-data/favorite")
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun userSeesTheirFavorites() {
        val main = openMainScreen()

        idleUntil { shownFragments(main).any { it.javaClass.simpleName == "YLFavoriteFragment" } }
        assertTrue(shownFragments(main).toString(), shownFragments(main).any { it.javaClass.simpleName == "YLFavoriteFragment" })
        idleUntil { server.received("GET", "/api/tab/favorite/1").isNotEmpty() }
        assertTrue(server.received("GET", "/api/favorite").isNotEmpty())
        val root = main.window.decorView
        idleUntil { texts(root).contains("Harbour Cafe") }
        assertTrue(texts(root).toString(), texts(root).contains("Harbour Cafe"))
    }
}
