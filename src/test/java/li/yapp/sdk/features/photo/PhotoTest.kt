package li.yapp.sdk.features.photo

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

/** A photo album as the first tab: the user sees the album's photos listed by title. */
@RunWith(AppTestRunner::class)
class PhotoTest {

    private lateinit var server: ContentStandInServer

    @Before
    fun startServer() {
        server = AppHost.startServer("src/test/resources/server-data/photo")
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun userSeesTheAlbumsPhotos() {
        val main = openMainScreen()

        idleUntil { shownFragments(main).any { it.javaClass.simpleName == "YLPhotoFragment" } }
        assertTrue(shownFragments(main).toString(), shownFragments(main).any { it.javaClass.simpleName == "YLPhotoFragment" })
        idleUntil { server.received("GET", "/api/tab/photo/1").isNotEmpty() }
        val root = main.window.decorView
        idleUntil { texts(root).contains("Old town square") }
        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("Harbour at dawn", "Old town square")))
    }
}
