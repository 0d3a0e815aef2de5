/*
 * Shows a check-in error message in an untitled, wrap-content dialog with up to two buttons.
 * show() drops any earlier dialog under the same tag, stores the texts in the arguments bundle and
 * the click listeners in plain fields, then shows the new instance. onCreateDialog later reads the
 * texts back and wires the buttons. Each button runs its listener, if one is set, and then
 * dismisses the dialog.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import li.yapp.sdk.R

/**
 * ショップ　チェックイン エラー表示用ダイアログ
 */
internal class YLCheckinErrorDialog : DialogFragment() {

    /**
     * Wraps the caller's listener so the dialog closes after every tap; dismissAllowingStateLoss
     * lets this happen even after the host has saved its state.
     */
    private val positiveClickAction = View.OnClickListener {
        positiveClickListener?.onClick(it)
        dismissAllowingStateLoss()
    }

    private val negativeClickAction = View.OnClickListener {
        negativeClickListener?.onClick(it)
        dismissAllowingStateLoss()
    }

    /**
     * These listeners live only in memory, not in the arguments. A dialog rebuilt by the
     * FragmentManager after recreation therefore has null listeners, and its buttons just dismiss.
     */
    var positiveClickListener : View.OnClickListener? = null
    var negativeClickListener : View.OnClickListener? = null

    companion object {
        internal  const val CHECKIN_DIALOG_ERROR_TAG = "CHECKIN_DIALOG_ERROR_TAG"

        fun show(fragmentManager: FragmentManager, message: String, positiveText: String, positiveClickAction : View.OnClickListener? = null, negativeText: String? = null, negativeClickAction : View.OnClickListener? = null){
            // Removes a dialog already registered under this tag before the new one is shown.
            fragmentManager.findFragmentByTag(CHECKIN_DIALOG_ERROR_TAG)?.let {
                fragmentManager.beginTransaction()
                    .run{
                        remove(it)
                        commit()
                    }
            }

            YLCheckinErrorDialog().apply {
                arguments = bundleOf(
                    ARGS_TITLE to message,
                    ARGS_POSITIVE_TEXT to positiveText,
                    ARGS_NEGATIVE_TEXT to negativeText
                )
                this.positiveClickListener = positiveClickAction
                this.negativeClickListener = negativeClickAction
            }.show(fragmentManager, CHECKIN_DIALOG_ERROR_TAG)
        }

        private const val ARGS_TITLE           = "ARGS_TITLE"
        private const val ARGS_POSITIVE_TEXT   = "ARGS_POSITIVE_TEXT"
        private const val ARGS_NEGATIVE_TEXT   = "ARGS_NEGATIVE_TEXT"
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = activity ?: return super.onCreateDialog(savedInstanceState)
        return Dialog(activity,R.style.YLDialogTheme).apply {
            // This return leaves onCreateDialog itself, so the default dialog is used when there
            // is no window.
            val window = this.window ?: return super.onCreateDialog(savedInstanceState)
            setCanceledOnTouchOutside(false)
            window.requestFeature(Window.FEATURE_NO_TITLE)
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setContentView(R.layout.dialog_checkin_error)
            // Missing or null arguments become empty strings. For example, show() without
            // negativeText stores null, getString falls back to "", and the negative button is
            // hidden.
            val title = arguments?.getString(ARGS_TITLE, "") ?: ""
            val positiveText = arguments?.getString(ARGS_POSITIVE_TEXT, "") ?: ""
            val negativeText = arguments?.getString(ARGS_NEGATIVE_TEXT, "") ?: ""
            findViewById<TextView>(R.id.content_text).text = title

            findViewById<Button>(R.id.positive_button).apply {
                visibility = if(positiveText.isEmpty()) View.GONE else View.VISIBLE
                text = positiveText
                setOnClickListener(positiveClickAction)
            }

            findViewById<Button>(R.id.negative_button).apply {
                visibility = if(negativeText.isNotEmpty()) View.VISIBLE else View.GONE
                text = negativeText
                setOnClickListener(negativeClickAction)
            }

        }
    }
}
