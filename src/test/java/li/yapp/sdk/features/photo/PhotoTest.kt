/*
 * Takes the photo tab through its list, the gallery grid, the full-screen photo and back again,
 * and also covers a one-photo album and a missing gallery. @Before starts a server from the
 * "photo" folder; tests that need other data stop it and start another. Fragments are found in
 * shownFragments by type or simple name, and views by a depth-first search of the view tree.
 * Gallery requests are recognised by path and query, such as GET /api/tab/photo/1 with id=11.
 */
package li.yapp.sdk.features.photo

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.AppHost
import li.yapp.sdk.AppHost.idleUntil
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
import li.yapp.sdk.features.photo.presentation.view.YLPhotoAssetFragment
import li.yapp.sdk.features.photo.presentation.view.YLPhotoDetailFragment
import li.yapp.sdk.features.photo.presentation.view.YLPhotoFragment
import li.yapp.sdk.core.presentation.extension.isErrorViewVisible

/**
 * A photo album as the first tab: the user sees the album's photos listed by title; a tap opens that photo's gallery
 * (a grid), and a tap in the grid shows the photo full screen with its caption; its toolbar button goes back.
 */
@RunWith(AppTestRunner::class)
class PhotoTest {

    /**
     * Tests that need other data stop this server and assign a new one.
     */
    private lateinit var server: ContentStandInServer

    @Before
    fun startServer() {
        server = AppHost.startServer("src/test/resources/server-data/photo")
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun userSeesTheAlbumsPhotos() {
        val main = openMainScreen()

        idleUntil { shownFragments(main).any { it.javaClass.simpleName == "YLPhotoFragment" } }
        assertTrue(shownFragments(main).toString(), shownFragments(main).any { it.javaClass.simpleName == "YLPhotoFragment" })
        idleUntil { server.received("GET", "/api/tab/photo/1").isNotEmpty() }
        // The decor view covers the whole window, so the text search does not depend on which
        // fragment holds the list.
        val root = main.window.decorView
        idleUntil { texts(root).contains("Old town square") }
        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("Harbour at dawn", "Old town square")))
    }

    @Test
    fun aTapOpensThePhotosGalleryAndThenThePhotoFullScreen() {
        val main = openMainScreen()
        val root = main.window.decorView
        idleUntil { texts(root).contains("Harbour at dawn") }

        // The tap goes to the list row rather than to its TextView, because the row holds the
        // click listener.
        rowOf(textView(root, "Harbour at dawn")!!).performClick()
        idleUntil { shownFragments(main).any { it is YLPhotoDetailFragment } }
        val detail = shownFragments(main).first { it is YLPhotoDetailFragment }
        // The gallery of "Harbour at dawn" is fetched from /api/tab/photo/1 with the query id=11.
        idleUntil { server.received("GET", "/api/tab/photo/1").any { it.query == "id=11" } }
        val grid = recyclerView(detail.requireView())!!
        // childCount counts the cells laid out, so the test waits until the grid shows both
        // photos.
        idleUntil { grid.childCount == 2 }
        assertEquals(2, grid.childCount)

        // The second cell opens the photo whose caption is "Lighthouse".
        grid.getChildAt(1).performClick()
        idleUntil { shownFragments(main).any { it is YLPhotoAssetFragment } }
        val asset = shownFragments(main).first { it is YLPhotoAssetFragment } as YLPhotoAssetFragment
        idleUntil { asset.binding.infoTitle.text.toString() == "Lighthouse" }
        assertEquals("Lighthouse", asset.binding.infoTitle.text.toString())
        assertEquals("From the breakwater", asset.binding.infoSummary.text.toString())

        // The toolbar's button goes back to the gallery.
        asset.binding.toolbarActionButton.performClick()
        // The detail fragment must be resumed again, not merely present, for the return to the
        // gallery to count.
        idleUntil { shownFragments(main).none { it is YLPhotoAssetFragment } && shownFragments(main).any { it is YLPhotoDetailFragment && it.isResumed } }
        // The fragment states go only into the failure messages below.
        val states = shownFragments(main).map { it.javaClass.simpleName + ":" + it.lifecycle.currentState }.toString()
        assertTrue(states, shownFragments(main).none { it is YLPhotoAssetFragment })
        assertTrue(states, shownFragments(main).any { it is YLPhotoDetailFragment && it.isResumed })
    }

    @Test
    fun anAlbumOfOnePhotoOpensThatPhotosGalleryInPlaceOfTheList() {
        // The server from @Before is stopped before another one is started for the single-photo
        // data.
        server.stop()
        server = AppHost.startServer("src/test/resources/server-data/photo-single")
        val main = openMainScreen()

        idleUntil { shownFragments(main).any { it is YLPhotoDetailFragment } }
        val detail = shownFragments(main).first { it is YLPhotoDetailFragment }
        idleUntil { server.received("GET", "/api/tab/photo/2").any { it.query == "id=21" } }
        val grid = recyclerView(detail.requireView())!!
        // The only album's gallery in photo-single has three photos.
        idleUntil { grid.childCount == 3 }
        assertEquals(3, grid.childCount)
        // With a single album, the list fragment is never shown.
        assertTrue(shownFragments(main).none { it is YLPhotoFragment })
    }

    @Test
    fun aGalleryTheServerDoesNotHaveShowsTheErrorScreen() {
        val main = openMainScreen()
        val root = main.window.decorView
        idleUntil { texts(root).contains("Old town square") }

        rowOf(textView(root, "Old town square")!!).performClick()
        idleUntil { shownFragments(main).any { it is YLPhotoDetailFragment && it.isErrorViewVisible() } }
        // The gallery of "Old town square" is asked for at /api/tab/photo/9 with id=12, which the
        // data does not hold.
        assertTrue(server.received("GET", "/api/tab/photo/9").any { it.query == "id=12" })
        assertTrue(shownFragments(main).first { it is YLPhotoDetailFragment }.isErrorViewVisible())
    }

    /**
     * Returns the first TextView in depth-first order whose text matches exactly, or null.
     */
    private fun textView(view: View, text: String): TextView? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * Returns the first RecyclerView in depth-first order, or null.
     */
    private fun recyclerView(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { recyclerView(view.getChildAt(it)) }
        else -> null
    }

    /** The list row holding [view]. */
    private fun rowOf(view: View): View {
        var v = view
        // Climbs until the parent is a RecyclerView, so v ends up as the item view.
        while ((v.parent as? View) !is RecyclerView) v = v.parent as View
        return v
    }
}
