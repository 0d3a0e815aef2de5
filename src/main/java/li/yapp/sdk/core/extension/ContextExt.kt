/*
 * Extension functions that show AlertDialogs from a Context and read this app's own PackageInfo.
 * The resource-id variants resolve their strings with getString and hand them to the String-based
 * showConfirmMessageDialog, which holds the single-button logic. showMessageDialog builds its own
 * two-button dialog. In every dialog, dismissListener fires whenever the dialog closes, including
 * after a button tap.
 */
package li.yapp.sdk.core.extension

import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.annotation.StringRes
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.model.ErrorType

fun Context.showConfirmMessageDialog(
    title: String? = null,
    message: String,
    cancelable: Boolean = true,
    positiveButtonText: String = this.getString(android.R.string.ok),
    dismissListener: (() -> Unit)? = null,
    positiveButtonListener: (() -> Unit)? = dismissListener
) {
    Log.d(
        "showMessageDialog",
        "[showMessageDialog] context=$this, title=$title, message=$message, listener=$positiveButtonListener"
    )
    // A button tap also closes the dialog, which fires dismissListener. The tap handler therefore
    // skips a positiveButtonListener that is the same object as dismissListener, which it is by
    // default, so that lambda runs once rather than twice.
    AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(message)
        .setCancelable(cancelable)
        .setPositiveButton(positiveButtonText) { _, _ -> if (positiveButtonListener !== dismissListener) positiveButtonListener?.invoke() }
        .setOnDismissListener { dismissListener?.invoke() }
        .show()
}

/**
 * A null title gives a dialog with no title. Every other id goes through getString, which throws
 * if the id does not exist.
 */
fun Context.showConfirmMessageDialog(
    title: Int? = null,
    @StringRes message: Int,
    cancelable: Boolean = true,
    @StringRes positiveButtonText: Int = android.R.string.ok,
    dismissListener: (() -> Unit)? = null,
    positiveButtonListener: (() -> Unit)? = dismissListener
) {
    val titleString = title?.let { this.getString(it) }
    val messageString = this.getString(message)
    val positiveButtonString = this.getString(positiveButtonText)

    showConfirmMessageDialog(
        titleString,
        messageString,
        cancelable,
        positiveButtonString,
        dismissListener,
        positiveButtonListener
    )
}

/**
 * Android 13 (TIRAMISU) added the PackageInfoFlags overload, so the branch picks the overload by
 * SDK level; both calls pass no flags.
 */
fun Context.getPackageInfo(): PackageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
    packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0))
} else {
    packageManager.getPackageInfo(packageName, 0)
}

fun Context.showConfirmErrorMessageDialog(
    errorType : ErrorType,
    @StringRes message: Int,
    cancelable: Boolean = true,
    @StringRes positiveButtonText: Int = android.R.string.ok,
    dismissListener: (() -> Unit)? = null,
    positiveButtonListener: (() -> Unit)? = dismissListener
) {

    // NetworkError adds the offline text; every other ErrorType falls back to the generic
    // unknown-error text.
    val errorMessage = when(errorType) {
        ErrorType.NetworkError -> this.getString(R.string.offline_error_message)
        else -> this.getString(R.string.unknown_error_message)
    }

    // The error text is appended with no separator, so any spacing or line break must come from
    // the resource strings.
    val messageString = "${this.getString(message)}$errorMessage"
    val positiveButtonString = this.getString(positiveButtonText)

    showConfirmMessageDialog(
        null,
        messageString,
        cancelable,
        positiveButtonString,
        dismissListener,
        positiveButtonListener
    )
}

/**
 * Unlike the confirm dialogs, a tap here always runs the button's own listener and then
 * dismissListener when the dialog closes.
 */
fun Context.showMessageDialog(
    title: Int? = null,
    @StringRes message: Int,
    cancelable: Boolean = true,
    @StringRes positiveButtonText: Int = android.R.string.ok,
    positiveButtonListener: (() -> Unit)? = null,
    @StringRes negativeButtonText: Int = android.R.string.cancel,
    negativeButtonListener: (() -> Unit)? = null,
    dismissListener: (() -> Unit)? = null
) {
    val titleString = title?.let { this.getString(it) }
    val messageString = this.getString(message)
    val positiveButtonString = this.getString(positiveButtonText)
    val negativeButtonString = this.getString(negativeButtonText)
    Log.d(
        "showMessageDialog",
        "[showMessageDialog] context=$this, title=$titleString, message=$messageString, cancelable=$cancelable, positiveButtonText=$positiveButtonString, positiveButtonListener=$positiveButtonListener, negativeButtonText=$negativeButtonString, negativeButtonListener=$negativeButtonListener dismissListener=$dismissListener"
    )
    // タイトル+メッセージ or メッセージ のどちらか
    if (messageString.isNotEmpty()) {
        // If the resolved message is empty, no dialog is shown and no listener is ever called.
        AlertDialog.Builder(this)
            .setTitle(titleString)
            .setMessage(messageString)
            .setCancelable(cancelable)
            .setPositiveButton(positiveButtonString) { _, _ -> positiveButtonListener?.invoke() }
            .setNegativeButton(
                negativeButtonString
            ) { _, _ -> negativeButtonListener?.invoke() }
            .setOnDismissListener { dismissListener?.invoke() }
            .show()
    }
}
