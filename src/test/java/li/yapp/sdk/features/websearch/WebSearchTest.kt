package li.yapp.sdk.features.websearch

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import li.yapp.sdk.AppHost
import li.yapp.sdk.AppHost.idleUntil
import li.yapp.sdk.AppHost.openMainScreen
import li.yapp.sdk.AppHost.shownFragments
import li.yapp.sdk.AppTestRunner
import li.yapp.sdk.features.websearch.presentation.view.WebSearchInputFragment
import li.yapp.stub.server.ContentStandInServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The web search tab: its settings come from the server and the keyword field shows their placeholder. */
@RunWith(AppTestRunner::class)
class WebSearchTest {

    private lateinit var server: ContentStandInServer

    @Before
    fun startServer() {
        server = AppHost.startServer("src/test/resources/server-data/websearch")
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun webSearchTabShowsTheKeywordFieldWithTheServersPlaceholder() {
        val main = openMainScreen()

        fun texts(): List<String> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            val input = shownFragments(main).filterIsInstance<WebSearchInputFragment>().firstOrNull()
            return input?.view?.let(::composeTexts).orEmpty()
        }
        idleUntil { "Search the shop" in texts() }
        assertTrue(server.received("GET", "/api/v1/websearch/1").isNotEmpty())
        assertTrue(texts().toString(), "Search the shop" in texts())
    }

    /** Texts the compose screens under [view] show. */
    private fun composeTexts(view: View): List<String> = when (view) {
        is RootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        is ViewGroup -> (0 until view.childCount).flatMap { composeTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
