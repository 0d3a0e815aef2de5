/*
 * Observer whose type chooses one of two roles. With type 0 it applies brightness states to the
 * hosting activity through YLBrightness. With any other type it acts on screen states: it shows an
 * error dialog, launches the full-screen activity for login or a link, opens a bottom sheet,
 * redirects, or exits. After starting a FullScreen, BottomSheet or AppLaunch transition it calls
 * onTransitionFinished; NotLoggedIn and Exit never call it.
 */
package app.pointcard.ui

import androidx.lifecycle.Observer
import li.yapp.sdk.R
import li.yapp.sdk.core.extension.showConfirmMessageDialog
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.view.dialog.YLFragmentBaseBottomSheetDialog
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFullScreenActivity
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel
import li.yapp.sdk.model.YLBrightness

class PointCardScreenObserver(
    private val fragment: YLPointCardFragment,
    private val type: Int,
) : Observer<Any?> {
    /**
     * Both casts are unchecked, so a value that doesn't match this observer's type throws; type 0
     * accepts null, while the other branch's non-null cast fails on null.
     */
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                val state = value as YLPointCardViewModel.BrightnessState?
                fragment.run {
                    // When the fragment has no activity, the brightness state is dropped.
                    activity
                        ?.let {
                            // Null, and any state other than these two, leaves brightness
                            // unchanged.
                            when (state) {
                                YLPointCardViewModel.BrightnessState.MaxBrightness ->
                                    YLBrightness.switchBrightness(
                                        it,
                                        YLBrightness.MAX,
                                    )

                                YLPointCardViewModel.BrightnessState.Normal ->
                                    YLBrightness.switchBrightness(
                                        it,
                                        YLBrightness.NORMAL,
                                    )

                                else -> Unit
                            }
                        }
                }
            }

            else -> {
                fragment.run {
                    val screen = value as YLPointCardViewModel.Screen
                    when (screen) {
                        is YLPointCardViewModel.Screen.PointCard -> Unit

                        is YLPointCardViewModel.Screen.NotLoggedIn -> {
                            // A non-empty error message takes precedence: the dialog finishes the
                            // activity when dismissed and no login is launched; with no context
                            // nothing is shown, but the branch still returns.
                            if (screen.errorMessage.isNotEmpty()) {
                                context?.showConfirmMessageDialog(
                                    message = screen.errorMessage,
                                    dismissListener = { requireActivity().finish() },
                                )
                                return@run
                            }

                            val authInfo = screen.authInfo
                            // With a null loginLauncher nothing is launched and the state is
                            // silently ignored.
                            loginLauncher?.launch(
                                YLPointCardFullScreenActivity.buildIntent(
                                    requireContext(),
                                    authInfo.loginUrl,
                                    authInfo.mimeType,
                                    false,
                                ),
                            )
                        }

                        is YLPointCardViewModel.Screen.FullScreen -> {
                            fullScreenLauncher?.launch(
                                YLPointCardFullScreenActivity.buildIntent(
                                    requireActivity(),
                                    screen.link.url,
                                ),
                            )
                            // Reached even when fullScreenLauncher is null, so the state is
                            // cleared whether or not anything launched.
                            viewModel.onTransitionFinished()
                        }

                        is YLPointCardViewModel.Screen.BottomSheet -> {
                            // Brightness is reset before the sheet covers the card.
                            viewModel.resetBrightness()
                            YLFragmentBaseBottomSheetDialog
                                .newInstance(screen.link.url)
                                .let { it.show(parentFragmentManager, it.tag) }
                            viewModel.onTransitionFinished()
                        }

                        is YLPointCardViewModel.Screen.AppLaunch -> {
                            // requireActivity throws if the fragment is detached, in which case
                            // onTransitionFinished is not reached.
                            YLRedirectConfig.from(this).fakeEntry(screen.link.url).redirect(requireActivity())
                            viewModel.onTransitionFinished()
                        }

                        is YLPointCardViewModel.Screen.Exit -> {
                            // Immediate exit skips the closing animation entirely.
                            if (screen.immediately) {
                                activity?.finish()
                                return@run
                            }

                            // Plays the end_open to end_close transition on the root, a
                            // MotionLayout; with no binding nothing happens.
                            binding?.root?.run {
                                setTransition(R.id.end_open, R.id.end_close)
                                transitionToEnd()
                            }
                        }
                    }
                }
            }
        }
    }
}
