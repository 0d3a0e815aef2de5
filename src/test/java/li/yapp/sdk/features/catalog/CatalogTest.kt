package li.yapp.sdk.features.catalog

import android.widget.ListView
import android.os.Looper
import android.graphics.drawable.ColorDrawable
import android.view.View
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import li.yapp.sdk.AppHost
import li.yapp.sdk.AppHost.openMainScreen
import li.yapp.sdk.AppHost.shownFragments
import li.yapp.sdk.AppTestRunner
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.isErrorViewVisible
import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailFragment
import li.yapp.stub.server.ContentStandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The catalog tab: the products are listed by name, and a tapped product opens its detail. */
@RunWith(AppTestRunner::class)
class CatalogTest {

    /**
     * Assigned at the start of each test and read unconditionally by stopServer, so each test must
     * set it before any other step.
     */
    private lateinit var server: ContentStandInServer

    @After
    fun stopServer() {
        server.stop()
    }

    @Test
    fun userSeesTheProductsAndOpensOne() {
        server = AppHost.startServer("src/test/resources/server-data/catalog")
        val main = openMainScreen()

        // Fragments are matched by their simple class name. If the wait gives up, the assert below
        // reports the fragments that were shown.
        idleUntil { shownFragments(main).any { it.javaClass.simpleName == "YLProductFragment" } }
        assertTrue(shownFragments(main).toString(), shownFragments(main).any { it.javaClass.simpleName == "YLProductFragment" })
        val list = shownFragments(main).first { it.javaClass.simpleName == "YLProductFragment" }.requireView()
            .findViewById<ListView>(R.id.list)
        // The wait is on one product name only; the assert then requires both names to be in the
        // list.
        idleUntil { texts(list).contains("Linen towel") }
        assertTrue(texts(list).toString(), texts(list).containsAll(listOf("Blue mug", "Linen towel")))

        // The first row under the tab header is the first product.
        list.performItemClick(list.getChildAt(1), 1, list.adapter.getItemId(1))

        idleUntil { shownFragments(main).any { it.javaClass.simpleName == "YLProductDetailVerticalFragment" } }
        // The failure message gathers the shown fragments, every request the server received, the
        // screen's texts and any activity started instead. This way a detail that opened somewhere
        // else can be traced.
        assertTrue(shownFragments(main).toString() + server.received() + texts(main.window.decorView) + shadowOf(main).nextStartedActivity,
            shownFragments(main).any { it.javaClass.simpleName == "YLProductDetailFragment" })
        // The query id=p1 ties the detail's request to the first product, the one that was tapped.
        idleUntil { server.received("GET", "/api/tab/product/1").any { it.query == "id=p1" } }
        assertTrue(server.received().toString(), server.received("GET", "/api/tab/product/1").any { it.query == "id=p1" })
        val root = main.window.decorView
        idleUntil { texts(root).contains("A sturdy stoneware mug") }
        assertTrue(texts(root).toString(), texts(root).contains("A sturdy stoneware mug"))
        // The detail's toolbar takes the design setting's background colour.
        val detail = shownFragments(main).filterIsInstance<YLProductDetailFragment>().first()
        // The expected colour comes from the view model's first emitted design settings. The 5 s
        // timeout makes a flow that never emits fail the test instead of hanging it.
        val wanted = runBlocking { withTimeout(5_000) { detail.viewModel.designSettings.first().toolbarBackgroundColor } }
        // The toolbar is read again on every call. The value is null while its background is not a
        // ColorDrawable, so the wait keeps polling.
        val toolbarColor = { (detail.requireView().findViewById<View>(R.id.toolbar).background as? ColorDrawable)?.color }
        idleUntil { toolbarColor() == wanted }
        assertEquals(wanted, toolbarColor())
    }

