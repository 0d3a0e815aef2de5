package li.yapp.sdk.features.atom

import android.graphics.Color
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.fragment.app.FragmentActivity
import coil3.SingletonImageLoader
import java.io.File
import java.nio.file.Files
import java.time.Duration
import li.yapp.sdk.AppHost
import li.yapp.sdk.AppHost.idleUntil
import li.yapp.sdk.AppHost.openMainScreen
import li.yapp.sdk.AppHost.shownFragments
import li.yapp.sdk.AppHost.texts
import li.yapp.sdk.AppTestRunner
import li.yapp.sdk.ComposeFrames
import li.yapp.sdk.ScreenTaps
import li.yapp.sdk.core.domain.util.sp
import li.yapp.sdk.features.atom.domain.entity.appearance.Font
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomText
import li.yapp.stub.server.ContentStandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/** The atom page: blocks and items built from the page's layout, properties and data source. */
@RunWith(AppTestRunner::class)
class AtomTest {

    private lateinit var server: ContentStandInServer

    @After
    fun stopServer() {
        // The Compose-only tests never start a server, so the guard keeps the hook from touching
        // an unset property.
        if (::server.isInitialized) server.stop()
    }

    @Test
    fun atomPageShowsItsBlocksAndAnItemTapOpensItsLink() {
        server = AppHost.startServer("src/test/resources/server-data/atom")
        val main = openMainScreen()

        // The last shop text is used as the sign that the data source's items have arrived.
        idleUntil { atomTexts(main).contains("Shop Ginza") }
        val texts = atomTexts(main)
        assertTrue(texts.toString(), texts.containsAll(listOf("Welcome", "News", "See all", "Spring sale", "Until May", "New menu", "Contact us", "Shop Shibuya", "Shop Ginza")))
        // single() requires exactly one data POST for the whole page.
        val data = server.received("POST", "/api/v1/atom/data").single()
        assertTrue(data.body, data.body.contains("\"block_id\":\"block-shops\""))

        tapOpensLegal(main, "Spring sale")
        assertEquals(1, server.received("GET", "/api/tab/legal/1").size)
    }

    @Test
    fun aTitlesButtonOpensItsOwnLink() {
        server = AppHost.startServer("src/test/resources/server-data/atom")
        val main = openMainScreen()

        idleUntil { "See all" in atomTexts(main) }
        tapOpensLegal(main, "See all")
    }

    @Test
    fun aPageWithoutASpaceThisAppShowsStaysOpenAndEmpty() {
        // A crash on the main thread would end the app; here it would only be printed.
        val crashes = mutableListOf<Throwable>()
        // Collects crashes from the current thread instead of letting them be printed; the handler
        // is cleared before the assertions.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        server = AppHost.startServer("src/test/resources/server-data/atomnospace")
        val main = openMainScreen()

        idleUntil { server.received("GET", "/api/v1/atom/property/1").isNotEmpty() }
        // Twenty reads, each idling 50 ms, give about a second of looper time in which a crash
        // could surface.
        repeat(20) { atomTexts(main) }
        Thread.currentThread().uncaughtExceptionHandler = null
        assertEquals(emptyList<Throwable>(), crashes)
        // The atom fragment must still be shown, not replaced or removed, with no texts in it.
        assertTrue(names(main).toString(), names(main).contains("AtomFragment"))
        assertEquals(emptyList<String>(), atomTexts(main))
    }

