/*
 * Redirects to the fake entry URL through YLRouter and, only when the result is
 * RedirectResult.Error, builds a long snackbar with its error message on the view from
 * getAndroidContentView and calls g on it.
 */
package li.yapp.sdk.config

import c.j
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.extension.getAndroidContentView
import li.yapp.sdk.core.presentation.extension.makeSnackbar

suspend fun redirectErrorSnackbarCoroutine(context: j, fakeEntryUrl: String) {
    val res = YLRouter.redirectToFakeEntry(context, fakeEntryUrl)
    if (res is Router.RedirectResult.Error) {
        makeSnackbar(
            context,
            getAndroidContentView(context),
            res.errorMessage.get(context),
            com.google.android.material.snackbar.Snackbar.LENGTH_LONG,
        ).g()
    }
}
