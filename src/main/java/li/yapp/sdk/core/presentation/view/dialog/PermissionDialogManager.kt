/*
 * Shows a permission message in a one-button dialog: the platform OK string labels the positive
 * button, and the caller's optional click listener is attached before the dialog is shown under a
 * fixed tag.
 */
package li.yapp.sdk.core.presentation.view.dialog

import android.content.Context
import android.view.View

import androidx.fragment.app.FragmentManager

object PermissionDialogManager {
    /**
     * メッセージ表示ダイアログ
     */
    fun showMessageDialog(
        context: Context,
        fragmentManager: FragmentManager,
        title: String?,
        message: String,
        listener: View.OnClickListener? = null
    ) {
        val okText = context.getString(android.R.string.ok)
        val dialog = YLMessageDialog.newInstance(title, message, okText)
        dialog.positiveClickListener = listener
        dialog.show(fragmentManager, "DIALOG_TAG_PERMISSION")
    }
}