    @Test
    @Config(qualifiers = "w360dp-h4000dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes the images as a device does (the legacy mode has no ImageDecoder)
    fun everyBlockAndItemKindShowsItsTextsAndImages() {
        server = AppHost.startServer("src/test/resources/server-data/atomkinds")
        val main = openMainScreen()

        val expected = listOf(
            "Card A one", "Card B", "Card B sub", "Card C", "Card C sub", "Card C option", "Vertical A",
            "Vertical C", "Vertical C sub", "Vertical C option", "Vertical D", "Vertical D sub",
            "Vertical E", "Vertical E sub", "Vertical E option", "Horizontal B", "Horizontal B sub",
            "Horizontal C", "Horizontal C sub", "Horizontal C option", "Search shops", "120", "Steps today",
        )
        idleUntil { atomTexts(main).containsAll(expected) }
        val texts = atomTexts(main)
        assertTrue(texts.toString() + server.received(), texts.containsAll(expected))
        // The barcode card shows its code under the bars; the QR code card shows the points too.
        assertTrue(texts.toString(), "1234567890128" in texts && texts.count { it == "120" } == 2 && texts.count { it == "Member card" } == 2)
        // The memory cache is keyed by image URL, so these three keys mean those three images were
        // decoded.
        val images = listOf("card-a", "image-a", "video-a").map { "http://localhost:8080/img/$it.png" }
        // Waits for the images and for the stream request together, since the two may finish in
        // either order.
        idleUntil { loadedImages(main).containsAll(images) && server.received("GET", "/video/video-a.m3u8").isNotEmpty() }
        assertTrue(loadedImages(main).toString(), loadedImages(main).containsAll(images))
        // The video item's player asks for its stream.
        assertTrue(server.received().toString(), server.received("GET", "/video/video-a.m3u8").isNotEmpty())
    }

    @Test
    fun aQrCodeCardDrawsItsCodeBesideItsTexts() {
        // The point card page, as a member's QR code card.
        val data = Files.createTempDirectory("atomqrcode").toFile()
        // The copy leaves the shared resource folder unchanged for the other tests.
        File("src/test/resources/server-data/atompointcard").copyRecursively(data)
        // Swaps every quoted "barcode" token in the tab's JSON, which turns the card into a QR
        // code card.
        File(data, "sample/api/tab/atom/1.json").let { it.writeText(it.readText().replace("\"barcode\"", "\"qrcode\"")) }
        // Replaces the data response with a logged-in member whose code type is qrcode.
        File(data, "sample/api/v1/atom/data.post.json").writeText(
            """{"items":[{"item":{"status":"login","pointText":"120","barcode":"M-100","barcodeType":"qrcode","accessoryText1":"Member card"}}]}"""
        )
        server = AppHost.startServer(data.path)
        val main = openMainScreen()

        idleUntil { "Member card" in atomTexts(main) }
        // The texts start at the left edge of the card, but the code comes before them.
        val left = textLefts(main, "Member card").single()
        // 80 dp converted to pixels; at a density of 2 the text must start past 160 px, leaving
        // room for the code on its left.
        assertTrue("$left", left > 80 * main.resources.displayMetrics.density)
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    fun aTextThatBecomesEmptyKeepsTheHeightItHad() {
        // Frames only as the test moves the clock (earlier pages' animations may still ask for them).
        ShadowChoreographer.setPaused(true)
        ComposeFrames.restart()
        // A bare activity, so only this composable is laid out.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Backed by Compose state, so assigning it later triggers a recomposition.
        var text by mutableStateOf("Welcome")
        val view = ComposeView(activity).apply {
            setContent { AtomText(appearance = Text(Font(Color.BLACK, 16.sp, 0), 0, Text.Align.START), text = text) }
        }
        activity.setContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // Waits for a measured height, so the recorded height is the one with text in it.
        idleUntil { view.height > 0 }
        val height = view.height

        text = ""
        // Five 50 ms idles give the paused choreographer 250 ms of frames to recompose and
        // relayout after the change.
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        assertEquals(height, view.height)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // measures text as a device does
    fun aTextOfTwoRowsWrapsOntoItsSecondRow() {
        ShadowChoreographer.setPaused(true)
        ComposeFrames.restart()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity).apply {
            setContent { AtomText(appearance = Text(Font(Color.BLACK, 16.sp, 0), 2, Text.Align.START), text = "Welcome to our shop ".repeat(4)) }
        }
        activity.setContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        idleUntil { view.height > 0 }
        val layouts = mutableListOf<TextLayoutResult>()
        // Runs the node's GetTextLayoutResult action, which appends the current text layout to the
        // list.
        ScreenTaps.nodes(view).firstNotNullOf { it.config.getOrNull(SemanticsActions.GetTextLayoutResult) }.action!!.invoke(layouts)
        // The repeated sentence is long enough to wrap, and with 2 passed in the Text appearance
        // it must fill exactly two lines.
        assertEquals(2, layouts.single().lineCount)
    }

    @Test
    @Config(qualifiers = "w360dp-h4000dp")
    fun aBlockLinkLikeTheSearchBarOpensItsScreen() {
        server = AppHost.startServer("src/test/resources/server-data/atomkinds")
        val main = openMainScreen()

        idleUntil { "Search shops" in atomTexts(main) }
        // The tap goes to the block's own link, not to one of its items.
        tapOpensLegal(main, "Search shops")
        assertEquals(1, server.received("GET", "/api/tab/legal/1").size)
    }

    @Test
    fun aPointCardForAMemberNotLoggedInOffersItsButtonsAndOneOpensItsLink() {
        server = AppHost.startServer("src/test/resources/server-data/atompointcard")
        val main = openMainScreen()

        idleUntil { atomTexts(main).containsAll(listOf("Join to collect points", "Log in", "Sign up")) }
        assertTrue(atomTexts(main).toString(), atomTexts(main).containsAll(listOf("Join to collect points", "Log in", "Sign up")))
        // The data request must name the card block, so the card's content came from the data
        // source.
        assertTrue(server.received("POST", "/api/v1/atom/data").single().body.contains("\"block_id\":\"block-card\""))
        tapOpensLegal(main, "Log in")
    }

    @Test
    fun aCarouselPagesOnByItselfAndItsCardOpensItsLink() {
        server = AppHost.startServer("src/test/resources/server-data/atomcarousel")
        val main = openMainScreen()

        idleUntil { "Card A one" in atomTexts(main) }
        // Before the carousel pages, only its first card is read; the second card is not there
        // yet.
        assertTrue(atomTexts(main).toString(), "Card A two" !in atomTexts(main))
        idleUntil { atomTexts(main).let { "Card A two" in it && "Card A one" !in it } }
        // After it pages, the first card has gone and only the second one is read.
        assertEquals(listOf("Card A two"), atomTexts(main))
        // Waits for the third page, then taps that card, so the link opened belongs to the card on
        // show.
        idleUntil { atomTexts(main) == listOf("Card A three") }
        tapOpensLegal(main, "Card A three")
    }

    @Test
    fun blocksThatCannotShowSaySoInTheirPlaceWhileThePageShows() {
        server = AppHost.startServer("src/test/resources/server-data/atomdataerror")
        val main = openMainScreen()

        val unknown = "This content is not supported by this app version."
        // Both messages must appear while the rest of the page shows.
        idleUntil { atomTexts(main).containsAll(listOf("Could not load the data.", unknown)) }
        assertTrue(server.received("POST", "/api/v1/atom/data").isNotEmpty())
        val texts = atomTexts(main)
        // The grid's data request fails; a video block and an item kind the app does not know are not supported.
        assertTrue(texts.toString(), "Welcome" in texts && "Could not load the data." in texts && texts.count { it == unknown } == 2)
        // A kind the app does not know shows the unsupported text instead of its own title.
        assertTrue(texts.toString(), "Future item" !in texts)
    }

    @Test
    fun aPageTheServerDoesNotHaveShowsTheServerErrorWithAWayBack() {
        server = AppHost.startServer("src/test/resources/server-data/atomerror")
        val main = openMainScreen()

        idleUntil { "Server error" in atomTexts(main) }
        // A single request shows the failed page was not retried.
        assertEquals(1, server.received("GET", "/api/tab/atom/9").size)
        val texts = atomTexts(main)
        // A missing page offers Back but no Reload.
        assertTrue(texts.toString(), "Back" in texts && "Reload" !in texts)
        ScreenTaps.tapText(shownFragments(main).first { it.javaClass.simpleName == "AtomFragment" }.requireView(), "Back")
        // Back ends the main activity itself, not only the atom page.
        idleUntil { main.isFinishing }
        assertTrue(main.isFinishing)
    }

    /** Images the app's Coil loader decoded and holds (memory cache keys are the image URLs). */
    private fun loadedImages(main: FragmentActivity): List<String> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // An image loader with no memory cache yields an empty list instead of failing.
        return SingletonImageLoader.get(main).memoryCache?.keys.orEmpty().map { it.key }
    }

    /** Taps the text on the atom page and checks that its link opened the legal page. */
    private fun tapOpensLegal(main: FragmentActivity, text: String) {
        // Taps inside the atom fragment's view only, so a matching text elsewhere on screen is not
        // hit.
        ScreenTaps.tapText(shownFragments(main).first { it.javaClass.simpleName == "AtomFragment" }.requireView(), text)
        // The legal page is recognised by its fragment's simple class name.
        idleUntil { names(main).contains("YLLegalFragment") }
        assertTrue(names(main).toString(), names(main).contains("YLLegalFragment"))
    }

    private fun names(main: FragmentActivity): List<String> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // Simple class names, so tests can check fragments they do not import.
        return shownFragments(main).map { it.javaClass.simpleName }
    }

    /** The left edges, in pixels, of the atom page's texts that read [text]. */
    private fun textLefts(main: FragmentActivity, text: String): List<Float> {
        val atom = shownFragments(main).first { it.javaClass.simpleName == "AtomFragment" }.requireView()
        // Matches nodes whose Text semantics contain the exact string and takes each node's left
        // edge in window coordinates.
        return ScreenTaps.nodes(atom).filter { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
            .map { it.boundsInWindow.left }
    }

    private fun atomTexts(main: FragmentActivity): List<String> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // Returns an empty list while the atom fragment or its view does not exist yet, so polls
        // can call this early.
        val atom = shownFragments(main).firstOrNull { it.javaClass.simpleName == "AtomFragment" }
        return atom?.view?.let(::texts).orEmpty()
    }
}
