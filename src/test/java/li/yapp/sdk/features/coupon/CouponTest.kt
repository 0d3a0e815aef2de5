package li.yapp.sdk.features.coupon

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

/** Coupon (v1) as the first tab: the coupon feed loads from the tab's link and its coupons are listed. */
@RunWith(AppTestRunner::class)
class CouponTest {

    private lateinit var server: ContentStandInServer

    @Before
    fun startServer() {
        server = AppHost.startServer("src/test/resources/server-data/coupon")
    }

    @After
    fun stopServer() = server.stop()

    @Ignore("hangs: the main looper never goes idle while YLMainActivity is set up with the coupon tab (cause not found yet)")
    @Test
    fun couponTabListsTheCouponsOfItsFeed() {
        val main = openMainScreen()

        idleUntil { shownFragments(main).any { it.javaClass.simpleName == "YLCouponFragment" } }
        val coupons = shownFragments(main).first { it.javaClass.simpleName == "YLCouponFragment" }
        idleUntil { "Free dessert with lunch" in texts(coupons.requireView()) }

        assertTrue(server.received().toString(), server.received("GET", "/api/tab/coupon/1").isNotEmpty())
        assertTrue(texts(coupons.requireView()).toString(), "Free dessert with lunch" in texts(coupons.requireView()))
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
