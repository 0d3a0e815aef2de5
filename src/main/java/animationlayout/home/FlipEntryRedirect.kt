/*
 * Sends a flip-animation home entry to its destination activity through YLRouter. A router error
 * is shown as a long snackbar on the fragment's view, with the error message resolved against the
 * fragment's context. Every other result is ignored.
 */
package animationlayout.home

import com.google.android.material.snackbar.Snackbar
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFlipAnimationFragment

suspend fun redirectFlipEntry(fragment: YLHomeFlipAnimationFragment, entry: YLHomeJSON.Entry) {
    when (val result = YLRouter.redirectToActivity(fragment.requireActivity(), entry)) {
        is Router.RedirectResult.Error -> fragment.requireActivity().makeSnackbar(
            fragment.requireView(),
            result.errorMessage.get(fragment.requireContext()),
            Snackbar.LENGTH_LONG
        ).show()
        else -> Unit
    }
}
