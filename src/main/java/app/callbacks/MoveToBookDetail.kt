/*
 * Replaces the current screen with a book detail fragment through the fragment's navigation
 * controller, but only once the parent lifecycle reaches STARTED.
 */
package app.callbacks

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.withStateAtLeast
import li.yapp.sdk.core.presentation.view.navigationController
import li.yapp.sdk.features.ebook.presentation.view.YLBookDetailFragment
import li.yapp.sdk.features.ebook.presentation.view.YLBookFragment

suspend fun moveToBookDetail(fragment: YLBookFragment, detailFragment: YLBookDetailFragment) {
    // Navigate only once the parent fragment is at least started
    val lifecycle = fragment.parentFragment?.lifecycle ?: return
    lifecycle.withStateAtLeast(Lifecycle.State.STARTED) {
        val navCon = fragment.navigationController
        if (navCon != null) {
            navCon.replaceFragment(detailFragment)
        }
    }
}
