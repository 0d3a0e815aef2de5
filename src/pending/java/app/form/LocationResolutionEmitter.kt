package app.form

import android.app.Activity
import f.a_2
import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment

/**
 * Emits whether the location settings resolution ended with [Activity.RESULT_OK].
 */
suspend fun Form2InputPageFragment.emitLocationResolution(result: a_2) {
    // Any result code other than RESULT_OK, including cancel, emits false.
    locationSettingResolutionResult.emit(result.X == Activity.RESULT_OK)
}
