/*
 * Runs the splash activation and navigates from its result. On success it opens the screen the
 * view model chose and applies a fade transition. On failure it either closes the activity or
 * shows a connection-error toast. Because invoke suspends, it must be called from a coroutine.
 */
package li.yapp.sdk

import android.widget.Toast
import li.yapp.sdk.core.presentation.viewmodel.SplashViewModel

class SplashActivationLambda(activity: YLSplashActivity) {

    private val activity: YLSplashActivity = activity
    suspend operator fun invoke(): Unit {
        activity.viewModel.activation(activity.intent).also { result ->
            result.fold(
                onSuccess = { screen ->
                    when (screen) {
                        SplashViewModel.Screen.Main -> activity.moveToMainScreen()
                        is SplashViewModel.Screen.Introduction -> activity.moveToIntroductionScreen(screen.doSkipLoadedLinksOnStartup)
                        SplashViewModel.Screen.Auth -> activity.showAuthScreen()
                        SplashViewModel.Screen.PreviewYappliAuth -> activity.showPreviewYappliLoginScreen()
                    }
                    activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                },
                onFailure = { e ->
                    if (e is SplashViewModel.ActivationErrorException) {
                        // Only this exception type closes the splash. Any other failure leaves it
                        // open behind a long toast.
                        activity.finish()
                    } else {
                        Toast.makeText(activity, activity.getString(R.string.boot_connection_error_message), Toast.LENGTH_LONG).show()
                    }
                },
            )
        }
    }
}
