/*
 * Wraps one of four fragment actions as a no-argument function chosen by kind. Kind 0 returns the
 * design settings. Kind 1 builds creation extras whose Hilt callback creates the view model from
 * the tab link's href. Kind 2 hides the error view and reloads. Any other value triggers back
 * navigation.
 */
package video

import dagger.hilt.android.lifecycle.withCreationCallback
import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.features.video.presentation.view.YLVideoFragment
import li.yapp.sdk.features.video.presentation.viewmodel.YLVideoViewModel

class VideoFragmentAction(
    private val fragment: YLVideoFragment,
    private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? =
        when (kind) {
            0 -> fragment.applicationDesignSettingsUseCase.getOrNull()
            1 ->
                fragment.defaultViewModelCreationExtras.withCreationCallback<YLVideoViewModel.Factory> { factory ->
                    factory.create(fragment.tabbarLink.href)
                }
            2 -> {
                fragment.hideErrorView()
                fragment.reloadData()
                Unit
            }
            else -> {
                // With no attached activity the safe calls dispatch nothing, but Unit is still
                // returned.
                fragment.activity?.onBackPressedDispatcher?.onBackPressed()
                Unit
            }
        }
}
