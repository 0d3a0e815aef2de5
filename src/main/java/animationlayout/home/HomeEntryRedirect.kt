/*
 * Sends a home entry to its activity by building a redirect config from the fragment, setting the
 * entry on it and passing the result to YLRouter. A router error is shown as a long snackbar with
 * the message resolved against the fragment's context. Other results are ignored.
 */
package animationlayout.home

import com.google.android.material.snackbar.Snackbar
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFragment

suspend fun redirectHomeEntry(fragment: YLHomeFragment, entry: YLHomeJSON.Entry) {
    when (val result = YLRouter.redirectToActivity(fragment.requireActivity(), YLRedirectConfig.from(fragment).entry(entry).build())) {
        is Router.RedirectResult.Error -> fragment.requireActivity().makeSnackbar(
            fragment.requireView(),
            result.errorMessage.get(fragment.requireContext()),
            Snackbar.LENGTH_LONG
        ).show()
        else -> Unit
    }
}
