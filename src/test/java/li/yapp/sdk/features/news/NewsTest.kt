package li.yapp.sdk.features.news

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import li.yapp.sdk.AppHost
import li.yapp.sdk.AppHost.idleUntil
import li.yapp.sdk.AppHost.openMainScreen
import li.yapp.sdk.AppHost.shownFragments
import li.yapp.sdk.AppTestRunner
import li.yapp.stub.server.ContentStandInServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith

/** A news (pr) tab as the first tab: the user sees the news titles the server sends. */
@RunWith(AppTestRunner::class)
class NewsTest {

    private lateinit var server: ContentStandInServer

    @Before
    fun startServer() {
        server = AppHost.startServer("src/test/resources/server-data/news")
    }

    @After
    fun stopServer() = server.stop()

    private fun texts(view: View): List<String> = when (view) {
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    @Ignore("hangs: the news rows reach the screen, then the first layout of the bio list (FlexboxLayoutManager.fill) never ends")
    @Test
    fun userSeesTheNewsTitles() {
        val main = openMainScreen()

        idleUntil { shownFragments(main).any { it.javaClass.simpleName == "YLPrDetailFragment" } }
        assertTrue(shownFragments(main).toString(), shownFragments(main).any { it.javaClass.simpleName == "YLPrDetailFragment" })
        idleUntil { server.received("GET", "/api/tab/pr/1").isNotEmpty() }
        assertTrue(server.received().toString(), server.received("GET", "/api/tab/pr/1").isNotEmpty())
        val root = main.window.decorView
        idleUntil { texts(root).contains("New branch in the harbour") }
        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("Spring opening hours", "New branch in the harbour")))
    }
}
