package li.yapp.sdk.features.coupon2

import android.content.ClipboardManager
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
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
import li.yapp.stub.server.ContentStandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.nio.file.Files
import java.time.Duration

/**
 * My coupon (coupon2) as the first tab: the member's coupons from the server, a coupon's details, using a
 * coupon shown at the till, the used ones, and a shop coupon linked from a tab.
 */
@RunWith(AppTestRunner::class)
class MyCouponTest {

    /**
     * Assigned at the start of every test and stopped after it.
     */
    private lateinit var server: ContentStandInServer

    @After
    fun stopServer() = server.stop()

    @Test
    fun myCouponTabListsTheCouponsFromTheServer() {
        server = AppHost.startServer("src/test/resources/server-data/mycoupon")
        val main = openMainScreen()

        // The list counts as shown only once the coupon's title appears in it.
        val list = shown(main, "CouponListFragment", "Ten percent off any coffee")

        assertTrue(server.received("GET", "/api/v1/mycoupon/1/coupons").isNotEmpty())
        assertTrue(texts(list.requireView()).toString(), "Ten percent off any coffee" in texts(list.requireView()))
        // The list's title stands in the main screen's navigation bar.
        val bar = main.findViewById<View>(R.id.compose_contents)
        // The bar is outside the list fragment, so it gets its own wait.
        idleUntil { "My coupons" in texts(bar) }
        assertTrue(texts(bar).toString(), "My coupons" in texts(bar))
    }

    @Test
    fun aListTheServerCannotGiveShowsTheServerErrorAndReloadsOnRequest() {
        server = AppHost.startServer("src/test/resources/server-data/mycoupon-error")
        val main = openMainScreen()
        val list = shown(main, "CouponListFragment", "Server error")
        // Counts the requests so far, so the reload can be checked as exactly one more.
        val asked = server.received("GET", "/api/v1/mycoupon/1/coupons").size

        tapText(list.requireView(), "Reload")

        idleUntil { server.received("GET", "/api/v1/mycoupon/1/coupons").size > asked }
        assertEquals(asked + 1, server.received("GET", "/api/v1/mycoupon/1/coupons").size)
        // The reloaded list fails again, so the error has to show again.
        shown(main, "CouponListFragment", "Server error")
    }

    @Test
    fun detailsOfACouponShowItsTermsOfUse() {
        server = AppHost.startServer("src/test/resources/server-data/mycoupon")
        val main = openMainScreen()
        val list = shown(main, "CouponListFragment", "Details")

        tapText(list.requireView(), "Details")

        // The detail is fetched by the member coupon id 501.
        val detail = shown(main, "CouponDetailFragment", "How to use")
        assertTrue(server.received("GET", "/api/v1/mycoupon/1/coupons/501").isNotEmpty())
        assertTrue(texts(detail.requireView()).toString(), texts(detail.requireView()).containsAll(
            listOf("Ten percent off any coffee", "How to use", "Tap Use at the till and show the screen to the staff.")))
    }

    @Test
    fun usingACouponTellsTheServerAndTakesTheSpentCouponOffTheList() {
        server = AppHost.startServer("src/test/resources/server-data/mycoupon")
        val main = openMainScreen()
        val list = shown(main, "CouponListFragment", "Use")

        tapText(list.requireView(), "Use")
        // The confirmation is a dialog. The test waits until the latest dialog shows its question,
        // then taps that dialog's Use button rather than the list's.
        idleUntil { ShadowDialog.getLatestDialog()?.let { "Use this coupon?" in texts(it.window!!.decorView) } == true }
        tapText(ShadowDialog.getLatestDialog().window!!.decorView, "Use")

        // Its only use is spent: the coupon leaves the list and the user is told it was used.
        shown(main, "CouponListFragment", "No coupons available.")
        // The use is posted exactly once, for coupon 501.
        assertEquals(1, server.received("POST", "/api/v1/mycoupon/1/coupons/501/use").size)
        idleUntil { "Coupon used." in texts(main.window.decorView) }
        assertTrue(texts(main.window.decorView).toString(), "Coupon used." in texts(main.window.decorView))
    }

    @Test
    fun aCouponOfUnlimitedUseCanBeUsedAgain() {
        val data = Files.createTempDirectory("mycoupon")
        File("src/test/resources/server-data/mycoupon").copyRecursively(data.toFile())
        val coupons = data.resolve("sample/api/v1/mycoupon/1/coupons.json").toFile()
        // Rewrites max_reuses from "1" to "-1" in the copied list answer. The test expects -1 to
        // read as unlimited, shown as Unlimited use.
        coupons.writeText(coupons.readText().replace("\"max_reuses\": \"1\"", "\"max_reuses\": \"-1\""))
        server = AppHost.startServer(data.toString())
        val main = openMainScreen()
        val list = shown(main, "CouponListFragment", "Unlimited use")

        tapText(list.requireView(), "Use")
        idleUntil { ShadowDialog.getLatestDialog()?.let { "Use this coupon?" in texts(it.window!!.decorView) } == true }
        tapText(ShadowDialog.getLatestDialog().window!!.decorView, "Use")
        idleUntil { "Coupon used." in texts(main.window.decorView) }

        assertEquals(1, server.received("POST", "/api/v1/mycoupon/1/coupons/501/use").size)
        val texts = texts(list.requireView())
        // After the use the coupon is still offered: Use stays and Used never appears.
        assertTrue(texts.toString(), "Use" in texts && "Used" !in texts)
    }

