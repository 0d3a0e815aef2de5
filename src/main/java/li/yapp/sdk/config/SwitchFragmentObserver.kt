/*
 * Defers a fragment switch until the activity next resumes: once added to the activity's
 * lifecycle, it calls YLRouter.switchFragment with the stored factory, entry and bundle on the
 * first onResume.
 */
package li.yapp.sdk.config

import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import li.yapp.sdk.core.presentation.view.NavigationActivity
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.routing.FeatureScreenFactory

public class SwitchFragmentObserver(activity: NavigationActivity, featureScreenFactory: FeatureScreenFactory, yLCommonEntry: YLCommonEntry, bundle: Bundle) : DefaultLifecycleObserver {
    private val activity: NavigationActivity = activity
    private val bundle: Bundle = bundle
    private val entry: YLCommonEntry = yLCommonEntry
    private val featureScreenFactory: FeatureScreenFactory = featureScreenFactory

    override fun onResume(owner: LifecycleOwner) {
        // Unregistering before switching makes the switch run once only, even if the activity
        // resumes again later; it removes itself from the activity's lifecycle, not the owner's.
        activity.lifecycle.removeObserver(this)
        YLRouter.switchFragment(activity, featureScreenFactory, entry, bundle)
    }
}
