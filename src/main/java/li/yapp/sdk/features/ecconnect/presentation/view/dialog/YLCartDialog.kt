/*
 * Shows a borderless dialog with no title bar whose whole content is the Compose CartDialog. Of
 * the three actions passed to CartDialog, the first forwards to the Callback and the other two
 * close the dialog. The callback lives only in a plain field set by newInstance, so an instance
 * made any other way has a null callback and the cart action does nothing.
 */
package li.yapp.sdk.features.ecconnect.presentation.view.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import li.yapp.sdk.features.ecconnect.presentation.view.composable.CartDialog

class YLCartDialog : DialogFragment() {

    /**
     * 画面イベントのコールバック
     */
    interface Callback {
        /**
         * カートボタンがタップされた時のイベント
         */
        fun openCartWeb()
    }

    private var callback: Callback? = null

    companion object {
        fun newInstance(callback: Callback): YLCartDialog {
            val dialog = YLCartDialog()
            dialog.callback = callback
            return dialog
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without an attached activity, or if the new dialog has no window, the default dialog is
        // returned instead.
        val ctx = activity ?: return super.onCreateDialog(savedInstanceState)
        val dialog = Dialog(ctx)
        val window = dialog.window ?: return super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(false)
        // requestFeature must run before setContentView below; Android rejects it once content has
        // been added.
        window.requestFeature(Window.FEATURE_NO_TITLE)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val composeView = ComposeView(requireContext())
        composeView.setContent {
            CartDialog(
                {
                    callback?.openCartWeb()
                },
                {
                    dismiss()
                },
            ) {
                dismiss()
            }
        }
        dialog.setContentView(composeView)
        return dialog
    }
}
