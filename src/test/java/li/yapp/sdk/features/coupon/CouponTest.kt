package li.yapp.sdk.features.coupon

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.nio.file.Files
import java.time.Duration
import li.yapp.sdk.AppHost
import li.yapp.sdk.AppHost.idleUntil
import li.yapp.sdk.AppHost.openMainScreen
import li.yapp.sdk.AppHost.shownFragments
import li.yapp.sdk.AppHost.texts
import li.yapp.sdk.AppTestRunner
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.isErrorViewVisible
import li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment
import li.yapp.stub.server.ContentStandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Coupon (v1) as the first tab: the coupon feed loads from the tab's link, its coupons are listed and can be used. */
@RunWith(AppTestRunner::class)
class CouponTest {

    private lateinit var server: ContentStandInServer

    @Before
    fun startServer() {
        server = AppHost.startServer("src/test/resources/server-data/coupon")
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun couponTabListsTheCouponsOfItsFeed() {
        val coupons = couponList(openMainScreen())

        assertTrue(server.received().toString(), server.received("GET", "/api/tab/coupon/1").isNotEmpty())
        assertTrue(texts(coupons.requireView()).toString(), "Free dessert with lunch" in texts(coupons.requireView()))
        // a coupon whose term ended before the feed's date is not offered
        assertFalse(texts(coupons.requireView()).toString(), "Summer sale" in texts(coupons.requireView()))
    }

    @Test
    fun aTappedCouponOpensItsDetailWhereItIsUsed() {
        val view = openCouponDetail()
        assertTrue(server.received().toString(), server.received("GET", "/api/content/coupon/1").isNotEmpty())
        assertTrue(texts(view).toString(), "Free dessert with lunch" in texts(view))

        view.findViewById<View>(R.id.use_button).performClick()
        frame()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.confirmation_container).visibility)
        view.findViewById<View>(R.id.confirmation_use).performClick()
        idleUntil { frame(); view.findViewById<View>(R.id.use_container).visibility == View.GONE }

