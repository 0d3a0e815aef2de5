/*
 * Forwards fragment navigation titles to an activity callback: a recursive fragment lifecycle
 * listener starts collecting a NavigationBarTitleSource fragment's title flow once its view
 * exists, unless some ancestor fragment carries IgnoreNavigationBarTitleSourceForDescendants.
 */
@file:JvmName("NavigationBarTitleSourceKt")

package li.yapp.sdk.core.presentation.view.interfaces

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

// True when any ancestor fragment is annotated to suppress title updates from its descendants
private fun isNavigationTitleIgnored(fragment: Fragment): Boolean {
    val parent = fragment.parentFragment ?: return false
    return if (parent::class.annotations.any { it is IgnoreNavigationBarTitleSourceForDescendants }) {
        true
    } else {
        isNavigationTitleIgnored(parent)
    }
}

fun FragmentActivity.observeNavigationTitle(onUpdateNavigationTitle: (title: String?) -> Unit) {
    // The true flag at the end also reports nested child fragments, not only top-level ones.
    supportFragmentManager.registerFragmentLifecycleCallbacks(object :
        FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentViewCreated(
            fm: FragmentManager,
            f: Fragment,
            v: View,
            savedInstanceState: Bundle?
        ) {
            if (f !is NavigationBarTitleSource || isNavigationTitleIgnored(f)) return
            // Collecting in the view lifecycle scope cancels it when the view is destroyed; a new
            // view starts a fresh collection.
            f.viewLifecycleOwner.lifecycleScope.launch {
                f.observeNavigationTitle().collect {
                    onUpdateNavigationTitle(it)
                }
            }
        }
    }, true)
}
