package li.yapp.sdk.features.ebook

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ListView
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import java.time.Duration
import li.yapp.sdk.AppHost
import li.yapp.sdk.AppHost.idleUntil
import li.yapp.sdk.AppHost.nextScreen
import li.yapp.sdk.AppHost.openMainScreen
import li.yapp.sdk.AppHost.shownFragments
import li.yapp.sdk.AppHost.texts
import li.yapp.sdk.AppTestRunner
import li.yapp.sdk.R
import li.yapp.sdk.ScreenTaps
import li.yapp.stub.server.ContentStandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/** An e-book shelf as the first tab: the shelf, a book's detail, and what its Read and Buy buttons open. */
@RunWith(AppTestRunner::class)
class BookTest {

    private lateinit var server: ContentStandInServer

    @Before
    fun startServer() {
        // Frames only as the test moves the clock: the loading indicator animates for ever.
        ShadowChoreographer.setPaused(true)
        server = AppHost.startServer("src/test/resources/server-data/book")
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun userSeesTheShelfsBooks() {
        val main = openMainScreen()

        idleUntil { shown(main).contains("Summer catalogue") }
        assertTrue(shownFragments(main).toString(), shownFragments(main).any { it.javaClass.simpleName == "YLBookFragment" })
        assertTrue(server.received("GET", "/api/tab/book/1").isNotEmpty())
        assertTrue(shown(main).toString(), shown(main).containsAll(listOf("Spring catalogue", "Summer catalogue")))
    }

    @Test
    fun shelfShowsTheServerErrorWhenTheServerHasNoShelf() {
        server.stop()
        server = AppHost.startServer("src/test/resources/server-data/book-error")
        val main = openMainScreen()

        idleUntil { shown(main).contains("Server error") }
        assertTrue(server.received("GET", "/api/tab/book/1").isNotEmpty())
        assertTrue(shown(main).toString(), shown(main).contains("Server error"))
    }

    @Test
    fun tappingABookShowsItsDetailWhereBuyOpensTheStoreAndReadOpensTheReader() {
        val main = openMainScreen()
        val reader = openReaderFromDetail(main)
        assertEquals("li.yapp.sdk.features.ebook.presentation.view.YLBookReaderActivity", reader.component!!.className)

        main.findViewById<View>(R.id.button_buy).performClick()
        val store = nextScreen(main)!!
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://store.example.com/summer", store.dataString)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // pages are decoded by ImageDecoder, as on a device
    fun readerShowsTheBooksPagesAndReopensAtThePageChosenInItsPageList() {
        val main = openMainScreen()
        val intent = openReaderFromDetail(main)
        val reader = AppHost.launch(intent.component!!.className, intent)

        // The pages are images on the asset host (here the stand-in), sized by their URLs (100 x 150). Under
        // Robolectric Coil's disk cache sits in java.io.tmpdir and outlives the run, so the image request is not asserted.
        idleUntil { shown(reader).contains("1/3") && pageImages(reader).isNotEmpty() }
        assertEquals("id=22", server.received("GET", "/api/tab/book/1/reader").single().query)
        assertEquals(listOf("ページ1の画像"), pageImages(reader))

        // The list button shows every page; choosing the second turns to it and keeps it (the book saves positions).
        toolbarButtons(reader).last().config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil { shown(reader).contains("2") }
        ScreenTaps.tapText(reader.window.decorView, "2")
        idleUntil { shown(reader).contains("2/3") }
        assertTrue(shown(reader).toString(), shown(reader).contains("2/3"))
        toolbarButtons(reader).first().config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil { reader.isFinishing }

        val again = AppHost.launch(intent.component!!.className, intent)
        idleUntil { shown(again).contains("2/3") }
        assertTrue(shown(again).toString(), shown(again).contains("2/3"))
    }

    @Test
    fun readerShowsItsErrorScreenWhenTheFirstPageCannotBeFetched() {
        val reader = openReader(openMainScreen(), "Spring catalogue", 0, "Last spring's goods.")

        idleUntil { shown(reader).contains("Back") }
        assertTrue(server.received("GET", "/asset/p.a.g.100.150.100.e.9/withdrawn.jpg").isNotEmpty())
        assertTrue(shown(reader).toString(), shown(reader).contains("Back"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun turningThePagesBackToTheFirstShowsItsNumberAgain() {
        val main = openMainScreen()
        val intent = openReaderFromDetail(main)
        val reader = AppHost.launch(intent.component!!.className, intent)
        idleUntil { shown(reader).contains("1/3") && pageImages(reader).isNotEmpty() }

        // Turns the pager to the second page and back, as a swipe does.
        val pager = { ScreenTaps.nodes(reader.window.decorView).first { it.config.getOrNull(SemanticsActions.PageLeft) != null } }
        pager().config[SemanticsActions.ScrollToIndex].action!!.invoke(1)
        idleUntil { shown(reader).contains("2/3") }
        pager().config[SemanticsActions.ScrollToIndex].action!!.invoke(0)
        idleUntil { shown(reader).contains("1/3") }
        assertTrue(shown(reader).toString(), shown(reader).contains("1/3"))
    }

    @Test
    fun readerShowsItsErrorScreenForABookWithoutPages() {
        val reader = openReader(openMainScreen(), "Autumn catalogue", 2, "Pages to come.")

        idleUntil { shown(reader).contains("Back") }
        assertEquals("id=23", server.received("GET", "/api/tab/book/1/reader").single().query)
        assertTrue(shown(reader).toString(), shown(reader).contains("Back"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aBookWhosePopupSetsNoButtonColoursStillOpens() {
        val reader = openReader(openMainScreen(), "Winter catalogue", 3, "Two pages, then an offer.")

        idleUntil { shown(reader).contains("1/2") }
        assertTrue(shown(reader).toString(), shown(reader).contains("1/2"))
    }

    /** The reader's toolbar buttons (icons without text): close first, the page list last. */
    private fun toolbarButtons(reader: android.app.Activity) =
        ScreenTaps.nodes(reader.window.decorView).filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }

    /** The page images the reader shows, by their descriptions. */
    private fun pageImages(reader: android.app.Activity): List<String> = ScreenTaps.nodes(reader.window.decorView)
        .flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }.filter { it.endsWith("の画像") }

    /** From the shelf: taps the second book, checks its detail, taps Read and gives the screen that opens. */
    /** Opens the book in the list's given row, waits for its detail to show its description, and opens its reader. */
    private fun openReader(main: FragmentActivity, title: String, row: Int, description: String): android.app.Activity {
        idleUntil { shown(main).contains(title) }
        val list = main.findViewById<ListView>(R.id.list)
        list.performItemClick(list.getChildAt(row), row, row.toLong())
        idleUntil { shown(main).contains(description) }
        main.findViewById<View>(R.id.button_read).performClick()
        val intent = nextScreen(main)!!
        return AppHost.launch(intent.component!!.className, intent)
    }

    private fun openReaderFromDetail(main: FragmentActivity): Intent {
        idleUntil { shown(main).contains("Summer catalogue") }
        val list = main.findViewById<ListView>(R.id.list)
        list.performItemClick(list.getChildAt(1), 1, 1)

        idleUntil { shown(main).contains("Twelve pages of summer goods.") }
        assertTrue(shownFragments(main).toString(), shownFragments(main).any { it.javaClass.simpleName == "YLBookDetailFragment" })
        assertEquals("id=22", server.received("GET", "/api/tab/book/1").last().query)
        assertTrue(shown(main).toString(), shown(main).containsAll(listOf("Summer catalogue", "Sample Press", "Read", "Buy")))

        main.findViewById<View>(R.id.button_read).performClick()
        return nextScreen(main)!!
    }

    private fun shown(activity: android.app.Activity, millis: Long = 50): List<String> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        return texts(activity.window.decorView)
    }
}
