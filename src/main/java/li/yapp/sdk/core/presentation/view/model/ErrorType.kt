/*
 * Each failure kind pairs a title and a message string resource. getMessage resolves only the
 * message, and fromNetWorkError picks the kind from a throwable.
 */
package li.yapp.sdk.core.presentation.view.model

import android.content.Context
import androidx.annotation.StringRes
import java.io.IOException
import li.yapp.sdk.R
import retrofit2.HttpException

/**
 * Kind of failure a screen shows: no connection, an error answer from the server, or anything else.
 */
enum class ErrorType(
    @StringRes val titleResId: Int,
    @StringRes val messageResId: Int,
) {
    NetworkError(R.string.error_screen_network_error_title, R.string.offline_error_message),
    ServerError(R.string.error_screen_server_error_title, R.string.error_screen_server_error_message),
    UnknownError(R.string.error_screen_unknown_error_title, R.string.unknown_error_message);

    fun getMessage(context: Context): String = context.getString(messageResId)

    companion object {
        /**
         * An HTTP error answer is a server error; a failed connection or read is a network error.
         */
        fun fromNetWorkError(exception: Throwable): ErrorType {
            // A throwable that matches neither type is retried with its cause, one level at a
            // time, until a cause matches or the chain ends in UnknownError. Example: a
            // RuntimeException caused by a SocketTimeoutException gives NetworkError, since that
            // is an IOException.
            return when (exception) {
                is HttpException -> ServerError
                is IOException -> NetworkError
                else -> exception.cause?.takeIf { it !== exception }?.let { fromNetWorkError(it) } ?: UnknownError
            }
        }
    }
}
