/*
 * Hosts one AR or OCR fragment chosen from launch extras and hands a transition URL back to the
 * caller. onCreate reads the request URL: if it has a query string, the OCR fragment is created by
 * class name. Otherwise the EX_CONTROLLER extra picks the AR snap fragment, also created by class
 * name, or the augmented image fragment for any other value. A class-name lookup that throws is
 * reported to New Relic and replaced by a dialog whose OK button closes the activity.
 */
package li.yapp.sdk.features.ar.presentation.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentFactory
import com.newrelic.agent.android.NewRelic
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.hideStatusBar
import li.yapp.sdk.core.presentation.view.dialog.YLMessageDialog
import java.security.InvalidParameterException

@AndroidEntryPoint
internal class YLARCoreActivity: Hilt_YLARCoreActivity() {

    companion object {

        const val EX_CONTROLLER = "EX_CONTROLLER"
        const val EX_REQUEST_URL = "EX_REQUEST_URL"
        const val EX_TRANSITION_URL = "EX_TRANSITION_URL"

        const val CLASS_NAME_AR_SNAP_FRAGMENT = "li.yapp.ar.presentation.view.YLARSnapFragment"

        const val CLASS_NAME_OCR = "li.yapp.ocr.view.fragment.YLOCRFragment"
    }

    /**
     * Returns transitionUrl to the launching caller under EX_TRANSITION_URL with RESULT_OK, then
     * closes this activity.
     */
    fun finishActivity(transitionUrl: String){
        val result = Intent()
        val bundle = Bundle()
        bundle.putString(EX_TRANSITION_URL, transitionUrl)
        result.putExtras(bundle)
        setResult(RESULT_OK, result)
        finish()
    }

    private fun showUnsupportedDialog(isAr: Boolean) {
        // isAr selects the AR message; false selects the OCR one.
        val message = if(isAr) getString(R.string.arcore_message_not_support_ar) else getString(R.string.arcore_message_not_support_ocr)
        val dialog = YLMessageDialog.newInstance(
            message = message,
            positiveButtonText = getString(android.R.string.ok),
            negativeButtonText = ""
        )
        // Closing the activity on OK is the only exit offered, because no fragment was added.
        dialog.positiveClickListener = View.OnClickListener { finish() }
        dialog.show(
            supportFragmentManager,
            YLARCoreBaseFragment.DIALOG_TAG_MESSAGE
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_arcore)
        window.hideStatusBar()
        // On recreation the fragment manager restores the existing fragment, so a new one is only
        // built on first creation.
        if (savedInstanceState == null) {
            val requestURL = intent.getStringExtra(EX_REQUEST_URL) ?: throw InvalidParameterException()
            // A request URL with a part after '?' has a non-null query and takes the OCR path; a
            // URL without one has a null query and takes the controller path.
            val hasQueryParam = Uri.parse(requestURL).query != null
            val fragment = if (hasQueryParam) {
                try {
                    // Loading by name means the class need not be referenced at compile time; if
                    // it cannot be found or built, instantiate throws and the catch yields null.
                    FragmentFactory().instantiate(this.classLoader, CLASS_NAME_OCR).apply {
                        arguments = Bundle().apply {
                            putString(YLARCoreBaseFragment.BUNDLE_REQUEST_URL, requestURL)
                        }
                    }
                } catch(error: Exception) {
                    NewRelic.recordHandledException(
                        error,
                        mapOf(
                            "errorNo" to "202311-115",
                            "data" to requestURL,
                        )
                    )
                    null
                }
            } else {
                // A missing controller extra throws only on this path, since OCR requests never
                // read it.
                when (intent.getStringExtra(EX_CONTROLLER) ?: throw InvalidParameterException()) {
                    "arsnap" -> {
                        try {
                            FragmentFactory().instantiate(this.classLoader, CLASS_NAME_AR_SNAP_FRAGMENT).apply {
                                arguments = Bundle().apply {
                                    putString(YLARCoreBaseFragment.BUNDLE_REQUEST_URL, requestURL)
                                }
                            }
                        } catch(error: Exception) {
                            NewRelic.recordHandledException(
                                error,
                                mapOf(
                                    "errorNo" to "202311-116",
                                    "data" to requestURL,
                                )
                            )
                            null
                        }
                    }
                    else -> YLARCoreAugmentedImageFragment.newInstance(requestURL)
                }
            }

            if (fragment == null) {
                // No query means the failed fragment was the AR snap one, so the AR message is
                // chosen.
                showUnsupportedDialog(hasQueryParam.not())
            } else {
                supportFragmentManager.beginTransaction().apply {
                    if (hasQueryParam) {
                        replace(R.id.content, fragment)
                    } else {
                        add(R.id.content, fragment)
                    }
                }.commit()
            }
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        // Immersive flags are re-applied each time focus returns, and the screen is kept on while
        // the window has focus.
        if (hasFocus) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

}
