/*
 * A container fragment that keeps a stack of screens in its child fragment manager, all in one
 * content view. pushFragment adds a back-stack entry, replaceFragment swaps without one, and
 * popFragment undoes the last push; the listener methods expose the stack changes. newInstance
 * registers a callback with the parent manager that carries the first screen.
 */
package li.yapp.sdk.core.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import li.yapp.sdk.R
import li.yapp.sdk.databinding.FragmentNavigationBinding

/**
 * A stack of screens inside one container: screens are pushed on top of the content and popped
 * again, like a navigation controller.
 */
class NavigationFragment : Fragment() {

    /** The screen on top of the stack, or null before the first one is placed. */
    val currentContentFragment: Fragment?
        get() = if (isAdded) childFragmentManager.findFragmentById(R.id.navigation_fragment_content) else null

    /** Whether a pushed screen can be popped. */
    val canPopFragment: Boolean
        get() = isAdded && childFragmentManager.backStackEntryCount > 0

    /**
     * Inflated without attaching; the fragment manager adds the view to the container.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentNavigationBinding.inflate(inflater, container, false).root

    /** Shows [fragment] on top of the current screen; Back returns to the current one. */
    fun pushFragment(fragment: Fragment) {
        // A null-named back-stack entry lets popBackStack restore the screen this replaces.
        childFragmentManager.beginTransaction()
            .replace(R.id.navigation_fragment_content, fragment)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .addToBackStack(null)
            .setReorderingAllowed(true)
            .commit()
    }

    /** Shows [fragment] in place of the current screen, without a way back to it. */
    fun replaceFragment(fragment: Fragment) {
        // No back-stack entry is made, so backStackEntryCount and canPopFragment are unchanged.
        childFragmentManager.beginTransaction()
            .replace(R.id.navigation_fragment_content, fragment)
            .setReorderingAllowed(true)
            .commit()
    }

    /** Goes back to the previous screen; false when there is none. */
    fun popFragment(): Boolean {
        // Before attachment, or with only the first screen left, nothing is popped.
        if (!canPopFragment) {
            return false
        }
        // popBackStack is asynchronous, so currentContentFragment may still return the old screen
        // right after this returns.
        childFragmentManager.popBackStack()
        return true
    }

    fun addOnBackStackChangedListener(listener: FragmentManager.OnBackStackChangedListener) {
        childFragmentManager.addOnBackStackChangedListener(listener)
    }

    fun removeOnBackStackChangedListener(listener: FragmentManager.OnBackStackChangedListener) {
        childFragmentManager.removeOnBackStackChangedListener(listener)
    }

    /**
     * Registering with false watches only fragments of fragmentManager itself, not nested ones.
     */
    companion object {
        /**
         * A navigation fragment that shows [contentFragment] first, once it is attached through
         * [fragmentManager].
         */
        fun newInstance(fragmentManager: FragmentManager, contentFragment: Fragment): NavigationFragment =
            NavigationFragment().also { navigationFragment ->
                fragmentManager.registerFragmentLifecycleCallbacks(
                    NewInstanceFragmentCallback(navigationFragment, fragmentManager, contentFragment),
                    false,
                )
            }
    }
}
