/*
 * Waits half a second, then suspends until the activity is resumed before requesting permissions.
 */
package li.yapp.sdk.core.presentation.view

import kotlinx.coroutines.delay
import li.yapp.sdk.core.presentation.extension.awaitResumed

private suspend fun YLMainActivity.requestPermissionsOnResume() {
    delay(500)
    lifecycle.awaitResumed()
    requestPermissions()
}
