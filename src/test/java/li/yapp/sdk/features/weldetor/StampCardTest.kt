package li.yapp.sdk.features.weldetor

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import java.time.Duration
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** Stamp cards: one card as a tab ("weldetor"), or the list of the user's cards paged side by side ("stampcard"). */
@RunWith(AppTestRunner::class)
class StampCardTest {

    private var server: ContentStandInServer? = null

    @Before
    fun pauseFrames() {
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun stopServer() {
        server?.stop()
    }

    @Test
    fun stampCardShowsWhatToCollectAndTheScanButton() {
        server = AppHost.startServer("src/test/resources/server-data/weldetor")
        val main = openMainScreen()

        idleUntil { texts(main).contains("Collect 3 stamps for a free coffee") }
        assertTrue(server!!.received("GET", "/api/tab/weldetor/1").isNotEmpty())
        assertTrue(names(main).toString(), "YLWeldetorFragment" in names(main))
        assertTrue(texts(main).toString(), texts(main).containsAll(listOf("Collect 3 stamps for a free coffee", "Scan the shop's code")))
    }

    @Test
    fun stampCardListShowsTheUsersCards() {
        server = AppHost.startServer("src/test/resources/server-data/stampcard")
        val main = openMainScreen()

        idleUntil { texts(main).contains("Collect 3 stamps for a free coffee") }
        assertTrue(server!!.received("GET", "/api/tab/stampcard/1").isNotEmpty())
        assertTrue(server!!.received("GET", "/api/tab/weldetor/1").isNotEmpty())
        val names = names(main)
        assertTrue(names.toString(), "YLScrollWeldetorFragment" in names && "YLWeldetorFragment" in names)
    }

    private fun names(main: FragmentActivity): List<String> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        return shownFragments(main).map { it.javaClass.simpleName }
    }

    private fun texts(main: FragmentActivity): List<String> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        return texts(main.window.decorView)
    }
}
