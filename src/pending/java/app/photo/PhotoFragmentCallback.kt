/*
 * Acts as a no-argument callback for the photo list fragment whose action is chosen by kind;
 * returning Any lets one class yield creation extras or an action's result.
 */
package app.photo

import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.features.photo.presentation.view.YLPhotoFragment
import viewmodel.withCreationCallback

// kind 0: view model creation extras, 1: retry after an error, 2: go back, otherwise: reload
internal class PhotoFragmentCallback(
    private val fragment: YLPhotoFragment,
    private val kind: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> fragment.defaultViewModelCreationExtras.withCreationCallback(
                PhotoViewModelCreationCallback(fragment, 1)
            )
            1 -> {
                fragment.hideErrorView()
                fragment.reloadData()
            }

            2 -> {
                fragment.activity?.onBackPressedDispatcher?.onBackPressed()
                // Returns Unit explicitly because the safe call above gives null when the fragment
                // has no activity.
                Unit
            }
            else -> fragment.reloadData()
        }
    }
}
