package li.yapp.sdk.features.coupon2

import android.os.Looper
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
import java.time.Duration

/** My coupon (coupon2) as the first tab: the list loads from the server and shows the member's coupons. */
@RunWith(AppTestRunner::class)
class MyCouponTest {

    private lateinit var server: ContentStandInServer

    @Before
    fun startServer() {
        server = AppHost.startServer("src/test/resources/server-data/mycoupon")
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun myCouponTabListsTheCouponsFromTheServer() {
        val main = openMainScreen()

        idleUntil { shownFragments(main).any { it.javaClass.simpleName == "CouponListFragment" } }
        val list = shownFragments(main).first { it.javaClass.simpleName == "CouponListFragment" }
        // Compose redraws on the next frame: let the main looper's clock run as the device's does
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); "Ten percent off any coffee" in texts(list.requireView()) }

        assertTrue(server.received("GET", "/api/v1/mycoupon/1/coupons").isNotEmpty())
        assertTrue(texts(list.requireView()).toString(), "Ten percent off any coffee" in texts(list.requireView()))
    }
}
