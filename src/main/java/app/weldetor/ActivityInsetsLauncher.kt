/*
 * Keeps the page control's bottom margin in step with the tab bar center tab inset. Insets are
 * collected only while the fragment is at least STARTED, and collection restarts each time it
 * starts again.
 */
package app.weldetor

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import android.view.ViewGroup
import li.yapp.sdk.core.presentation.view.util.ActivityInsets
import li.yapp.sdk.features.weldetor.presentation.view.YLScrollWeldetorFragment

suspend fun launchActivityInsets(fragment: YLScrollWeldetorFragment) {
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
        fragment.activityInsetsController.activityInsets.collect { insets ->
            // Only the bottom inset is used, converted from Dp to pixels as the page control margin.
            val rect = insets.getInsets(ActivityInsets.Type.TAB_BAR_CENTER_TAB)
            fragment.pageControl?.let { view ->
                view.layoutParams = (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    bottomMargin = rect.bottom.toPixel(fragment.resources)
                }
            }
        }
    }
}
