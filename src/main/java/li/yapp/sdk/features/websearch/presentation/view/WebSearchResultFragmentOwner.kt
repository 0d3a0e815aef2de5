/*
 * Returns the same fragment on every invocation, as a zero-argument function over it.
 */
package li.yapp.sdk.features.websearch.presentation.view

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

internal class WebSearchResultFragmentOwner(
    private val fragment: Fragment,
) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
