/*
 * Drives the form screens end to end. Each test starts a server on a directory of canned responses
 * and opens the main screen. It then polls with idleUntil until fragments or texts appear, acts on
 * the views, and checks both the screen and the requests the server recorded. startServer stores
 * the server in a field, so the @After method stops it even when a test fails partway through. The
 * helpers at the bottom walk only the visible view tree: views collects every visible view, labels
 * adds input hints and floating labels to the shown texts, and field finds an input's EditText by
 * its hint.
 */
package li.yapp.sdk.features.form2

import android.Manifest
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.textfield.TextInputLayout
import li.yapp.sdk.AppHost
import li.yapp.sdk.AppHost.idleUntil
import li.yapp.sdk.AppHost.openMainScreen
import li.yapp.sdk.AppHost.shownFragments
import li.yapp.sdk.AppHost.texts
import li.yapp.sdk.AppTestRunner
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.isErrorViewVisible
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderActivity
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderViewModel
import li.yapp.sdk.features.form2.presentation.view.customview.FloatingLabelLayout
import li.yapp.stub.server.ContentStandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog

/** A form as the first tab: the user sees its inputs in the list and sends it. */
@RunWith(AppTestRunner::class)
class Form2Test {

    /**
     * Set by startServer at the start of each test. It stays null only if a test fails before
     * starting one, and then stopServer does nothing.
     */
    private var server: ContentStandInServer? = null

    /**
     * Every directory sits under the same server-data folder, so a test passes only its last name,
     * such as "form2-pager".
     */
    private fun startServer(dir: String): ContentStandInServer =
        AppHost.startServer("src/test/resources/server-data/$dir").also { server = it }

    /**
     * Runs after each test, whether it passed or failed, so no test's server outlives it.
     */
    @After
    fun stopServer() {
        server?.stop()
    }

