package app.form

import android.app.Activity
import androidx.activity.result.ActivityResult
import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment

/**
 * Emits whether the location settings resolution ended with [Activity.RESULT_OK].
 */
suspend fun Form2InputPageFragment.emitLocationResolution(result: ActivityResult) {
    // Any result code other than RESULT_OK, including cancel, emits false.
    locationSettingResolutionResult.emit(result.resultCode == Activity.RESULT_OK)
}
