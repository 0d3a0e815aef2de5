package app.form

import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.common.api.ResolvableApiException
import kotlinx.coroutines.flow.first
import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment

// Launches the resolution of [event] and suspends until the first resolution result arrives.
suspend fun Form2InputPageFragment.launchLocationResolution(event: ResolvableApiException): Any? {
    locationSettingResolutionLauncher.launch(IntentSenderRequest.Builder(event.resolution).build())
    // Suspends until the next emitted result; if no result is ever emitted, the caller stays
    // suspended.
    return locationSettingResolutionResult.first()
}
