/*
 * Builds Material snackbars on an activity. Every variant goes through the first makeSnackbar,
 * which resolves the text before calling Snackbar.make. The request and offline variants stay
 * until dismissed and carry a reload action. The others disappear after the long duration. The
 * snackbar is returned without being shown, so the caller calls show().
 */
package li.yapp.sdk.core.presentation.extension

import android.app.Activity
import android.view.View
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.model.ErrorType

/**
 * A snackbar with [message] under [view]; with no message the general error text is shown.
 */
fun Activity.makeSnackbar(
    view: View,
    message: String = getString(R.string.unknown_error_message),
    duration: Int = Snackbar.LENGTH_LONG,
): Snackbar = Snackbar.make(view, message, duration)

/**
 * Resolves the string resource and then uses the String overload.
 */
fun Activity.makeSnackbar(
    view: View,
    @StringRes messageId: Int,
    duration: Int = Snackbar.LENGTH_LONG,
): Snackbar = makeSnackbar(view, getString(messageId), duration)

/**
 * A snackbar for a failed request, with a reload action that runs [onReload].
 */
fun Activity.makeRequestErrorSnackbar(view: View, onReload: View.OnClickListener): Snackbar =
    makeSnackbar(view, getString(R.string.snackbar_load_data_unknown_error_message), Snackbar.LENGTH_INDEFINITE)
        .setAction(R.string.common_text_reload, onReload)

/**
 * Offline: says the saved data is shown and offers a reload. Any other error: says loading
 * failed, without an action.
 */
fun Activity.makeLoadDataErrorSnackbar(
    view: View,
    errorType: ErrorType,
    onReload: View.OnClickListener,
): Snackbar = when (errorType) {
    // Only a network error gets the reload action. It stays on screen until it is dismissed or its
    // action is tapped.
    ErrorType.NetworkError ->
        makeSnackbar(view, getString(R.string.snackbar_load_data_offline_warning_message), Snackbar.LENGTH_INDEFINITE)
            .setAction(R.string.common_text_reload, onReload)
    else -> makeSnackbar(view, getString(R.string.snackbar_load_data_unknown_error_message), Snackbar.LENGTH_LONG)
}

/**
 * [messageId] when given; otherwise the text for the kind of error.
 */
fun Activity.makeErrorMessageSnackbar(
    view: View,
    errorType: ErrorType,
    @StringRes messageId: Int? = null,
): Snackbar {
    // An explicit messageId wins over the text of the error type.
    val message = messageId?.let { getString(it) } ?: errorType.getMessage(this)
    return makeSnackbar(view, message, Snackbar.LENGTH_LONG)
}

/**
 * A snackbar whose action [actionTextId] runs [listener].
 */
fun Activity.makeActionSnackbar(
    view: View,
    @StringRes messageId: Int,
    @StringRes actionTextId: Int,
    listener: View.OnClickListener,
): Snackbar = makeSnackbar(view, getString(messageId), Snackbar.LENGTH_LONG)
    .setAction(actionTextId, listener)
