/*
 * Opens the main screen against the healthcare data folder, then checks the health care tab's
 * request, its fragment, and the step target and reward texts. The server is started in @Before
 * and stopped in @After around every test. The local texts function idles the main looper for 50
 * ms before each read, so polls and assertions see an up-to-date screen.
 */
package li.yapp.sdk.features.healthcare

import android.os.Looper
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

/** The health care tab: the day's steps against the target the server sets, and the reward for reaching it. */
@RunWith(AppTestRunner::class)
class HealthCareTest {

    private lateinit var server: ContentStandInServer

    @Before
    fun startServer() {
        server = AppHost.startServer("src/test/resources/server-data/healthcare")
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun healthCareTabShowsTheStepTargetAndItsReward() {
        val main = openMainScreen()
        // This local function shadows the imported texts within the test. The call with an
        // argument inside it still resolves to the imported one.
        fun texts(): List<String> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            return texts(main.window.decorView)
        }

        idleUntil { texts().contains("Reach your goal for a coupon") }
        // The tab with id 3 has been requested from the server.
        assertTrue(server.received("GET", "/api/tab/healthcare/3").isNotEmpty())
        assertTrue(shownFragments(main).any { it.javaClass.simpleName == "HealthConnectFragment" })
        val shown = texts()
        // The target comes from the server data, and the reward text stays visible before the goal
        // is reached.
        assertTrue(shown.toString(), shown.containsAll(listOf("6000 steps a day", "Reach your goal for a coupon")))
        // Half the target walked so far (the device's step source): the reward's button waits for the goal.
        assertTrue(shown.toString(), "3,000" in shown && "Get coupon" !in shown)
    }
}
