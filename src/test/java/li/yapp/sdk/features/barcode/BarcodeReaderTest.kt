/*
 * Opens the code reader with the intent ScanQrContract builds, hands a read code straight to its
 * view model and checks the result the activity finishes with. The camera permission is granted
 * before launch, and the test waits for the fragment's view before fetching its view model.
 */
package li.yapp.sdk.features.barcode

import android.Manifest
import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import li.yapp.sdk.AppHost
import li.yapp.sdk.AppHost.idleUntil
import li.yapp.sdk.AppHost.shownFragments
import li.yapp.sdk.AppTestRunner
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderActivity
import li.yapp.sdk.features.coupon2.presentation.ScanQrContract
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderViewModel
import li.yapp.stub.server.ContentStandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The code reader as the my coupon screen opens it (ScanQrContract): a code it refuses gives the coupon no code. */
@RunWith(AppTestRunner::class)
class BarcodeReaderTest {

    private var server: ContentStandInServer? = null

    @After
    fun stopServer() {
        server?.stop()
    }

    @Test
    fun couponScanRefusesACodeWithMultiByteCharacters() {
        server = AppHost.startServer()
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Granted before launch, so the reader does not stop at a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val contract = ScanQrContract()
        val reader = AppHost.launch(YLBarcodeReaderActivity::class.java.name, contract.createIntent(app, Unit)) as FragmentActivity
        idleUntil { readerFragment(reader) != null }

        // ViewModelProvider on the fragment returns that fragment's own view model, so the read
        // reaches the screen; the code is made of full-width letters and digits.
        ViewModelProvider(readerFragment(reader)!!)[YLBarcodeReaderViewModel::class.java].onBarcodeRead("ＡＢ１２")
        idleUntil { reader.isFinishing }
        val result = shadowOf(reader).resultIntent
        // The default is true, so false proves the activity wrote the extra as refused.
        assertEquals(false, result.getBooleanExtra("EX_IS_VALID_BARCODE", true))
        // parseResult turns the refused result into null, the no-code outcome the coupon screen
        // gets.
        assertEquals(null, contract.parseResult(shadowOf(reader).resultCode, result))
    }

    /**
     * view != null: the fragment must have created its view before the test uses it.
     */
    private fun readerFragment(activity: FragmentActivity) =
        shownFragments(activity).firstOrNull { it.javaClass.simpleName == "YLBarcodeReaderFragment" && it.view != null }
}