        val use = server.received("GET", "/api/action/use")
        assertEquals(server.received().toString(), 1, use.size)
        assertEquals("31", use[0].queryParameter("id"))
        assertEquals(View.GONE, view.findViewById<View>(R.id.use_container).visibility)
    }

    @Test
    fun aCouponTheServerRefusesToUseIsNotShownUsed() {
        restartServerWithout("sample/api/action/use.json")
        val view = openCouponDetail()

        view.findViewById<View>(R.id.use_button).performClick()
        frame()
        view.findViewById<View>(R.id.confirmation_use).performClick()
        idleUntil { frame(); server.received("GET", "/api/action/use").isNotEmpty() }
        repeat(30) { frame(); Thread.sleep(20) }

        // the server answered 404: the coupon stays to be used
        assertEquals(server.received().toString(), 1, server.received("GET", "/api/action/use").size)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.use_container).visibility)
    }

    @Test
    fun aCouponTheServerDoesNotHaveShowsTheErrorScreen() {
        restartServerWithout("sample/api/content/coupon/1@id=31.json")
        val detailScreen = openDetailScreen()

        // the server answered 404 for the coupon's link
        idleUntil { frame(); detail(detailScreen)?.isErrorViewVisible() == true }
        assertTrue(server.received().toString(), server.received("GET", "/api/content/coupon/1").isNotEmpty())
        assertTrue(detail(detailScreen)?.isErrorViewVisible() == true)
    }

    @Test
    fun theHeartOfACouponAddsItToTheFavourites() {
        val list = couponList(openMainScreen())
        var card: View? = textView(list.requireView(), "Free dessert with lunch")
        while (card != null && card.findViewById<View>(R.id.favorite) == null) card = card.parent as? View
        val heart = card!!.findViewById<View>(R.id.favorite)
        assertFalse(heart.isSelected)

        // the heart (YLLottieSwitchView) toggles on the finger's lift, not through performClick
        val t = SystemClock.uptimeMillis()
        heart.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        heart.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        idleUntil { frame(); heart.isSelected }

        val posts = server.received("POST", "/api/favorite")
        assertEquals(server.received().toString(), 1, posts.size)
        assertEquals("id=31", posts[0].body)
        assertTrue(heart.isSelected)
    }

    @Test
    fun aReloadedListShowsTheHeartOfItsNewCouponsOnly() {
        val list = couponList(openMainScreen()) as YLCouponFragment
        val adapter = list.requireView().findViewById<RecyclerView>(R.id.list).adapter as YLCouponFragment.YLCouponAdapter
        fun dessert() = adapter.cells.firstOrNull { it.title == "Free dessert with lunch" }
        val before = dessert()!!

        // the reload rebinds the recycled cell to the coupon as the feed gives it anew
        list.reloadData()
        idleUntil { frame(); dessert()?.let { it !== before } == true }
        frame()
        before.updateFavorite(true)
        frame()

        var card: View? = textView(list.requireView(), "Free dessert with lunch")
        while (card != null && card.findViewById<View>(R.id.favorite) == null) card = card.parent as? View
        assertFalse(card!!.findViewById<View>(R.id.favorite).isSelected)
    }

    /** Restarts the stand-in server on a copy of the coupon data without the given file, which it then answers with 404. */
    private fun restartServerWithout(file: String) {
        server.stop()
        val data = Files.createTempDirectory("coupon")
        File("src/test/resources/server-data/coupon").copyRecursively(data.toFile())
        data.resolve(file).toFile().delete()
        server = AppHost.startServer(data.toString())
    }

    /** Taps the dessert coupon in the list and returns its detail screen's view once the coupon has loaded. */
    private fun openCouponDetail(): View {
        val detailScreen = openDetailScreen()
        // the list's title shows at once; the coupon itself (its confirmation texts) once its link is loaded
        idleUntil {
            frame()
            detail(detailScreen)?.view?.findViewById<TextView>(R.id.confirmation_title)?.text?.toString() == "Use this coupon?"
        }
        return detail(detailScreen)!!.requireView()
    }

    /** Taps the dessert coupon in the list and returns the detail screen it opens. */
    private fun openDetailScreen(): FragmentActivity {
        val main = openMainScreen()
        tap(textView(couponList(main).requireView(), "Free dessert with lunch"))

        // the card shrinks, then the detail screen opens
        var open: Intent? = null
        idleUntil {
            frame()
            open = generateSequence { shadowOf(main).nextStartedActivity }
                .firstOrNull { it.component?.className?.endsWith("NoNavigationBarActivity") == true } ?: open
            open != null
        }
        return AppHost.launch(open!!.component!!.className, open!!) as FragmentActivity
    }

    private fun couponList(main: FragmentActivity): Fragment {
        idleUntil { frame(); couponTexts(main).contains("Free dessert with lunch") }
        val list = shownFragments(main).firstOrNull { it.javaClass.simpleName == "YLCouponFragment" }
        assertTrue("${shownFragments(main)} ${server.received()}", list != null)
        return list!!
    }

    private fun couponTexts(main: FragmentActivity): List<String> =
        shownFragments(main).firstOrNull { it.javaClass.simpleName == "YLCouponFragment" }?.view?.let(::texts).orEmpty()

    private fun detail(screen: FragmentActivity): Fragment? =
        shownFragments(screen).firstOrNull { it.javaClass.simpleName == "YLCouponDetailFragment" }

    private fun textView(root: View, text: String): TextView? = when {
        root is TextView && root.visibility == View.VISIBLE && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { textView(root.getChildAt(it), text) }
        else -> null
    }

    /** A tap lands on the clickable view that holds [view], as a finger's does. */
    private fun tap(view: View?) {
        var v = view
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
    }

    private fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
}
