/*
 * Walks up the parent fragment chain until it finds a YLScrollMenuFragment or reaches a fragment
 * with no parent.
 */
package li.yapp.sdk.features.scrollmenu.presentation.view

import androidx.fragment.app.Fragment

/**
 * True when the fragment is one of the pages of a scroll menu, at any depth. Such pages leave
 * screen tracking and the navigation bar to the scroll menu.
 */
fun Fragment.isInScrollMenu(): Boolean {
    var parent = parentFragment
    while (parent != null) {
        if (parent is YLScrollMenuFragment) return true
        parent = parent.parentFragment
    }
    return false
}

/**
 * The same check, under a distinct name for callers from Java.
 */
@JvmName("isFragmentInScrollMenu")
fun isInScrollMenu(fragment: Fragment): Boolean = fragment.isInScrollMenu()