    @Test
    fun aTileCatalogShowsThreePhotosARowAndATappedPhotoOpensItsProduct() {
        server = AppHost.startServer("src/test/resources/server-data/catalog-tiles")
        val main = openMainScreen()

        val product = { shownFragments(main).firstOrNull { it.javaClass.simpleName == "YLProductFragment" } }
        // Waits until a tile row with its first photo has been laid out inside the list.
        idleUntil { product()?.view?.findViewById<ListView>(R.id.list)?.findViewById<View>(R.id.photo_0) != null }
        val list = product()!!.requireView().findViewById<ListView>(R.id.list)
        // Four products in tiles: two rows under the tab header, the second holding one photo.
        assertEquals(2, list.adapter.count - list.headerViewsCount)
        // Turns a data row index into a child index. Children count only the visible rows, so
        // header views and firstVisiblePosition are taken off. Example: with one header and no
        // scrolling, row(1) is child 2.
        val row = { i: Int -> list.getChildAt(list.headerViewsCount + i - list.firstVisiblePosition) }
        val firstRow = row(0)
        assertTrue(listOf(R.id.photo_0, R.id.photo_1, R.id.photo_2).all { firstRow.findViewById<View>(it).visibility == View.VISIBLE })
        // Equal tops show that the first and third photos sit on the same line as the row.
        assertEquals(firstRow.findViewById<View>(R.id.photo_0).top, firstRow.findViewById<View>(R.id.photo_2).top)
        val secondRow = row(1)
        // The last row holds only the fourth product, so its second slot stays INVISIBLE. It keeps
        // its space but is not shown.
        assertEquals(View.INVISIBLE, secondRow.findViewById<View>(R.id.photo_1).visibility)

        // The first photo of the second row is the fourth product, p4.
        secondRow.findViewById<View>(R.id.photo_0).performClick()

        // The query id=p4 proves that the tapped tile, not the first product, drove the detail
        // request.
        idleUntil { server.received("GET", "/api/tab/product/1").any { it.query == "id=p4" } }
        assertTrue(server.received().toString(), server.received("GET", "/api/tab/product/1").any { it.query == "id=p4" })
        val root = main.window.decorView
        idleUntil { texts(root).contains("Keeps the table dry") }
        assertTrue(texts(root).toString(), texts(root).contains("Keeps the table dry"))
    }

    @Test
    fun aCatalogTheServerDoesNotHaveShowsTheErrorScreen() {
        server = AppHost.startServer("src/test/resources/server-data/catalog-missing")
        val main = openMainScreen()

        val product = { shownFragments(main).firstOrNull { it.javaClass.simpleName == "YLProductFragment" } }
        // Only the error view is waited for. The request check below then shows that the tab did
        // ask the server for its product link.
        idleUntil { product()?.isErrorViewVisible() == true }
        assertTrue(server.received().toString(), server.received("GET", "/api/tab/product/9").isNotEmpty())
        assertTrue(product()?.isErrorViewVisible() == true)
    }

    @Test
    fun aProductsLinkShowsInItsToolbarWhenTheTabBarHasNoSelectedColour() {
        server = AppHost.startServer("src/test/resources/server-data/catalog-nocolor")
        val main = openMainScreen()

        val product = { shownFragments(main).firstOrNull { it.javaClass.simpleName == "YLProductFragment" } }
        // The ?.let keeps the condition false while the fragment, its view or the list is still
        // missing.
        idleUntil { product()?.view?.findViewById<ListView>(R.id.list)?.let { texts(it).contains("Blue mug") } == true }
        val list = product()!!.requireView().findViewById<ListView>(R.id.list)
        // Position 1 is the first product under the tab header, as in the first test.
        list.performItemClick(list.getChildAt(1), 1, list.adapter.getItemId(1))

        val root = main.window.decorView
        idleUntil { texts(root).contains("Order online") }
        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("A sturdy stoneware mug", "Order online")))
    }

    /** Texts shown under [view], after a few frames have run (layout included). */
    private fun texts(view: View): List<String> {
        // Advancing the looper first means each read sees the layout and binding work posted so
        // far.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        return AppHost.texts(view)
    }

    /** Runs the main looper, frames and timers included, until [done] holds (at most ten seconds). */
    private fun idleUntil(done: () -> Boolean) = AppHost.idleUntil {
        // Each poll runs 50 ms of main-looper time before the condition is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        done()
    }
}
