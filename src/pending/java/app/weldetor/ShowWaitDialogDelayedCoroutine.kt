/*
 * Waits 1.5 seconds, then has the fragment redirect to its next entry.
 */
package app.weldetor

import kotlinx.coroutines.delay
import li.yapp.sdk.features.weldetor.presentation.view.YLWeldetorFragment

suspend fun showWaitDialogDelayedCoroutine(fragment: YLWeldetorFragment){
    delay(1500)
    fragment.redirectToNextEntry()
}
