/*
 * Opens the main screen on the video data and waits until the video titles appear. It then clicks
 * the row of one title and checks that the next started activity is a view intent for that video's
 * file URL. Choreographer frames are paused before the server starts, so shown runs 50 ms of the
 * main looper on each call, and polling it is what moves frames and timers. textView and rowOf
 * find the title's view and climb from it to its list row.
 */
package li.yapp.sdk.features.video

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import li.yapp.sdk.AppHost
import li.yapp.sdk.AppHost.idleUntil
import li.yapp.sdk.AppHost.nextScreen
import li.yapp.sdk.AppHost.openMainScreen
import li.yapp.sdk.AppHost.shownFragments
import li.yapp.sdk.AppHost.texts
import li.yapp.sdk.AppTestRunner
import li.yapp.stub.server.ContentStandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** A video list as the first tab: the user sees the videos by title, and a tap plays the video's file. */
@RunWith(AppTestRunner::class)
class VideoTest {

    private lateinit var server: ContentStandInServer

    @Before
    fun startServer() {
        // Frames only as the test moves the clock: the loading indicator animates for ever.
        ShadowChoreographer.setPaused(true)
        server = AppHost.startServer("src/test/resources/server-data/video")
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun userSeesTheVideosAndATapPlaysOne() {
        val main = openMainScreen()

        idleUntil { shown(main).contains("City at night") }
        assertTrue(shownFragments(main).toString(), shownFragments(main).any { it.javaClass.simpleName == "YLVideoFragment" })
        assertTrue(server.received("GET", "/api/tab/video/1").isNotEmpty())
        assertTrue(shown(main).toString(), shown(main).containsAll(listOf("Harbour walk", "City at night")))

        // The click goes to the whole row holding the title view, not to the text view itself.
        rowOf(textView(main.window.decorView, "City at night")!!).performClick()
        val next = nextScreen(main)!!
        // Playing a video means starting a view intent whose data is the file URL from the server
        // data.
        assertEquals(Intent.ACTION_VIEW, next.action)
        assertEquals("https://media.example.com/city.mp4", next.dataString)
    }

    private fun shown(activity: android.app.Activity): List<String> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        return texts(activity.window.decorView)
    }

    /**
     * Depth-first over the view tree; returns the first TextView whose text matches exactly.
     */
    private fun textView(view: View, text: String): TextView? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }

    /** The list row holding [view]. */
    private fun rowOf(view: View): View {
        var v = view
        // Climbs until the parent is the RecyclerView, so the returned view is the row itself. A
        // view outside any list reaches the root, and the cast then throws.
        while ((v.parent as? View) !is RecyclerView) v = v.parent as View
        return v
    }
}
