/*
 * Runs a callback once, when this fragment is detached, by watching its parent FragmentManager and
 * unregistering on the first matching detach.
 */
package li.yapp.sdk.core.presentation.extension

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

fun Fragment.doOnFragmentDetached(onFragmentDetached: () -> Unit) {
    parentFragmentManager.registerFragmentLifecycleCallbacks(
        object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
                if (f == this@doOnFragmentDetached) {
                    parentFragmentManager.unregisterFragmentLifecycleCallbacks(this)
                    onFragmentDetached()
                }
            }
        },
        false
    )
}
