/*
 * Shows a simple dialog with a title text and a cancel button, and tells an optional listener when
 * its view is destroyed. newInstance stores the title in the arguments. onCreateDialog then builds
 * a borderless dialog from dialog_gps and calls setupView to fill the text and attach
 * cancelClickListener, which dismisses the dialog. Because the callback fires from onDestroyView,
 * it runs whenever the dialog's view is torn down, not only after the cancel button is pressed.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import li.yapp.sdk.R
import java.io.Serializable

@Instrumented
class YLGPSDialog : DialogFragment() {

    companion object {
        fun newInstance(title: String): YLGPSDialog =
            run {
                LogInstrumentation.d(TAG, "[newInstance] title=$title")
                val bundle: Bundle = Bundle().also {
                    it.putString(ARGS_TITLE, title)
                }
                YLGPSDialog().apply {
                    setArguments(bundle)
                }
            }

        private const val ARGS_TITLE = "ARGS_TITLE"
        private const val TAG = "YLGPSDialog"

    }

    /**
     * Assigned by the caller after newInstance. It is kept only in this field and not in the
     * arguments.
     */
    var dialogCloseListener: OnDialogCloseListener? = null

    val cancelClickListener = View.OnClickListener {
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        LogInstrumentation.d(TAG, "[onCreateDialog] savedInstanceState=$savedInstanceState")
        // With no activity, or no window on the new dialog, the superclass's default dialog is
        // returned instead. The non-local return inside run leaves the function directly.
        return activity?.let { activity ->
            Dialog(activity, R.style.YLDialogTheme).apply {
                window?.also {
                    setCanceledOnTouchOutside(false)
                    // The title feature has to be requested before setContentView adds content, so
                    // these calls must stay in this order.
                    it.requestFeature(Window.FEATURE_NO_TITLE)
                    it.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
                    setContentView(R.layout.dialog_gps)
                    setupView(
                        dialog = this
                    )
                } ?: run {
                    return super.onCreateDialog(savedInstanceState)
                }
            }
        } ?: super.onCreateDialog(savedInstanceState)
    }

    private fun setupView(
        dialog: Dialog
    ) {
        LogInstrumentation.d(TAG, "[setupView] dialog=$dialog")
        val title = arguments?.getString(ARGS_TITLE).orEmpty()
        // The views are looked up as nullable, so a layout that lacks content_text or
        // cancel_button leaves that part unset instead of throwing.
        val contentText = dialog.findViewById<TextView?>(R.id.content_text)
        contentText?.text = title
        val cancelButton = dialog.findViewById<Button?>(R.id.cancel_button)
        cancelButton?.setOnClickListener(cancelClickListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LogInstrumentation.d(TAG, "[onDestroyView]")
        // Runs after super.onDestroyView on every view teardown, whether it came from the cancel
        // button or from any other dismissal.
        dialogCloseListener?.onDialogClosed()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    interface OnDialogCloseListener : Serializable {
        fun onDialogClosed()
    }

}
