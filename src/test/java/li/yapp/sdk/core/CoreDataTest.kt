package li.yapp.sdk.core

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import li.yapp.sdk.AppHost
import li.yapp.sdk.AppHost.idleUntil
import li.yapp.sdk.AppHost.launch
import li.yapp.sdk.AppHost.nextScreen
import li.yapp.sdk.AppHost.openMainScreen
import li.yapp.sdk.AppHost.shownFragments
import li.yapp.sdk.AppHost.texts
import li.yapp.sdk.AppTestRunner
import li.yapp.sdk.R
import li.yapp.sdk.ScreenTaps.tapText
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.stub.server.ContentStandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/**
 * What the app sends and keeps beside its screens, as it runs them: the device registration at the
 * splash, the member id sync when the main screen comes to the front, and the in-app purchase and
 * restore links (the store answers unpaid). The analytics upload: analytics/DataHubUploadTest.
 */
@RunWith(AppTestRunner::class)
class CoreDataTest {

    private lateinit var server: ContentStandInServer

    @After
    fun stopServer() {
        if (::server.isInitialized) server.stop()
    }

    @Test
    fun splashRegistersTheDeviceForPushMessages() {
        server = AppHost.startServer(DATA)
        nextScreen(launch("li.yapp.sdk.YLSplashActivity"))

        // The app registers as it comes to the front, and the splash again before it activates.
        val register = server.received("POST", "/api/device/register")
        assertTrue(server.received().toString(), register.isNotEmpty())
        assertEquals("sample", register[0].appCode)
        assertEquals("fcm", register[0].queryParameter("type"))
        assertEquals(context().getString(R.string.gcm_defaultSenderId), register[0].queryParameter("sender_id"))
    }

    @Test
    fun mainScreenSyncsTheMemberIdAndKeepsTheServersOne() {
        server = AppHost.startServer(DATA)
        val defaults = YLDefaultManager.getInstance(context())
        defaults.externalMemberId = "M-100"
        openMainScreen()

        idleUntil { defaults.externalMemberId == "M-200" }
        val sync = server.received("POST", "/api/device/member_id")
        assertTrue(server.received().toString(), sync.isNotEmpty())
        assertEquals("M-100", JsonParser.parseString(sync[0].body).asJsonObject["current_member_id"].asString)
        assertEquals("M-200", defaults.externalMemberId)
    }

    @Test
    fun linkWithAPaidVariantsCodeOpensTheFreeAppWhileItIsNotBought() {
        server = AppHost.startServer(DATA)
        // The activation's applinks tie the code "premium" to the product premium_plan, which the store says is not bought.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(context().getString(R.string.app_scheme) + "://?code=premium"))
        val next = nextScreen(launch("li.yapp.sdk.YLSplashActivity", link))

        assertEquals("li.yapp.sdk.core.presentation.view.YLMainActivity", next!!.component!!.className)
        assertEquals(listOf("sample"), server.received("GET", "/api/v1/activation").map { it.appCode }.distinct())
        assertEquals("sample", YLDefaultManager.getInstance(context()).activationCode)
    }

    @Test
    fun restoreWithoutAPurchaseSaysSoAndKeepsTheAppLocked() {
        server = AppHost.startServer(DATA)
        val main = openMainScreen()

        tapOnHome(main, "Restore premium")
        val dialog = latestDialog()
        assertEquals(main.getString(R.string.in_app_billing_not_buy_content_dialog_body), shadowOf(dialog).message.toString())
        assertEquals("sample", YLDefaultManager.getInstance(main).activationCode)
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun purchaseThatTheStoreDoesNotCompleteSaysSoAndKeepsTheAppLocked() {
        server = AppHost.startServer(DATA)
        val main = openMainScreen()

        tapOnHome(main, "Buy premium")
        val dialog = latestDialog()
        assertEquals(main.getString(R.string.in_app_billing_not_purchase_dialog_body), shadowOf(dialog).message.toString())
        assertEquals("sample", YLDefaultManager.getInstance(main).activationCode)
        assertNull(shadowOf(main).nextStartedActivity)
    }

    private fun context(): Context = ApplicationProvider.getApplicationContext()

    private fun tapOnHome(main: FragmentActivity, text: String) {
        fun home() = shownFragments(main).firstOrNull { it.javaClass.simpleName == "AtomFragment" }?.view
        idleUntil { home()?.let { text in texts(it) } == true }
        tapText(home()!!, text)
    }

    private fun latestDialog(): AlertDialog {
        idleUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        return ShadowAlertDialog.getLatestAlertDialog()!!
    }

    private companion object {
        const val DATA = "src/test/resources/server-data/coredata"
    }
}
