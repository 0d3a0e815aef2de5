/*
 * Limits an Int to the unspecified, landscape or portrait orientation constants, with only source
 * retention, so the check happens at build time.
 */
package li.yapp.sdk.core.presentation.view.annotation

import android.content.pm.ActivityInfo
import androidx.annotation.IntDef

@Retention(AnnotationRetention.SOURCE)
@IntDef(
    ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED,
    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE,
    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,
)
annotation class RequestedOrientation
