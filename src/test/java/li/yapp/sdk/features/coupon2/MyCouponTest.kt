package li.yapp.sdk.features.coupon2

import android.os.Looper
import androidx.compose.ui.ExperimentalComposeUiApi
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import li.yapp.sdk.AppHost
import li.yapp.sdk.AppHost.idleUntil
import li.yapp.sdk.AppHost.openMainScreen
import li.yapp.sdk.AppHost.shownFragments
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
@OptIn(ExperimentalComposeUiApi::class)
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

    /** The texts Compose shows under [view] (Robolectric draws nothing, so Compose lays out only when asked). */
    private fun texts(view: View): List<String> {
        fun node(n: SemanticsNode): List<String> =
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap(::node)
        fun walk(v: View): List<String> = when {
            // as Compose's test rule does: lay out what the last frame composed, then read it
            v is ViewRootForTest -> { v.measureAndLayoutForTest(); node(v.semanticsOwner.unmergedRootSemanticsNode) }
            v is ViewGroup -> (0 until v.childCount).flatMap { walk(v.getChildAt(it)) }
            else -> emptyList()
        }
        return walk(view)
    }
}