    @Test
    fun usingABarcodeCouponRecordsTheUseAndShowsItsCodeForTheTill() {
        server = AppHost.startServer("src/test/resources/server-data/mycoupon-barcode")
        val main = openMainScreen()
        val list = shown(main, "CouponListFragment", "Use")

        tapText(list.requireView(), "Use")
        idleUntil { ShadowDialog.getLatestDialog()?.let { "Use this coupon?" in texts(it.window!!.decorView) } == true }
        tapText(ShadowDialog.getLatestDialog().window!!.decorView, "Use")

        // Confirming a barcode coupon's use opens the in-use screen, which this helper checks and
        // returns.
        val inUse = assertTheUseIsRecordedAndTheCodeShown(main)
        // The code can be copied for typing in at a self-service till.
        tapText(inUse.requireView(), "Copy")
        // The clipboard is polled until a clip is set. Its first item must be the coupon's code.
        val clipboard = inUse.requireContext().getSystemService(ClipboardManager::class.java)
        idleUntil { clipboard.primaryClip != null }
        assertEquals("COOKIE-2024", clipboard.primaryClip?.getItemAt(0)?.text?.toString())
    }

    @Test
    fun usingABarcodeCouponFromItsDetailsRecordsTheUseAndShowsItsCode() {
        server = AppHost.startServer("src/test/resources/server-data/mycoupon-barcode")
        val main = openMainScreen()
        tapText(shown(main, "CouponListFragment", "Details").requireView(), "Details")
        val detail = shown(main, "CouponDetailFragment", "How to use")

        // A barcode coupon opens at once from its details, without a confirmation.
        tapText(detail.requireView(), "クーポンコードを使用する")

        // Same checks as the list path: the use is recorded and the in-use screen shows the code.
        assertTheUseIsRecordedAndTheCodeShown(main)
    }

    @Test
    fun usedAndExpiredCouponsOpenFromTheList() {
        server = AppHost.startServer("src/test/resources/server-data/mycoupon-history")
        val main = openMainScreen()
        val list = shown(main, "CouponListFragment", "Used and expired coupons")

        tapText(list.requireView(), "Used and expired coupons")

        // The history is fetched from usage_histories.
        val history = shown(main, "CouponHistoryFragment", "Free pastry with a latte")
        assertTrue(server.received("GET", "/api/v1/mycoupon/1/usage_histories").isNotEmpty())
        assertTrue(texts(history.requireView()).toString(), "Free pastry with a latte" in texts(history.requireView()))
    }

    @Test
    fun aShopCouponLinkedFromATabIsTakenForTheMemberThenShown() {
        server = AppHost.startServer("src/test/resources/server-data/mycoupon-member")
        val main = openMainScreen()

        // There is no tap: the tab's link opens the shop coupon's detail directly.
        val detail = shown(main, "CouponDetailFragment", "Ten percent off any coffee")

        // The shop coupon 77 is posted once to member_coupons with a JSON body naming it, and the
        // detail is read as member coupon 501.
        val taken = server.received("POST", "/api/v1/mycoupon/1/member_coupons")
        assertEquals(1, taken.size)
        assertTrue(taken[0].body, taken[0].body.contains("\"couponId\":\"77\""))
        assertTrue(server.received("GET", "/api/v1/mycoupon/1/coupons/501").isNotEmpty())
        assertTrue(texts(detail.requireView()).toString(), "How to use" in texts(detail.requireView()))
    }

    /** Coupon 502's use reached the server, then the in-use screen opened over [main] and shows the code for the till. */
    private fun assertTheUseIsRecordedAndTheCodeShown(main: FragmentActivity): Fragment {
        // The intent from nextScreen is not run on its own. Its target is checked and then it is
        // launched to reach the in-use fragment.
        val next = nextScreen(main)!!
        assertEquals(1, server.received("POST", "/api/v1/mycoupon/1/coupons/502/use").size)
        assertEquals("li.yapp.sdk.core.presentation.view.FullScreenFragmentActivity", next.component!!.className)
        val till = launch(next.component!!.className, next) as FragmentActivity
        val inUse = shown(till, "CouponInUseFragment", "COOKIE-2024")
        assertTrue(texts(inUse.requireView()).toString(), texts(inUse.requireView()).containsAll(listOf("Free cookie with any drink", "COOKIE-2024")))
        return inUse
    }

    /** The fragment [name] once it shows [text] (Compose redraws as the main looper's clock runs, as on a device). */
    private fun shown(activity: FragmentActivity, name: String, text: String): Fragment {
        // Only fragments that already have a view count, so a fragment that has not been created
        // yet is not returned.
        fun fragment() = shownFragments(activity).firstOrNull { it.javaClass.simpleName == name && it.view != null }
        fun view(): View? = fragment()?.view
        idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            view()?.let { text in texts(it) } == true
        }
        val found = fragment()
        // The failure messages carry the fragment names, or the texts shown, together with every
        // request received.
        assertTrue(shownFragments(activity).map { it.javaClass.simpleName }.toString() + server.received(), found != null)
        assertTrue(texts(found!!.requireView()).toString() + server.received(), text in texts(found.requireView()))
        return found
    }
}
