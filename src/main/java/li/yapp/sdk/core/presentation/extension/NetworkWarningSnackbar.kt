/*
 * Lets only one screen at a time claim the offline warning. The claim is recorded in the
 * application's warningTarget and released on reload or dismissal.
 */
package li.yapp.sdk.core.presentation.extension

import android.app.Activity
import android.view.View
import com.google.android.material.snackbar.Snackbar
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R

/**
 * The offline warning for [target], with a reload action. Returns null while another screen shows
 * its warning. The warning is cleared when its action is tapped or the snackbar goes away.
 */
fun Activity.makeNetworkWarningSnackbar(
    application: BaseApplication,
    viewWithContext: View,
    target: SnackbarWarningTarget,
    negativeClickListener: View.OnClickListener? = null,
    positiveAction: (() -> Unit)? = null,
): Snackbar? {
    // With TAB_BAR holding the warning, a CHILD_FRAGMENT request gets null, while a TAB_BAR
    // request builds a fresh snackbar.
    if (application.warningTarget != SnackbarWarningTarget.NONE && application.warningTarget != target) {
        return null
    }
    application.warningTarget = target
    val snackbar = makeSnackbar(
        viewWithContext,
        getString(R.string.snackbar_load_data_offline_warning_message),
        Snackbar.LENGTH_INDEFINITE,
    )
    // Without either callback, the snackbar has no reload button.
    if (negativeClickListener != null || positiveAction != null) {
        snackbar.setAction(R.string.common_text_reload) { view ->
            application.warningTarget = SnackbarWarningTarget.NONE
            negativeClickListener?.onClick(view)
            positiveAction?.invoke()
        }
    }
    snackbar.addCallback(object : Snackbar.Callback() {
        override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
            // The claim is released only if it is still this target's, so another screen's later
            // claim is kept.
            if (application.warningTarget == target) {
                application.warningTarget = SnackbarWarningTarget.NONE
            }
        }
    })
    return snackbar
}