    @Test
    fun userSeesTheFormAndSendsIt() {
        val server = startServer("form2")
        val main = openMainScreen()

        // The list fragment can show before the form's rows are bound. The GET check ties the
        // shown form to the request for form 1.
        idleUntil { shownFragments(main).any { it.javaClass.simpleName == "Form2ListFragment" } }
        assertTrue(server.received("GET", "/api/tab/form2/1").isNotEmpty())
        val root = main.window.decorView
        // The texts fill in after the fragment attaches, so the test waits for one label before
        // asserting the pair. The assertion message prints every shown text if it fails.
        idleUntil { texts(root).contains("Nickname") }
        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("Nickname", "Mika")))

        root.findViewById<View>(R.id.btn_register).performClick()

        // Sending happens asynchronously, so the test waits until the POST is recorded before
        // reading it. Exactly one send is expected, and its JSON body must carry both the key
        // "nickname" and the value "Mika".
        idleUntil { server.received("POST", "/api/tab/form2/1").isNotEmpty() }
        val sent = server.received("POST", "/api/tab/form2/1")
        assertEquals(1, sent.size)
        assertTrue(sent[0].body, sent[0].body.contains("\"nickname\"") && sent[0].body.contains("\"Mika\""))

        // The server took it: the complete screen shows the form's "complete" page.
        idleUntil { shownFragments(main).any { it.javaClass.simpleName == "Form2CompleteFragment" && it.view != null } }
        // The complete page's texts can appear after its fragment has a view, so the test waits
        // for them separately.
        idleUntil { texts(root).containsAll(listOf("Thank you", "Your note reached us.")) }
        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("Thank you", "Your note reached us.")))
        // The blur overlay must be gone once the complete page shows.
        assertFalse(root.findViewById<View>(R.id.progress_blur).isShown)
    }

    @Test
    fun aSendTheServerAnswersWithoutAResultShowsTheSendErrorAndNoCompleteScreen() {
        // No 1.post.json: the stand-in answers the POST 204 with no body, which the send cannot read.
        val server = startServer("form2-unsent")
        val main = openMainScreen()
        val root = main.window.decorView
        idleUntil { texts(root).contains("Nickname") }

        root.findViewById<View>(R.id.btn_register).performClick()

        // Both conditions are awaited together. The POST shows that the send was tried, and the
        // dialog shows that it failed with the generic unknown-error message rather than a
        // validation message.
        idleUntil { server.received("POST", "/api/tab/form2/1").isNotEmpty() && ShadowDialog.getLatestDialog()?.isShowing == true }
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()
        assertEquals(main.getString(R.string.unknown_error_message), message)
        // A failed send leaves no complete screen behind, neither its fragment nor its text.
        assertFalse(shownFragments(main).any { it.javaClass.simpleName == "Form2CompleteFragment" })
        assertFalse(texts(root).contains("Thank you"))
    }

    @Test
    fun anEmptyRequiredFieldStopsSendingWithAnError() {
        // Here the required field starts empty, so the click is stopped before any request. The
        // dialog names the required-field error, and the server records no POST.
        val server = startServer("form2-required")
        val main = openMainScreen()
        val root = main.window.decorView
        idleUntil { texts(root).contains("Nickname") }

        root.findViewById<View>(R.id.btn_register).performClick()

        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()
        assertEquals(main.getString(R.string.form2_validation_error_message_required), message)
        assertTrue(server.received("POST", "/api/tab/form2/1").isEmpty())
    }

    @Test
    fun aRequiredFieldEmptiedAgainShowsItsError() {
        startServer("form2-pager")
        val main = openMainScreen()
        val root = main.window.decorView
        // labels is used rather than texts because an input's name lives in its TextInputLayout
        // hint, not in a TextView.
        idleUntil { labels(root).contains("Nickname") }

        // The field is filled and then emptied, so the error comes from a change back to empty
        // rather than from the form's first state.
        field(root, "Nickname").setText("Mika")
        field(root, "Nickname").setText("")

        val required = main.getString(R.string.form2_validation_error_message_required)
        // The error is matched with contains, because the shown string may hold more than the
        // message. Next stays disabled while the page has an empty required input.
        idleUntil { texts(root).any { it.contains(required) } }
        assertFalse(root.findViewById<View>(R.id.btn_next).isEnabled)
    }

    @Test
    fun nextGoesThroughThePagesToTheConfirmListWhichSends() {
        val server = startServer("form2-pager")
        val main = openMainScreen()
        val root = main.window.decorView
        // The pager form opens on page 0 with a button labelled "Next". That button starts
        // disabled because Nickname is required.
        idleUntil { shownFragments(main).any { it.javaClass.simpleName == "Form2InputPagerFragment" } }
        idleUntil { labels(root).contains("Nickname") }
        assertEquals("Next", root.findViewById<TextView>(R.id.btn_next_label).text.toString())
        val next = root.findViewById<View>(R.id.btn_next)
        assertFalse("next waits for the required input", next.isEnabled)

        // Each page enables next only for its own inputs. Page 0 holds Nickname and page 1 holds
        // Mail, so the pager index goes from 0 to 1 after the first click.
        field(root, "Nickname").setText("Mika")
        idleUntil { next.isEnabled }
        next.performClick()
        idleUntil { root.findViewById<ViewPager2>(R.id.view_pager).currentItem == 1 }
        field(root, "Mail").setText("mika@example.com")
        idleUntil { next.isEnabled }
        // A click on the last page leaves the pager for the list fragment, which acts as the
        // confirm screen and shows each label beside its entered value.
        next.performClick()

        idleUntil { shownFragments(main).any { it.javaClass.simpleName == "Form2ListFragment" } }
        idleUntil { texts(root).containsAll(listOf("Nickname", "Mika", "Mail", "mika@example.com")) }
        // The confirm list offers a back button, and its register button sends both pages' values
        // in one POST.
        assertTrue(root.findViewById<View>(R.id.btn_prev).isShown)
        root.findViewById<View>(R.id.btn_register).performClick()
        idleUntil { server.received("POST", "/api/tab/form2/1").isNotEmpty() }
        val body = server.received("POST", "/api/tab/form2/1")[0].body
        assertTrue(body, body.contains("\"Mika\"") && body.contains("\"mika@example.com\""))
    }

    @Test
    fun theNextPageWaitsForItsOwnRequiredInput() {
        startServer("form2-pager")
        val main = openMainScreen()
        val root = main.window.decorView
        idleUntil { labels(root).contains("Nickname") }
        val next = root.findViewById<View>(R.id.btn_next)

        field(root, "Nickname").setText("Mika")
        idleUntil { next.isEnabled }
        next.performClick()
        // The page index can change before the new page's rows are bound, so the test waits for
        // the Mail label as well.
        idleUntil { root.findViewById<ViewPager2>(R.id.view_pager).currentItem == 1 && labels(root).contains("Mail") }
        assertFalse("next waits for the required mail", next.isEnabled)
    }

    @Test
    fun anAddressWithSeveralPartsShowsEachPartInTheList() {
        startServer("form2-address-list")
        val main = openMainScreen()
        val root = main.window.decorView

        // An address with several parts shows each part's label and value as separate texts in the
        // list.
        idleUntil { texts(root).containsAll(listOf("Chiyoda", "Marunouchi")) }
        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("City", "Chiyoda", "Street", "Marunouchi")))
    }

    @Test
    fun aPageWhoseRowHasNoComponentsOpensEmpty() {
        startServer("form2-empty-row")
        val main = openMainScreen()

        // A row with no components must not stop the page from building. The page fragment gets a
        // view, and the pager around it stays shown.
        idleUntil { shownFragments(main).any { it.javaClass.simpleName == "Form2InputPageFragment" && it.view != null } }
        assertTrue(shownFragments(main).any { it.javaClass.simpleName == "Form2InputPagerFragment" && it.view != null })
    }

    @Test
    fun aZipCodeLooksUpTheAddressAndFillsItIn() {
        val server = startServer("form2-address")
        val main = openMainScreen()
        val root = main.window.decorView
        idleUntil { labels(root).contains("Zip code") }

        // The zip code is typed while the field has focus, and then focus moves to City, as when a
        // user leaves the field.
        val zip = field(root, "Zip code")
        zip.requestFocus()
        zip.setText("100-0001")
        field(root, "City").requestFocus()

        // The lookup is a GET that carries the typed zip code in its zip_code query parameter. Its
        // answer fills City and Street.
        idleUntil { server.received("GET", "/api/tab/form2/address").isNotEmpty() }
        assertEquals("100-0001", server.received("GET", "/api/tab/form2/address")[0].queryParameter("zip_code"))
        idleUntil { field(root, "City").text.toString() == "Chiyoda" }
        assertEquals("Marunouchi", field(root, "Street").text.toString())
        // The prefecture is matched among the shown texts rather than read from a field.
        idleUntil { texts(root).contains("Tokyo") }
    }

    @Test
    fun anAddressBoundAgainShowsEachOfItsFieldsOnceAndStillFillsThemIn() {
        startServer("form2-address")
        val main = openMainScreen()
        val root = main.window.decorView
        idleUntil { labels(root).contains("Zip code") }

        // A second bind must not add rows: each label is counted exactly once afterwards.
        bindRowsAgain(root)

        assertEquals(labels(root).toString(), 1, labels(root).count { it == "Zip code" })
        assertEquals(labels(root).toString(), 1, labels(root).count { it == "Street" })

        // A zip code edited after the bind still fills in the address.
        val zip = field(root, "Zip code")
        zip.requestFocus()
        zip.setText("100-0001")
        field(root, "City").requestFocus()

        idleUntil { field(root, "City").text.toString() == "Chiyoda" }
        assertEquals("Chiyoda", field(root, "City").text.toString())
    }

    /** Binds the page's rows anew, as a change notification or a scroll back does. */
    private fun bindRowsAgain(root: View) {
        // Starts at the zip input and climbs through its parents to the enclosing RecyclerView.
        // The cast throws if no RecyclerView encloses it.
        var list: View = views(root).filterIsInstance<TextInputLayout>().first { it.hint == "Zip code" }
        while (list !is RecyclerView) list = list.parent as View
        // notifyDataSetChanged rebinds every row. Waiting until no layout is requested means the
        // rebound rows are laid out before they are counted.
        list.adapter!!.notifyDataSetChanged()
        idleUntil { !list.isLayoutRequested }
    }

    /**
     * The 2000dp-tall screen lets the list lay out every row at once. A RecyclerView binds only
     * the rows that fit, and views sees only those.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    fun everyKindOfComponentShowsOnTheInputPage() {
        startServer("form2-kinds")
        val main = openMainScreen()
        val root = main.window.decorView
        idleUntil { shownFragments(main).any { it.javaClass.simpleName == "Form2InputPageFragment" && it.view != null } }
        // The expected labels mix plain texts, input hints and floating labels. A bottom sheet
        // appears through the name of its chosen item.
        val expected = listOf(
            "Tell us about you", // text
            "Nickname", // input_text
            "Red", // bottom_sheet (its chosen item)
            "Station shop", // bottom_sheet_shop (its chosen shop)
            "Birthday", // date
            "Zip code", "Prefecture", "City", "Street", // address
            "Last name", "First name", // name
        )
        idleUntil { labels(root).containsAll(expected) }
        assertTrue(labels(root).toString(), labels(root).containsAll(expected))
        // The image component has no text, so it is found by its id.
        assertTrue("image", views(root).any { it is ImageView && it.id == R.id.image })
    }

    @Test
    fun aCodeReadForABarcodeFieldFillsIt() {
        startServer("form2-barcode")
        // The camera permission is granted before the screen opens, so the reader can start.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)
        val main = openMainScreen()
        val root = main.window.decorView
        idleUntil { labels(root).contains("Member number") }

        // The input's end icon starts the barcode reader for a result.
        root.findViewById<View>(R.id.text_input_end_icon).performClick()
        var started: ShadowActivity.IntentForResult? = null
        idleUntil {
            // nextStartedActivityForResult removes one entry per call. The loop therefore keeps
            // the first reader intent in started, and the ?: keeps it when later polls return null
            // or another activity.
            started = shadowOf(main).nextStartedActivityForResult?.takeIf { it.intent.component?.className == YLBarcodeReaderActivity::class.java.name } ?: started
            started != null
        }
        val scan = started!!
        // The reader is launched by hand with the same intent the main screen sent.
        val reader = AppHost.launch(YLBarcodeReaderActivity::class.java.name, scan.intent) as FragmentActivity
        idleUntil { readerFragment(reader) != null }
        // A read of "AB12" is handed to the reader's view model directly, as if the camera had
        // decoded it.
        ViewModelProvider(readerFragment(reader)!!)[YLBarcodeReaderViewModel::class.java].onBarcodeRead("AB12")
        idleUntil { reader.isFinishing }
        // Robolectric does not pass a finished activity's result back on its own. Here the
        // reader's code and intent are handed to the main screen against the original request.
        shadowOf(main).receiveResult(scan.intent, shadowOf(reader).resultCode, shadowOf(reader).resultIntent)

        idleUntil { field(root, "Member number").text.toString() == "AB12" }
        assertEquals("AB12", field(root, "Member number").text.toString())
    }

    /**
     * The reader's fragment counts only once it has a view, so the view model is built on a
     * created fragment.
     */
    private fun readerFragment(activity: FragmentActivity) =
        shownFragments(activity).firstOrNull { it.javaClass.simpleName == "YLBarcodeReaderFragment" && it.view != null }

    @Test
    fun aFormTheServerDoesNotHaveShowsTheErrorScreen() {
        val server = startServer("form2-missing")
        val main = openMainScreen()

        // Form 9 is missing on the server. The test waits for the GET and for the form fragment to
        // switch to its error view.
        idleUntil { server.received("GET", "/api/tab/form2/9").isNotEmpty() && form(main)?.isErrorViewVisible() == true }
        assertTrue(form(main)?.isErrorViewVisible() == true)
    }

    /**
     * Returns null until the form fragment is among the shown fragments.
     */
    private fun form(main: FragmentActivity) = shownFragments(main).firstOrNull { it.javaClass.simpleName == "Form2Fragment" }

    /** Texts, field hints and floating labels shown under [view]. */
    private fun labels(view: View): List<String> = texts(view) + views(view).mapNotNull {
        // TextInputLayout exposes its label as the hint, and FloatingLabelLayout as its label. All
        // other views add nothing.
        when (it) {
            is TextInputLayout -> it.hint?.toString()
            is FloatingLabelLayout -> it.label
            else -> null
        }
    }

    /** The text field of the input labelled [label]. */
    private fun field(root: View, label: String): EditText =
        views(root).filterIsInstance<TextInputLayout>().first { it.hint == label }.editText!!

    /**
     * A view that is not VISIBLE drops its whole subtree, children included. Otherwise a group
     * comes before its children, depth first in child order.
     */
    private fun views(view: View): List<View> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> listOf(view) + (0 until view.childCount).flatMap { views(view.getChildAt(it)) }
        else -> listOf(view)
    }
}
