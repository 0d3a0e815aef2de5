/*
 * Says whether the ebook status bar is hidden, or shown and with which style.
 */
package li.yapp.sdk.features.ebook.presentation.view.composable

import li.yapp.sdk.core.domain.entity.StatusBarStyleType

internal sealed class StatusBarState {
    data object Hidden : StatusBarState()
    data class Shown(val style: StatusBarStyleType) : StatusBarState()
}
