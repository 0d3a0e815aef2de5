/*
 * Runs a barcode-reading screen and turns its scan into an activity result. onCreate reads a
 * format mask, a history flag and a completion template from the launching intent and passes them
 * to a YLBarcodeReaderFragment, keeping the template and flag in fields. finishActivity sends the
 * scanned value through createCompletionIntent, which accepts only non-empty half-width
 * alphanumeric values and may add a completion query built from the template. For accepted values
 * it sends an analytics event. When history is on and the value is not a Yappli URI, it also saves
 * the template and value through the injected repository.
 */
package li.yapp.sdk.features.barcode.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.extension.hideStatusBar
import li.yapp.sdk.core.util.YLStringUtil
import li.yapp.sdk.core.util.YLUri
import li.yapp.sdk.features.barcode.data.YLBarcodeReaderHistoryRepository
import timber.log.Timber
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import javax.inject.Inject

@Suppress("unused")
@AndroidEntryPoint
class YLBarcodeReaderActivity : Hilt_YLBarcodeReaderActivity()
{
    /**
     * Completion template from EX_BARCODE_COMPLETION, set in onCreate and used by finishActivity
     * both to build the query and as the completion saved with the result.
     */
    private var barcodeCompletion: String? = null
    private var isHistory = false

    @Inject
    lateinit var repository: YLBarcodeReaderHistoryRepository

    companion object
    {
        private val TAG: String = YLBarcodeReaderActivity::class.java.simpleName
        const val RC_HANDLE_GMS: Int = 9001

        const val EX_BARCODE_FORMATS       = "EX_BARCODE_FORMATS"
        const val EX_BARCODE_COMPLETION    = "EX_BARCODE_COMPLETION"
        const val EX_IS_VALID_BARCODE      = "EX_IS_VALID_BARCODE"
        const val INTENT_RESULT_BARCODE    = "INTENT_RESULT_BARCODE"
        const val EX_HISTORY               = "EX_HISTORY"
        // Marker that, when present in the completion template, is replaced by the raw scanned
        // value instead of an encoded copy being appended.
        private const val BARCODE_URL_REPLACEMENT  = "##BARCODE_URL_REPLACEMENT##"

        @JvmStatic
        fun encodeTwice (displayValue: String): String = try {
            // The first pass's output is encoded again, so its escapes are escaped too: "a b"
            // becomes "a+b", then "a%2Bb". On the encoding exception the input is returned
            // unchanged.
            URLEncoder.encode(URLEncoder.encode(displayValue, "UTF-8"), "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            displayValue
        }

        @JvmStatic
        fun encodeOnce (displayValue: String): String = try {
            URLEncoder.encode(displayValue, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            displayValue
        }

        @JvmStatic
        fun createCompletionIntent (displayValue: String?, completion: String?): Intent
        {
            val result = Intent()
            val bundle = Bundle()
            if (displayValue?.isNotEmpty() == true) {
                // A value failing this check gets EX_IS_VALID_BARCODE false and neither the
                // barcode nor a completion query.
                if (YLStringUtil.isHalfWidthAlphanumeric(displayValue)) {
                    if (completion?.isNotEmpty() == true) {
                        // With template "search?code=##BARCODE_URL_REPLACEMENT##" and value "AB12"
                        // the query is "search?code=AB12", using the raw value. With template
                        // "search?code=" the value is appended after encodeOnce. The match is
                        // case-sensitive.
                        val query = if (completion.contains(BARCODE_URL_REPLACEMENT)) {
                            completion.replace(
                                oldValue = BARCODE_URL_REPLACEMENT,
                                newValue = displayValue,
                                ignoreCase = false,
                            )
                        } else {
                            StringBuilder(completion).append(encodeOnce(displayValue)).toString()
                        }
                        bundle.putString(EX_BARCODE_COMPLETION, query)
                    }
                    bundle.putString(INTENT_RESULT_BARCODE, displayValue)
                    bundle.putBoolean(EX_IS_VALID_BARCODE, true)
                } else {
                    bundle.putBoolean(EX_IS_VALID_BARCODE, false)
                }
                result.putExtras(bundle)
            } else {
                bundle.putBoolean(EX_IS_VALID_BARCODE, false)
            }
            return result
        }
    }

    override fun onCreate (savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_barcode_reader)

        window.hideStatusBar()

        val fragment = if (intent != null) {
            barcodeCompletion = intent.getStringExtra(EX_BARCODE_COMPLETION)
            isHistory = intent.getBooleanExtra(EX_HISTORY, false)
            // Without the extra, the format mask defaults to 256, and a missing completion is
            // passed on as an empty string.
            YLBarcodeReaderFragment.newInstance(
                intent.getIntExtra(EX_BARCODE_FORMATS, 256),
                isHistory,
                barcodeCompletion.orEmpty(),
            )
        } else {
            YLBarcodeReaderFragment()
        }

        supportFragmentManager
            .beginTransaction()
            .replace(R.id.barcode_reader_activity_content, fragment)
            .commit()
    }

    fun finishActivity (displayValue: String)
    {
        val intent = createCompletionIntent(displayValue, barcodeCompletion)
        // The barcode extra exists only for accepted values, so a null here skips both history and
        // analytics.
        val resultValue = intent.getStringExtra(INTENT_RESULT_BARCODE)
        if (resultValue != null) {
            if (isHistory && !YLUri(this, resultValue).isYappli) {
                barcodeCompletion?.let {
                    // The save runs on the IO dispatcher in the activity's lifecycle scope, so the
                    // result is set and the activity finished without waiting for it. Its failures
                    // are only logged at debug level.
                    this.lifecycleScope.launch(Dispatchers.IO) {
                        try {
                            repository.save(completion = it, result = resultValue)
                        } catch (e: Throwable) {
                            Timber.tag(TAG).d(e.message)
                        }
                    }
                }
            }
            AnalyticsManager.sendEventForCodeReaderRead(this, resultValue)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
