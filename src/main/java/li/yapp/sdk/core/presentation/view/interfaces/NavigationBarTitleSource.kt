/*
 * Lets a screen publish its navigation bar title as a flow, possibly null.
 */
package li.yapp.sdk.core.presentation.view.interfaces

import kotlinx.coroutines.flow.Flow

interface NavigationBarTitleSource {
    companion object {
        const val ARGUMENT_NAVIGATION_TITLE = "NAVIGATION_TITLE"
    }

    fun observeNavigationTitle(): Flow<String?>
}
