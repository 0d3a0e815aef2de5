/*
 * Keeps the activity's design settings applied while it is started, starting the observer again
 * each time the activity returns to the started state.
 */
package appinit

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import li.yapp.sdk.BaseApplication

internal suspend fun designSettingsLauncher(activity: Activity, application: BaseApplication) {
    (activity as LifecycleOwner).repeatOnLifecycle(Lifecycle.State.STARTED) {
        designSettingsObserver(activity, application)
    }
}
