/*
 * Zero-argument function object that returns, on every call, the fragment given at construction.
 */
package li.yapp.sdk.features.coupon2.presentation.view

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class CouponDetailFragmentSpecialInlinedViewModelsDefault1(
    private val fragment: Fragment
) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
