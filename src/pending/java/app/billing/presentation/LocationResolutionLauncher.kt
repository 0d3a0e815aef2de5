/*
 * Launches the resolution intent of a resolvable location error and suspends until it returns,
 * giving true only for RESULT_OK.
 */
package app.billing.presentation

import android.app.Activity
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.common.api.ResolvableApiException
import li.yapp.sdk.core.presentation.LocationManager

internal suspend fun LocationManager.launchLocationResolution(
    exception: ResolvableApiException
): Boolean {
    val request = IntentSenderRequest.Builder(
        exception.resolution
    ).build()
    // A null launch result also gives false.
    return resolutionLauncher.launchSync(request)?.resultCode == Activity.RESULT_OK
}
