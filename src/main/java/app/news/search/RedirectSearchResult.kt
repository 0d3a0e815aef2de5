/*
 * Asks the router to open a search-result URI. When the redirect reports an error, its message is
 * shown in a snackbar over the activity's content view.
 */
package app.news.search

import android.app.Activity
import android.net.Uri

import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.extension.getAndroidContentView
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.features.news.presentation.YLPrSearchActivityResultCallback

internal suspend fun redirectSearchResult(
    router: Router?,
    fragmentActivity: Activity,
    uri: Uri
) {
    // A null router makes the result null, which falls to else, so nothing is shown. Non-error
    // results are ignored as well.
    when(val result = router?.redirect(fragmentActivity, uri)) {
        is Router.RedirectResult.Error -> {
            fragmentActivity.makeSnackbar(
                fragmentActivity.getAndroidContentView(),
                result.errorMessage.get(fragmentActivity)
            ).show()
        }
        else -> Unit
    }
}
