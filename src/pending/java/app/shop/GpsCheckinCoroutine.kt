/*
 * Sends a check-in for the fragment's check-in id at the given coordinates. Depending on the
 * result, it then shows the shop list dialog, the empty-shops dialog or a connection error dialog.
 */
package app.shop

import android.location.Location
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.shop.presentation.view.GPSCheckinFragment

internal suspend fun gpsCheckinCoroutine(fragment: GPSCheckinFragment, location: Location) {
    val useCase = fragment.useCase
    val s = fragment.getCheckinId()
    val result = useCase.checkin(s, location.latitude, location.longitude)
    if (result.isSuccess) {
        val list = result.getOrThrow()
        LogInstrumentation.d(GPSCheckinFragment.TAG, "[send][success] data=$list")
        // A successful check-in that returns no shops gets its own dialog, not an empty list.
        if (list.isEmpty()) {
            fragment.showShopEmptyDialog()
        } else {
            fragment.showShopListDialog(list)
        }
    }
    // A Result is either a success or a failure, so at most one of the two branches above and
    // below runs.
    val e = result.exceptionOrNull()
    if (e != null) {
        LogInstrumentation.e(GPSCheckinFragment.TAG, "[send][error] throwable=$e")
        fragment.showConnectionErrorDialog(ErrorType.fromNetWorkError(e))
    }
    // Progress is hidden after both outcomes, once the matching dialog has been requested.
    fragment.hideProgress()
}
