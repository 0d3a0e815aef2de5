/*
 * Lets code outside an activity start another activity for a result. It registers a launcher for
 * each ComponentActivity as it is created and remembers the most recently resumed activity. setup
 * must run on the Application before any request; otherwise no activity is current and the request
 * is dropped. A request stores a callback factory under the current activity's class name and
 * launches through that activity's launcher. When the result arrives, the factory is removed and
 * invoked, and the callback it creates receives the activity and result.
 */
package li.yapp.sdk.core.presentation.util

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import java.lang.ref.SoftReference
import java.util.HashMap
import java.util.WeakHashMap

class AnywhereActivityResultLauncher {

    private var activityRef: SoftReference<Activity?> = SoftReference(null)
    private val launchers = WeakHashMap<Activity, ActivityResultLauncher<Intent>>()

    /**
     * Keyed by class name rather than instance, so a recreated activity of the same class finds
     * the same entry; a second request from that class before a result arrives replaces the first.
     */
    private val callbacks = HashMap<String, () -> AnywhereActivityResultCallback>()

    fun setup(application: Application) {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, state: Bundle?) {
                if (activity is ComponentActivity) {
                    val activityName = activity.javaClass.name
                    // Registration happens in onActivityCreated because registerForActivityResult
                    // must be called before the activity reaches STARTED.
                    launchers[activity] = activity.registerForActivityResult(
                        ActivityResultContracts.StartActivityForResult()
                    ) { result ->
                        callbacks.remove(activityName)?.invoke()?.onActivityResult(activity, result)
                    }
                }
            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityResumed(activity: Activity) {
                // The last resumed activity becomes the target of later requests; the reference is
                // cleared when that activity is destroyed.
                this@AnywhereActivityResultLauncher.activityRef = SoftReference(activity)
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
                this@AnywhereActivityResultLauncher.launchers.remove(activity)
                if (this@AnywhereActivityResultLauncher.activityRef.get() == activity) {
                    this@AnywhereActivityResultLauncher.activityRef.clear()
                }
            }
        })
    }

    fun startActivityForResult(intent: Intent, options: ActivityOptionsCompat? = null, callbackClass: Class<out AnywhereActivityResultCallback>) {
        // The callback class needs a no-argument constructor; it is instantiated only when the
        // result arrives.
        startActivityForResult(intent, options) { callbackClass.getDeclaredConstructor().newInstance() }
    }

    fun startActivityForResult(intent: Intent, options: ActivityOptionsCompat? = null, createCallback: () -> AnywhereActivityResultCallback) {
        // If no activity is resumed, nothing happens; if the activity has no launcher, for example
        // one that is not a ComponentActivity, the callback is still stored but nothing is
        // launched.
        val currentActivity = activityRef.get() ?: return
        callbacks[currentActivity.javaClass.name] = createCallback
        launchers[currentActivity]?.launch(intent, options)
    }
}
