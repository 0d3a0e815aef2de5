/*
 * Checks the notification list tab and the startup dialog against content servers, reading the
 * shown text from fragment views and counting the requests each server saw. listTexts and dialog
 * each move the main looper on by 50 ms before they look, so calling them inside idleUntil both
 * polls and moves the app forward. The app keeps read marks from one start to the next. The dialog
 * test therefore uses a data folder of its own, and the "not shown again" test opens the main
 * screen twice to rely on those marks.
 */
package li.yapp.sdk.features.notification

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import li.yapp.sdk.AppHost
import li.yapp.sdk.AppHost.idleUntil
import li.yapp.sdk.AppHost.openMainScreen
import li.yapp.sdk.AppHost.shownFragments
import li.yapp.sdk.AppHost.texts
import li.yapp.sdk.AppTestRunner
import li.yapp.sdk.R
import li.yapp.sdk.features.notification.presentation.view.YLNotificationDialogFragment
import li.yapp.sdk.features.notification.presentation.view.YLNotificationFragment
import li.yapp.stub.server.ContentStandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Notifications: the tab listing those the server holds, newest first, and the newest unread one in a dialog at start. */
@RunWith(AppTestRunner::class)
class NotificationTest {

    /**
     * Each test assigns this with its own data folder; stopServer needs it to be set.
     */
    private lateinit var server: ContentStandInServer

    @After
    fun stopServer() = server.stop()

    @Test
    fun userSeesTheNotificationsNewestFirst() {
        server = AppHost.startServer("src/test/resources/server-data/notification")
        val main = openMainScreen()

        // The test waits for "Store reopens", which sits after "Summer sale" in the list; the
        // check below compares their positions in the depth-first text list.
        idleUntil { listTexts(main).contains("Store reopens") }
        assertTrue(server.received("GET", "/api/notification").isNotEmpty())
        val texts = listTexts(main)
        assertTrue(texts.toString(), texts.containsAll(listOf("Summer sale", "Everything 20% off this week", "Store reopens")))
        // The texts come in view-tree order, so a smaller index means the item is shown higher;
        // "Summer sale" is the newer of the two.
        assertTrue(texts.toString(), texts.indexOf("Summer sale") < texts.indexOf("Store reopens"))
    }

    @Test
    fun theNewestUnreadNotificationGreetsTheUserInADialogThatATapCloses() {
        // The first tab is another screen, so no list shows (and reads) the notifications first; their ids are
        // their own, as the app keeps read marks where one test can leave them for the next.
        server = AppHost.startServer("src/test/resources/server-data/notification-startup")
        val main = openMainScreen()

        idleUntil { dialogTexts(main).isNotEmpty() }
        assertTrue(dialogTexts(main).toString(), dialogTexts(main).containsAll(listOf("Summer sale", "Everything 20% off this week")))
        // Only the newest unread notification is shown, so the older "Store reopens" must not
        // appear in the dialog.
        assertTrue(dialogTexts(main).toString(), !dialogTexts(main).contains("Store reopens"))

        // The tap goes to the click layer in the dialog's binding; the wait below ends once no
        // YLNotificationDialogFragment is shown.
        dialog(main)!!.binding.clickLayer.performClick()
        idleUntil { dialog(main) == null }
        assertNull(dialog(main))
    }

    @Test
    fun notificationsSeenInTheListAreNotShownAgainAtTheNextStart() {
        server = AppHost.startServer("src/test/resources/server-data/notification")
        val first = openMainScreen()
        idleUntil { listTexts(first).contains("Store reopens") }
        // Ten more 50 ms steps (500 ms of virtual time) let the first start's remaining requests
        // and read marks finish before the count is taken.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        // The requests of one start are counted so the second start can be recognised when the
        // total reaches twice that number, for example 1 and then 2.
        val requestsOfOneStart = server.received("GET", "/api/notification").size

        val second = openMainScreen()
        // Both conditions are needed: the request count shows that the second start has fetched,
        // and the text shows that its list is bound.
        idleUntil { server.received("GET", "/api/notification").size >= 2 * requestsOfOneStart && listTexts(second).contains("Store reopens") }
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        assertTrue(listTexts(second).contains("Summer sale"))
        // The first start's list showed these notifications, so they count as read and the second
        // start opens no dialog.
        assertNull(dialogTexts(second).toString(), dialog(second))
    }

    @Test
    fun anEmptyListShowsTheEmptyMessageInTheDesignColour() {
        server = AppHost.startServer("src/test/resources/server-data/notification-empty")
        val main = openMainScreen()
        // These lambdas look the fragment and view up again on each call, because the fragment may
        // be replaced while the test waits.
        val list = { shownFragments(main).filterIsInstance<YLNotificationFragment>().firstOrNull() }
        val message = { list()?.view?.findViewById<TextView>(R.id.empty_message) }

        // listTexts is called here only so that it moves the main looper on during the wait.
        idleUntil { listTexts(main); message()?.visibility == View.VISIBLE }
        // Reads the list title colour from the first value of the design-settings flow; the
        // blocking read gives up after 5 s.
        val wanted = runBlocking { withTimeout(5_000) { list()!!.applicationDesignSettingsUseCase.observe().first().list.titleColor } }
        // The colour can be applied after the message becomes visible, so the test waits a second
        // time for it.
        idleUntil { listTexts(main); message()?.currentTextColor == wanted }
        assertEquals(View.VISIBLE, message()?.visibility)
        assertEquals(wanted, message()?.currentTextColor)
    }

    private fun listTexts(main: FragmentActivity): List<String> {
        // Moves the looper on first so that the lookup sees the latest fragment state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        val list = shownFragments(main).firstOrNull { it.javaClass.simpleName == "YLNotificationFragment" }
        return list?.view?.let(::texts).orEmpty()
    }

    private fun dialog(main: FragmentActivity): YLNotificationDialogFragment? {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        return shownFragments(main).filterIsInstance<YLNotificationDialogFragment>().firstOrNull()
    }

    private fun dialogTexts(main: FragmentActivity): List<String> = dialog(main)?.view?.let(::texts).orEmpty()
}
