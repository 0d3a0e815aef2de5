/*
 * Loads the stamp card list for the fragment's tab link, then refreshes the title and views.
 * Cached data that carries a stored exception is still shown, together with a snackbar whose
 * action calls reloadData; cached data with no exception ends quietly. Any other failure is
 * logged, recorded with NewRelic and replaced by a full error view that offers retry or back
 * navigation.
 */
package app.weldetor

import com.newrelic.agent.android.NewRelic
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import java.util.concurrent.CancellationException
import li.yapp.sdk.core.extension.cacheableData
import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.core.presentation.extension.makeLoadDataErrorSnackbar
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.weldetor.presentation.view.YLScrollWeldetorFragment

suspend fun reloadStampcards(fragment: YLScrollWeldetorFragment) {
    try {
        val cacheable = fragment.apiService.getWeldeTorList(fragment.tabbarLink.href).cacheableData()
        val stampCardsJSON = cacheable.get()
        fragment.updateNavigationTitle(stampCardsJSON.feed.title)
        fragment.updateViews(stampCardsJSON)
        // A fresh response skips this block, so only a fallback to cache can raise the snackbar.
        if (cacheable.isCache) {
            val exception = cacheable.exception
            if (exception == null) return
            val errorType = ErrorType.fromNetWorkError(exception)
            fragment.activity?.let { activity ->
                activity.makeLoadDataErrorSnackbar(
                    fragment.requireView(),
                    errorType,
                    { fragment.reloadData() }
                )?.show()
            }
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine ends instead of showing an error view.
        throw e
    } catch (e: Throwable) {
        LogInstrumentation.e(YLScrollWeldetorFragment.TAG, "[reloadData] e.getMessage()=" + e.message, e)
        // The extra attribute tags the recorded exception so it can be told apart from other
        // handled errors.
        NewRelic.recordHandledException(e, mapOf("errorNo" to "202510-02"))
        val errorType = ErrorType.fromNetWorkError(e)
        // A null binding skips the error view, since the error view needs the binding's root as
        // its parent.
        val binding = fragment.binding ?: return
        fragment.showErrorView(
            errorType,
            ErrorActionType.fromErrorType(
                errorType,
                { fragment.hideErrorView(); fragment.reloadData() },
                { fragment.activity?.onBackPressedDispatcher?.onBackPressed() }),
            parentView = binding.root
        )
    }
}
