/*
 * Flow collector that keeps the fragment's footer container clear of the tab bar's center tab. It
 * sets the container's bottom margin from each insets value it receives.
 */
package app.weldetor

import android.view.ViewGroup
import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.core.presentation.view.util.ActivityInsets
import li.yapp.sdk.features.weldetor.presentation.view.YLWeldetorFragment

class FooterInsetsCollector(private val stampFragment: YLWeldetorFragment, private val bottomMargin: Int) : FlowCollector<ActivityInsets> {
    override suspend fun emit(value: ActivityInsets) {
        val insets = value.getInsets(ActivityInsets.Type.TAB_BAR_CENTER_TAB)
        // If the binding is null, for example after the view is gone, it returns and leaves the
        // layout unchanged.
        val container = stampFragment.binding?.footerContainer ?: return
        container.layoutParams = (container.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // The inset is converted with toPixel and then the fixed margin is added. For example,
            // if the inset converts to 56 and the margin is 16, the result is 72.
            bottomMargin = insets.bottom.toPixel(stampFragment.resources) + this@FooterInsetsCollector.bottomMargin
        }
    }
}
