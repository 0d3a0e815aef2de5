/*
 * Lets an implementer expose, as a Flow, whether scroll menu swiping is enabled.
 */
package li.yapp.sdk.features.scrollmenu.presentation.view.interfaces

import kotlinx.coroutines.flow.Flow

interface ScrollMenuCustomize {
    val scrollMenuSwipeEnabled: Flow<Boolean>
}
