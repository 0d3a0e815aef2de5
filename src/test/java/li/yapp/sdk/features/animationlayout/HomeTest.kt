/*
 * Drives the app's home tab under Robolectric against a server started from a folder of canned
 * responses, one folder per home style. Each test starts the server, opens the main screen and
 * polls with idleUntil until the expected fragment's simple class name is among the shown
 * fragments. It then inspects that fragment's views and acts on them with synthetic touches,
 * pinches or direct clicks. The server field is shared by the tests and helpers: assertOpened
 * reads its recorded requests, and stopServer ends it after each test. Every call to names
 * advances the paused main looper, so each poll also moves the app forward.
 */
package li.yapp.sdk.features.animationlayout

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ListView
import android.widget.ViewAnimator
import androidx.fragment.app.FragmentActivity
import com.jfeinstein.jazzyviewpager.JazzyViewPager
import java.io.File
import java.nio.file.Files
import java.time.Duration
import li.yapp.sdk.AppHost
import li.yapp.sdk.AppHost.idleUntil
import li.yapp.sdk.AppHost.openMainScreen
import li.yapp.sdk.AppHost.shownFragments
import li.yapp.sdk.AppHost.texts
import li.yapp.sdk.AppTestRunner
import li.yapp.sdk.ScreenTaps
import li.yapp.sdk.R
import li.yapp.stub.server.ContentStandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * The home tab: the feed's entries in the style its categories choose (fade by default, flip, mosaic, circle fade,
 * stripes, or thumbnails as a grid or list). Entry images are data: URLs, as Glide fetches http images without the
 * app's User-Agent, by which the stand-in server finds the app's folder.
 */
@RunWith(AppTestRunner::class)
class HomeTest {

    /**
     * Nullable so stopServer also works after a test that failed before starting a server; set by
     * each test or by openHome, and read with !! once a test has set it.
     */
    private var server: ContentStandInServer? = null

    @After
    fun stopServer() {
        // Runs after every test, even one whose assertion failed, so each test gets a fresh
        // server.
        server?.stop()
    }

    @Test
    fun homeTabShowsTheFeedsEntriesOneByOne() {
        server = AppHost.startServer("src/test/resources/server-data/home")
        val main = openMainScreen()

        // names idles the main looper 50 ms per call, so this poll lets the home request finish
        // and the fragment attach.
        idleUntil { "YLHomeVerticalFragment" in names(main) }
        // single() fails unless exactly one request for the home tab was recorded.
        val request = server!!.received("GET", "/api/tab/home/1").single()
        assertEquals("7", request.queryParameter("id"))
        val home = shownFragments(main).single { it.javaClass.simpleName == "YLHomeVerticalFragment" }
        // The fragment's root may be the ViewAnimator itself or contain one; findAnimator returns
        // the first one found depth-first.
        val pages = home.requireView() as? ViewAnimator ?: findAnimator(home.requireView())
        assertEquals(2, pages!!.childCount)
        // The image is looked up in the page currently displayed, not in the first child.
        val image = pages.currentView.findViewById<ImageView>(R.id.image_view)
        // The image loads asynchronously, so the poll waits for a drawable before asserting it.
        idleUntil { image.drawable != null }
        assertTrue(image.drawable != null)

        // A tap opens the entry shown.
        val shown = pages.displayedChild
        // touch sends DOWN then UP at (10, 10) and then idles the main looper, so the click
        // handling runs before the check.
        touch(pages.currentView, 10f, 10f)
        // Pages are 0-based and photo paths 1-based: displayedChild 0 expects /api/tab/photo/1,
        // displayedChild 1 expects photo 2.
        assertOpened(main, "/api/tab/photo/${shown + 1}")
    }

