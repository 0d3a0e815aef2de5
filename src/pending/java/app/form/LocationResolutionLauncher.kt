package app.form

import f.k_2
import kotlinx.coroutines.flow.first
import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment

// Launches the resolution of [event] and suspends until the first resolution result arrives.
suspend fun Form2InputPageFragment.launchLocationResolution(event: w6.k_2): Any? {
    locationSettingResolutionLauncher.launch(k_2(event.X.Z.intentSender, null, 0, 0))
    // Suspends until the next emitted result; if no result is ever emitted, the caller stays
    // suspended.
    return locationSettingResolutionResult.first()
}
