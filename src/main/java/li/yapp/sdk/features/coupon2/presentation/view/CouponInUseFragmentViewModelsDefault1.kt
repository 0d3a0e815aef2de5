/*
 * Returns the fragment it was built with on every invocation, so the fragment can be supplied as a
 * zero-argument function.
 */
package li.yapp.sdk.features.coupon2.presentation.view

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

internal class CouponInUseFragmentViewModelsDefault1(
    private val fragment: Fragment,
) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
