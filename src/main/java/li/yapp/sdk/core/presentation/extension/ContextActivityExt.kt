package li.yapp.sdk.core.presentation.extension

import android.app.Activity
import android.content.Context

/**
 * The activity this context is or wraps, or null.
 */
val Context.activity: Activity?
    get() = getActivity()
