package app.weldetor

import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.features.weldetor.presentation.view.YLWeldetorFragment

/**
 * Every closed free-layout dialog event reinitializes the UI; this never returns on its own.
 */
suspend fun observeClosedDialogCoroutine(fragment: YLWeldetorFragment) {
    EventSingleton.closedTelreTorDialog.events.collect {
        fragment.initializeUI()
    }
}
