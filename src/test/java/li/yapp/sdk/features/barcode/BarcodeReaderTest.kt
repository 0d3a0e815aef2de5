package li.yapp.sdk.features.barcode

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import li.yapp.sdk.AppHost
import li.yapp.sdk.AppHost.idleUntil
import li.yapp.sdk.AppHost.shownFragments
import li.yapp.sdk.AppTestRunner
import li.yapp.sdk.R
import li.yapp.sdk.ScreenTaps
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderActivity
import li.yapp.sdk.features.coupon2.presentation.ScanQrContract
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderViewModel
import li.yapp.stub.server.ContentStandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The code reader: a code read with history on ends the reader with the completed URL and shows in its history. */
@RunWith(AppTestRunner::class)
class BarcodeReaderTest {

    private var server: ContentStandInServer? = null

    @After
    fun stopServer() {
        server?.stop()
    }

    @Test
    fun readCodeIsReturnedCompletedAndListedInHistory() {
        server = AppHost.startServer()
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The extras YLBarcodeReaderActivity reads (the camera stand-in gives no frames: the code is handed to the reader's view model).
        val intent = Intent(app, YLBarcodeReaderActivity::class.java)
            .putExtra("EX_BARCODE_FORMATS", 256)
            .putExtra("EX_HISTORY", true)
            .putExtra("EX_BARCODE_COMPLETION", "https://example.com/search?q=")

        val reader = AppHost.launch(YLBarcodeReaderActivity::class.java.name, intent) as FragmentActivity
        idleUntil { readerFragment(reader) != null }
        ViewModelProvider(readerFragment(reader)!!)[YLBarcodeReaderViewModel::class.java].onBarcodeRead("AB12")
        idleUntil { reader.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(reader).resultCode)
        val result = shadowOf(reader).resultIntent
        assertEquals("AB12", result.getStringExtra("INTENT_RESULT_BARCODE"))
        assertEquals("https://example.com/search?q=AB12", result.getStringExtra("EX_BARCODE_COMPLETION"))

        // Opened again, the reader's history lists the code.
        val again = AppHost.launch(YLBarcodeReaderActivity::class.java.name, intent) as FragmentActivity
        val historyButton = app.getString(R.string.barcode_reader_footer_text)
        idleUntil { historyButton in AppHost.texts(again.window.decorView) }
        ScreenTaps.tapText(again.window.decorView, "history")
        idleUntil { rows(again).isNotEmpty() }
        assertEquals(listOf("AB12"), rows(again))
    }

    @Test
    fun couponScanRefusesACodeWithMultiByteCharacters() {
        server = AppHost.startServer()
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val contract = ScanQrContract()
        val reader = AppHost.launch(YLBarcodeReaderActivity::class.java.name, contract.createIntent(app, Unit)) as FragmentActivity
        idleUntil { readerFragment(reader) != null }

        ViewModelProvider(readerFragment(reader)!!)[YLBarcodeReaderViewModel::class.java].onBarcodeRead("ＡＢ１２")
        idleUntil { reader.isFinishing }
        val result = shadowOf(reader).resultIntent
        assertEquals(false, result.getBooleanExtra("EX_IS_VALID_BARCODE", true))
        assertEquals(null, contract.parseResult(shadowOf(reader).resultCode, result))
    }

    private fun readerFragment(activity: FragmentActivity) =
        shownFragments(activity).firstOrNull { it.javaClass.simpleName == "YLBarcodeReaderFragment" && it.view != null }

    private fun rows(activity: FragmentActivity): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.history_list) ?: return emptyList()
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.cell_barcode_reader_history_title).text.toString() }
    }
}
