/*
 * Passes each swipe-enabled value of a Fragment that implements ScrollMenuCustomize to a callback,
 * collecting in the fragment's lifecycleScope. The returned Job can cancel this early, and null
 * means nothing is observed.
 */
@file:JvmName("ScrollMenuCustomizeKt")

package li.yapp.sdk.features.scrollmenu.presentation.view.interfaces

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun Fragment.observeScrollMenuCustomize(
    onSwipeEnabledValueChanged: suspend (Boolean) -> Unit
): Job? {
    return if(this is ScrollMenuCustomize) {
        lifecycleScope.launch {
            this@observeScrollMenuCustomize.scrollMenuSwipeEnabled.collect {
                onSwipeEnabledValueChanged(it)
            }
        }
    } else {
        return null
    }
}
