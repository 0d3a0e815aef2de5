/*
 * Applies each design settings value emitted by the application's use case to the activity, in
 * emission order.
 */
package appinit

import android.app.Activity
import li.yapp.sdk.BaseApplication

internal suspend fun designSettingsObserver(activity: Activity, application: BaseApplication) {
    application.applicationDesignSettingsUseCase.observe().collect {
        designSettingsApplier(it, activity)
    }
}