    @Test
    fun homeInListStyleShowsTheEntryTitles() {
        server = AppHost.startServer("src/test/resources/server-data/home-list")
        val main = openMainScreen()

        // Both conditions are polled because the thumbnail fragment can be shown before its list
        // has rows with texts.
        idleUntil { "YLHomeThumbnailFragment" in names(main) && texts(main.window.decorView).contains("Umeda store") }
        assertTrue(names(main).toString(), "YLHomeThumbnailFragment" in names(main))
        val texts = texts(main.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Shibuya store", "Umeda store")))

        // A tap on a row opens its entry's link.
        find<ListView>(main.window.decorView)!!.let { list ->
            val row = (0 until list.childCount).map { list.getChildAt(it) }.single { "Umeda store" in texts(it) }
            // Clicks the row's view directly instead of sending a touch to the list.
            row.performClick()
        }
        assertOpened(main, "/api/tab/photo/3")
    }

    @Test
    fun homeInGridStyleShowsTheEntriesImagesAndATapOpensOne() {
        // openHome starts the server, waits for the style and checks the single home request.
        val main = openHome("home-grid", "YLHomeThumbnailFragment")
        val grid = shownFragments(main).single { it.javaClass.simpleName == "YLHomeThumbnailFragment" }
        // Re-walks the tree on each call so polls see cells added after layout; only visible views
        // with the image id count.
        fun images(): List<ImageView> = all(grid.requireView()).filterIsInstance<ImageView>()
            .filter { it.id == R.id.image && it.visibility == View.VISIBLE }
        idleUntil { images().size == 3 && images().all { it.drawable != null } }
        assertEquals(3, images().size)
        assertTrue(images().all { it.drawable != null })

        // Index 1 is the second visible image in tree order, expected to open photo 2.
        images()[1].performClick()
        assertOpened(main, "/api/tab/photo/2")
    }

    @Test
    fun homeShowsTheServerErrorAndTheActionLoadsItAgain() {
        // A private copy of the folder lets the test remove and later restore the home response
        // without changing the shared test resources.
        val data = Files.createTempDirectory("home")
        File("src/test/resources/server-data/home").copyRecursively(data.toFile())
        // With this response file deleted, the home request fails and the app shows its server
        // error.
        val home = data.resolve("sample/api/tab/home/1.json").toFile()
        // Kept in memory so the same response can be written back after the error is shown.
        val json = home.readText()
        home.delete()
        server = AppHost.startServer(data.toString())
        val main = openMainScreen()

        // names is called only to idle the main looper; texts alone does not advance the app.
        idleUntil { names(main); texts(main.window.decorView).contains("Server error") }
        assertTrue(texts(main.window.decorView).toString(), texts(main.window.decorView).contains("Server error"))
        assertTrue("YLHomeVerticalFragment" !in names(main))

        // The server answers again; the error screen's action loads the home.
        home.writeText(json)
        ScreenTaps.tapText(main.window.decorView, "Back")
        idleUntil { "YLHomeVerticalFragment" in names(main) }
        assertTrue(names(main).toString(), "YLHomeVerticalFragment" in names(main))
        // Two requests: the first, failed one and the one sent after the tap.
        assertEquals(2, server!!.received("GET", "/api/tab/home/1").size)
    }

    @Test
    fun flipHomePagesTheEntriesAndATapOpensTheShownOne() {
        val main = openHome("home-flip", "YLHomeFlipAnimationFragment")
        val flip = shownFragments(main).single { it.javaClass.simpleName == "YLHomeFlipAnimationFragment" }
        // The pager is nested inside the fragment's view; !! fails the test if none is found.
        val pager = find<JazzyViewPager>(flip.requireView())!!
        // Each entry three times, so paging wraps round.
        assertEquals(6, pager.adapter!!.count)

        // currentItem indexes the tripled adapter of 6; page % 2 maps it back to the entry, so
        // page 3 expects photo 2 and page 2 expects photo 1.
        val page = pager.currentItem
        // Looks up the pager's page view for that position and clicks the image inside it.
        pager.findViewFromObject(page)!!.findViewById<View>(R.id.image_view).performClick()
        assertOpened(main, "/api/tab/photo/${page % 2 + 1}")
    }

    @Test
    fun flipHomePinchedInShowsThumbnailsAndOneTappedPagesBackToItsEntry() {
        val main = openHome("home-flip", "YLHomeFlipAnimationFragment")
        val flip = shownFragments(main).single { it.javaClass.simpleName == "YLHomeFlipAnimationFragment" }
        // Waits until the view is laid out before sending touches to it.
        idleUntil { flip.requireView().width > 0 }
        // The pager starts at 3, in the middle round (positions 2 and 3 of 0 to 5), so paging can
        // wrap either way.
        assertEquals(3, find<JazzyViewPager>(flip.requireView())!!.currentItem)

        // Two fingers close in.
        pinch(flip.requireView(), listOf(600f, 450f, 300f))
        idleUntil { "YLHomeThumbnailFragment" in names(main) }
        val thumbnails = shownFragments(main).single { it.javaClass.simpleName == "YLHomeThumbnailFragment" }
        fun images() = all(thumbnails.requireView()).filterIsInstance<ImageView>()
            .filter { it.id == R.id.image && it.visibility == View.VISIBLE }
        // Two thumbnails, one per entry, not one per page of the tripled pager.
        idleUntil { images().size == 2 }
        val images = images()
        assertEquals(2, images.size)

        // The first thumbnail pages the flip to the first entry (in the middle of its three rounds).
        images[0].performClick()
        idleUntil { "YLHomeFlipAnimationFragment" in names(main) }
        // Reads the pager from the same fragment instance as before the pinch, so the flip
        // fragment is expected to be shown again rather than recreated.
        val pager = find<JazzyViewPager>(flip.requireView())!!
        // Position 2 is the first entry's page in the middle round: 2 % 2 + 1 gives photo 1.
        idleUntil { pager.currentItem == 2 }
        assertEquals(2, pager.currentItem)
    }

    /** The mosaic draws on a surface, which Robolectric does not show; a tap there only pauses it. */
    @Test
    fun mosaicHomeShowsItsSurface() {
        val main = openHome("home-mosaic", "YLHomeMosaicFragment")
        // The fragment's root view itself is expected to be the SurfaceView.
        val surface = shownFragments(main).single { it.javaClass.simpleName == "YLHomeMosaicFragment" }.requireView()
        idleUntil { surface.width > 0 }
        // Only the surface's presence and size are checked, since its drawing cannot be seen here.
        assertTrue(surface is SurfaceView && surface.isShown && surface.width > 0 && surface.height > 0)
    }

    @Test
    fun circleFadeHomeOpensTheEntryShownOnATap() {
        val main = openHome("home-circlefade", "YLHomeCircleFadeFragment")
        val circles = shownFragments(main).single { it.javaClass.simpleName == "YLHomeCircleFadeFragment" }
        val surface = circles.requireView()
        idleUntil { surface.width > 0 }

        // The finger's touch stops the fades; once the running one ends, the entry it shows is the one opened.
        val time = SystemClock.uptimeMillis()
        // A DOWN without an UP keeps the finger on the surface while time passes.
        surface.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        // Real wall-clock time, not looper time, passes while the finger is down, so the running
        // fade can end before the index is read.
        Thread.sleep(500)
        // Reads the public currentIndex field by reflection; it is 0-based, so 0 expects photo 1.
        val shown = circles.javaClass.getField("currentIndex").getInt(circles)
        // The UP keeps the DOWN's down time, so it ends the same gesture 10 ms later.
        surface.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_UP, 10f, 10f, 0))
        assertOpened(main, "/api/tab/photo/${shown + 1}")
    }

    @Test
    fun circleFadeHomeTappedOnAnEntryWithoutALinkStaysShown() {
        val data = Files.createTempDirectory("home")
        File("src/test/resources/server-data/home-circlefade").copyRecursively(data.toFile())
        val home = data.resolve("sample/api/tab/home/1.json").toFile()
        // Empties every link array in the response, so no entry has a link; the pattern stops at
        // the first closing bracket, so link arrays must hold no nested brackets.
        home.writeText(home.readText().replace(Regex("\"link\": \\[[^\\]]*]"), "\"link\": []"))
        server = AppHost.startServer(data.toString())
        val main = openMainScreen()
        idleUntil { "YLHomeCircleFadeFragment" in names(main) }
        val surface = shownFragments(main).single { it.javaClass.simpleName == "YLHomeCircleFadeFragment" }.requireView()
        idleUntil { surface.width > 0 }

        // touch idles the main looper after the UP, so any screen the tap opened would already be
        // shown.
        touch(surface, 10f, 10f)

        // The circle fade is still shown and no photo screen was added.
        assertTrue(names(main).toString(), "YLHomeCircleFadeFragment" in names(main) && "YLPhotoFragment" !in names(main))
    }

    @Test
    fun stripeHomeShowsTheEntriesImagesAndATapOpensOne() {
        val main = openHome("home-horizontal", "YLHomeHorizontalFragment")
        val stripes = shownFragments(main).single { it.javaClass.simpleName == "YLHomeHorizontalFragment" }
        val list = find<ListView>(stripes.requireView())!!
        // One image per laid-out row, found by id inside each row.
        fun images() = (0 until list.childCount).map { list.getChildAt(it).findViewById<ImageView>(R.id.image_view) }
        idleUntil { images().size == 2 && images().all { it.drawable != null } }
        assertEquals(2, list.childCount)
        assertTrue(images().all { it.drawable != null })
        // The two stripes share the list's height.
        val heights = (0 until 2).map { list.getChildAt(it).height }
        // Each stripe must be at least half the list's height, less 1 px for integer division: a
        // 1001 px list needs rows of at least 500 - 1 = 499 px.
        assertTrue("$heights of ${list.height}", heights.all { it > 0 && it >= list.height / 2 - 1 })

        val second = list.getChildAt(1)
        // Touches the middle of the second row; top is relative to the list, so the point lies
        // inside that row in the list's own coordinates.
        touch(list, second.width / 2f, second.top + second.height / 2f)
        assertOpened(main, "/api/tab/photo/2")
    }

    /** Starts the app on the home tab of server-data/[data] and waits for the home style [style]. */
    private fun openHome(data: String, style: String): FragmentActivity {
        server = AppHost.startServer("src/test/resources/server-data/$data")
        val main = openMainScreen()
        // names idles the looper on each call, so the wait also lets the home load.
        idleUntil { style in names(main) }
        assertTrue(names(main).toString(), style in names(main))
        // Every style's folder is expected to request the home tab exactly once with the id 7.
        assertEquals("7", server!!.received("GET", "/api/tab/home/1").single().queryParameter("id"))
        return main
    }

    /** The entry's link opened: its screen asked the server for [path] and shows. */
    private fun assertOpened(main: FragmentActivity, path: String) {
        // Waits for both the photo fragment and its request, since they need not arrive together.
        idleUntil { "YLPhotoFragment" in names(main) && server!!.received("GET", path).isNotEmpty() }
        assertTrue(names(main).toString(), "YLPhotoFragment" in names(main))
        // On failure the message lists every request the server recorded.
        assertTrue(server!!.received().toString(), server!!.received("GET", path).isNotEmpty())
    }

    /** Two fingers on [view], one above the other, [spans] apart as the lower one moves. */
    private fun pinch(view: View, spans: List<Float>) {
        // One start time for the whole gesture; each event's time is an offset from it.
        val time = SystemClock.uptimeMillis()
        // Pointer ids 0 and 1 stay fixed across all events, so the receiver can track each finger.
        val props = Array(2) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        fun event(action: Int, count: Int, span: Float, at: Long): MotionEvent {
            // Pointer i sits at y = 10 + i × span: with span 600 the fingers are at 10 and 610;
            // with count 1 only the upper finger is sent.
            val coords = Array(count) { MotionEvent.PointerCoords().apply { x = 10f; y = 10f + it * span; pressure = 1f; size = 1f } }
            return MotionEvent.obtain(time, at, action, count, props, coords, 0, 0, 1f, 1f, 0, 0, android.view.InputDevice.SOURCE_TOUCHSCREEN, 0)
        }
        view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 1, spans[0], time))
        // Pointer index 1 is packed into the action's index bits, so the event says the second
        // finger went down.
        view.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, spans[0], time + 10))
        // Each later span becomes a MOVE 10 ms after the previous one: for 600, 450, 300 the moves
        // are 450 at +20 ms and 300 at +30 ms.
        spans.drop(1).forEachIndexed { i, span -> view.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 2, span, time + 20 + 10L * i)) }
        // For three spans, end = time + 20 + 30 = time + 50, after the last move.
        val end = time + 20 + 10L * spans.size
        // The second finger lifts at the last span before the first finger's final UP.
        view.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, spans.last(), end))
        view.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 1, spans.last(), end + 10))
    }

    /** A finger's tap at ([x], [y]) of [view]. */
    private fun touch(view: View, x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Both events use time as down time and time + 10 as event time, with meta state 0.
            val event = MotionEvent.obtain(time, time + 10, action, x, y, 0)
            view.dispatchTouchEvent(event)
            // Returns the event to the pool once it has been dispatched.
            event.recycle()
        }
        // Runs queued main-thread work, such as the click the UP posts, before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Depth-first, parent before children; the list includes the root itself.
     */
    private fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    private inline fun <reified T : View> find(view: View): T? = find(view, T::class.java)

    /**
     * Returns the view itself if it matches, otherwise the first match among its descendants in
     * child order, depth-first; null when there is none.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }

    private fun names(main: FragmentActivity): List<String> {
        // Advances the paused main looper by 50 ms on every call, so polls that call it also move
        // the app on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        return shownFragments(main).map { it.javaClass.simpleName }
    }

    /**
     * Same depth-first search as find, for the first ViewAnimator.
     */
    private fun findAnimator(view: android.view.View): ViewAnimator? = when (view) {
        is ViewAnimator -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findAnimator(view.getChildAt(it)) }
        else -> null
    }
}
