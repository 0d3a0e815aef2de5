/*
 * Names the generated JVM class NavigationFragmentKt. The extension walks parentFragment links
 * recursively and returns the first NavigationFragment ancestor, never the fragment itself.
 */
@file:JvmName("NavigationFragmentKt")

package li.yapp.sdk.core.presentation.view

import androidx.fragment.app.Fragment

/**
 * 親フラグメントを遡り、最も近い[NavigationFragment]を取得する
 * 見つからない場合はnull
 *
 * @see NavigationFragment
 */
val Fragment.navigationController: NavigationFragment?
    get() {
        val parentFragment = this.parentFragment ?: return null
        val parent = parentFragment.takeIf { it is NavigationFragment } as? NavigationFragment
        if (parent != null) return parent
        return parentFragment.navigationController
    }
