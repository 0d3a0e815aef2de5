package li.yapp.sdk.features.redirect.presentation.viewmodel

import java.io.IOException

/** A failure to reach the server (no connection, timeout...), as opposed to a bad answer. */
internal fun Throwable.isNetworkError(): Boolean = this is IOException
