/*
 * Copies the top margin held in a Compose int state onto the main content container, so the
 * view-based layout follows the Compose side.
 */
package li.yapp.sdk.core.presentation.view

import android.view.ViewGroup
import androidx.compose.runtime.MutableIntState

internal suspend fun ApplyContentTopMargin(
     activity: YLMainActivity,
    currentTopMargin: MutableIntState
) {
    activity.binding.mainContentContainer.let {
        val layoutParams = it.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = currentTopMargin.intValue
        // Assigning layoutParams back makes the view lay itself out again.
        it.layoutParams = layoutParams
    }
}
