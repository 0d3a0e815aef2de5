/*
 * Runs one notification-dialog action, chosen by the index fixed at construction. The actions are:
 * set the root view's side margins, widen the dialog window, parse the notification item from the
 * arguments, build the view-model factory, or pass a close click to the view model. Only index 2
 * and index 3 return a value. Every other branch returns Unit.
 */
package app.ui.callbacks

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import java.security.InvalidParameterException
import li.yapp.sdk.R
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.notification.domain.entity.NotificationItem
import li.yapp.sdk.features.notification.presentation.view.YLNotificationDialogFragment
import li.yapp.sdk.features.notification.presentation.viewmodel.YLNotificationDialogViewModel

class NotificationDialogAction(
    private val fragment: YLNotificationDialogFragment,
    private val index: Int
) : Function0<Any> {
    override fun invoke(): Any {
        // Any index outside 0 to 3, including a negative one, falls to the close-button handler.
        when (this.index) {
            0 -> {
                val margin: Float =
                    fragment.resources.getDimension(R.dimen.normal_dialog_body_horizontal_margin)

                val root: View = fragment.binding.root
                val contentContainerLayoutParams: ViewGroup.MarginLayoutParams =
                    root.layoutParams as ViewGroup.MarginLayoutParams

                // toInt truncates the dimension, so 16.7 px becomes 16 on each side. The cast
                // above throws if the root's params are not MarginLayoutParams.
                contentContainerLayoutParams.leftMargin = margin.toInt()
                contentContainerLayoutParams.rightMargin = margin.toInt()
                // Assigning the params back makes the view lay out again with the new margins.
                root.layoutParams = contentContainerLayoutParams
            }
            1 -> {
                val dialog: Dialog? = fragment.dialog
                // With no dialog or no window, nothing changes and Unit is still returned.
                if (dialog != null) {
                    val window: Window? = dialog.window
                    if (window != null) {
                        val attributes: WindowManager.LayoutParams? = window.attributes
                        // Stretch the dialog to the full width
                        attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
                        window.attributes = attributes
                    }
                }
            }
            2 -> {
                val bundle = fragment.arguments
                if (bundle != null) {
                    // If the "entry" string is missing, or Gson parses it to null, the branch ends
                    // in InvalidParameterException.
                    bundle.getString("entry")?.let {
                        return YLGsonUtil.gson().fromJson(it, NotificationItem::class.java)
                            ?: throw InvalidParameterException()
                    }
                }
                throw InvalidParameterException()
            }
            3 -> return YLNotificationDialogViewModel.Factory(fragment.notificationItemLazy.value)
            else -> fragment.viewModel.onClickCloseButton()
        }
        return Unit
    }
}
