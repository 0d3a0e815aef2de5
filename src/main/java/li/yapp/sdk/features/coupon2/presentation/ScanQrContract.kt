/*
 * Activity result contract that launches YLBarcodeReaderActivity, taking no input, and returns the
 * scanned text or null.
 */
package li.yapp.sdk.features.coupon2.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderActivity

class ScanQrContract : ActivityResultContract<Unit, String?>() {
    override fun createIntent(context: Context, input: Unit): Intent {
        return Intent(context, YLBarcodeReaderActivity::class.java).apply {
            // 256: QR コード形式
            putExtra("EX_BARCODE_FORMATS", 256)
            putExtra("EX_HISTORY", false)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): String? {
        // A non-OK result code or a missing intent yields null, and so does an intent lacking the
        // INTENT_RESULT_BARCODE extra.
        if (resultCode != Activity.RESULT_OK || intent == null) return null
        return intent.getStringExtra("INTENT_RESULT_BARCODE")
    }
}
