/*
 * Checks the stamp-card screens end to end under Robolectric. Each test starts the server on a
 * folder of canned answers and opens the main screen through AppHost. It then waits with idleUntil
 * until an expected label shows, and checks the requests the server logged and the fragments or
 * texts on screen. The scan helper taps the card's scan button, checks that the barcode reader was
 * started for a result, and hands a result with the code straight back to the activity. The names
 * and texts helpers advance the main looper by 50 ms before reading, so every poll inside
 * idleUntil also lets pending work run.
 */
package li.yapp.sdk.features.weldetor

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.time.Duration
import li.yapp.sdk.AppHost
import li.yapp.sdk.AppHost.idleUntil
import li.yapp.sdk.AppHost.openMainScreen
import li.yapp.sdk.AppHost.shownFragments
import li.yapp.sdk.AppHost.texts
import li.yapp.sdk.AppTestRunner
import li.yapp.sdk.R
import li.yapp.stub.server.ContentStandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Stamp cards: one card as a tab ("weldetor"), or the list of the user's cards paged side by side ("stampcard"). */
@RunWith(AppTestRunner::class)
class StampCardTest {

    /**
     * Stays null until a test starts its server; the error test copies files first, so if that
     * throws, stopServer finds null and stops nothing.
     */
    private var server: ContentStandInServer? = null

    @After
    fun stopServer() {
        server?.stop()
    }

    @Test
    fun stampCardShowsWhatToCollectAndTheScanButton() {
        server = AppHost.startServer("src/test/resources/server-data/weldetor")
        val main = openMainScreen()

        // The card's label appears only once its content has loaded, so the test waits for it
        // before any check.
        idleUntil { texts(main).contains("Collect 3 stamps for a free coffee") }
        // A non-empty request log for the card's tab shows that the label came from that request.
        assertTrue(server!!.received("GET", "/api/tab/weldetor/1").isNotEmpty())
        // The shown fragment names are the failure message, so a wrong screen is named in the
        // report.
        assertTrue(names(main).toString(), "YLWeldetorFragment" in names(main))
        assertTrue(texts(main).toString(), texts(main).containsAll(listOf("Collect 3 stamps for a free coffee", "Scan the shop's code")))
    }

    @Test
    fun stampCardListShowsTheUsersCards() {
        server = AppHost.startServer("src/test/resources/server-data/stampcard")
        val main = openMainScreen()

        idleUntil { texts(main).contains("Collect 3 stamps for a free coffee") }
        // The list tab makes its own request and the card shown inside it makes the single-card
        // one, so both must be in the log.
        assertTrue(server!!.received("GET", "/api/tab/stampcard/1").isNotEmpty())
        assertTrue(server!!.received("GET", "/api/tab/weldetor/1").isNotEmpty())
        val names = names(main)
        assertTrue(names.toString(), "YLScrollWeldetorFragment" in names && "YLWeldetorFragment" in names)
    }

    @Test
    fun scannedShopCodeAddsAStampAndOtherCodesAreRefused() {
        server = AppHost.startServer("src/test/resources/server-data/weldetor")
        val main = openMainScreen()
        idleUntil { texts(main).contains("Scan the shop's code") }
        // single throws unless exactly one card fragment is shown, so both scans go to one
        // definite card.
        val card = shownFragments(main).single { it.javaClass.simpleName == "YLWeldetorFragment" }

        // A code that is not a stamp code of the app's server: refused, nothing sent.
        scan(main, card, "http://localhost:8080/coupon/abc")
        idleUntil { texts(main).contains("This code is not valid.") }
        assertTrue(texts(main).toString(), texts(main).contains("This code is not valid."))
        // Checked only after the error is shown, so a request sent on the way to the refusal would
        // already be logged.
        assertTrue(server!!.received("GET", "/coupon/abc").isEmpty())

        // The shop's stamp code: confirmed by the user, sent to the server, then the card is loaded again.
        val loads = server!!.received("GET", "/api/tab/weldetor/1").size
        // The count taken just above is the baseline: the card was loaded once on opening, so only
        // a count above it proves a reload after the stamp.
        scan(main, card, "http://localhost:8080/qr/abc")
        // The positive button is pressed only once an AlertDialog is the latest dialog, which the
        // cast on the next line relies on.
        idleUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // texts(main) is called only for its 50 ms looper step; the wait ends once the card's
        // request count grows past the baseline.
        idleUntil { texts(main); server!!.received("GET", "/api/tab/weldetor/1").size > loads }
        // Exactly one stamp request is expected, so a repeated send fails here.
        assertEquals(1, server!!.received("GET", "/qr/abc").size)
        assertTrue(server!!.received("GET", "/api/tab/weldetor/1").size > loads)
    }

    @Test
    fun aStampCardAnswerThatIsNotJsonShowsAnErrorInsteadOfClosingTheApp() {
        // Works on a temporary copy of the card data, so the shared folder stays as the other
        // tests expect; the copy's card answer is then replaced by HTML.
        val data = java.nio.file.Files.createTempDirectory("weldetor").toFile()
        java.io.File("src/test/resources/server-data/weldetor").copyRecursively(data)
        java.io.File(data, "sample/api/tab/weldetor/1.json").writeText("<html>Service unavailable</html>")
        server = AppHost.startServer(data.path)
        val main = openMainScreen()

        // This error uses the platform android.app.AlertDialog, not the AppCompat one of the
        // confirm step, so the wait and the cast name that class.
        idleUntil { texts(main); ShadowDialog.getLatestDialog() is android.app.AlertDialog }
        val message = (ShadowDialog.getLatestDialog() as android.app.AlertDialog).findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString()
        // startsWith, not equals: the message begins with the error_stamped text and may carry
        // more after it.
        assertTrue(message, message.startsWith(main.getString(R.string.error_stamped)))
    }

    /** The user taps the scan button and the code reader returns [code]. */
    private fun scan(main: FragmentActivity, card: Fragment, code: String) {
        // footerContainer is the scan button; the tap must start the reader for a result, which
        // the next lines pick up.
        card.requireView().findViewById<View>(R.id.footerContainer).performClick()
        // Robolectric removes the recorded start it returns, so a second scan finds only its own
        // start.
        val reader = shadowOf(main).nextStartedActivityForResult
        assertEquals("li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderActivity", reader.intent.component!!.className)
        // The result marks the code as valid and carries it as the scanned text.
        val result = Intent().putExtra("EX_IS_VALID_BARCODE", true).putExtra("INTENT_RESULT_BARCODE", code)
        // Delivers RESULT_OK for the reader's intent, so the card receives the code as if the
        // reader had finished.
        shadowOf(main).receiveResult(reader.intent, Activity.RESULT_OK, result)
    }

    private fun names(main: FragmentActivity): List<String> {
        // idleFor runs whatever falls due within 50 ms of looper time, so each poll by idleUntil
        // moves pending work on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        return shownFragments(main).map { it.javaClass.simpleName }
    }

    /**
     * Reads every text in the activity's window, not one fragment's, through the View overload of
     * AppHost.texts.
     */
    private fun texts(main: FragmentActivity): List<String> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        return texts(main.window.decorView)
    }
}
