/*
 * Routes the app's launch to the right first screen. Each time the activity resumes, it asks
 * SplashViewModel for a screen based on the launch intent, then opens the introduction, main, auth
 * or preview login screen. The auth and preview login screens share loginLauncher, and an OK
 * result from either opens the main screen. The splash finishes itself after handing off to the
 * introduction or main screen. On a non-activation failure it stays open and shows a connection
 * error toast.
 */
package li.yapp.sdk

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.viewmodel.SplashViewModel
import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity
import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeActivity
import li.yapp.sdk.support.YLMarketingCloud

@AndroidEntryPoint
internal class YLSplashActivity : Hilt_YLSplashActivity() {

    companion object {

        const val EXTRA_NOTIFICATION_IDENTIFIER = "notificationIdentifier"
    }

    private val viewModel by viewModels<SplashViewModel>()

    /**
     * Registered as a field so registration happens before the activity starts, as the Activity
     * Result API requires.
     */
    private val loginLauncher = registerForActivityResult(StartActivityForResult(), ::onLoginResult)

    private fun onLoginResult(activityResult: ActivityResult) {
        // A cancelled or failed login leaves the splash open, and activation runs again in the
        // next onResume.
        if(activityResult.resultCode != RESULT_OK) return
        startActivity(
            YLMainActivity.createLaunchIntent(this, intent, !isTaskRoot)
        )
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before any content is set, so this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        // 以下レイアウトの変更
        if(viewModel.isPreviewYappli){
            // The spinner is hidden in preview builds.
            findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()

        // 画面起動判定
        lifecycleScope.launch {
            // This runs in onResume rather than onCreate, so it also runs again after returning
            // from the auth or preview login screen; lifecycleScope cancels it on destroy.
            viewModel.activation(intent)
                .onSuccess{ screen ->
                    when (screen) {
                        SplashViewModel.Screen.Auth -> {
                            showAuthScreen()
                        }
                        is SplashViewModel.Screen.Introduction -> {
                            moveToIntroductionScreen(screen.doSkipLoadedLinksOnStartup)
                        }

                        SplashViewModel.Screen.Main -> {
                            moveToMainScreen()
                        }

                        SplashViewModel.Screen.PreviewYappliAuth -> {
                            showPreviewYappliLoginScreen()
                        }
                    }
                    // Applies to whichever screen the branch above just started or launched.
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                }
                .onFailure {
                    // An activation error closes the splash silently; any other failure keeps it
                    // open with a toast.
                    if (it is SplashViewModel.ActivationErrorException){
                        finish()
                    }else {
                        Toast.makeText(
                            this@YLSplashActivity,
                            getString(R.string.boot_connection_error_message),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
        }
    }

    private fun moveToIntroductionScreen(doSkipLoadedLinksOnStartup: Boolean) {
        startActivity(
            YLWelcomeActivity.createStartIntent(
                this,
                arrayOf(),
                doSkipLoadedLinksOnStartup,
                false
            ).apply {
                // The notification identifier, intent data and any marketing deep link extras from
                // the launch intent are forwarded to the welcome screen.
                putExtra(EXTRA_NOTIFICATION_IDENTIFIER, intent.getStringExtra(EXTRA_NOTIFICATION_IDENTIFIER))
                data = intent.data
                YLMarketingCloud.getDeepLink(intent)?.let { extra ->
                    putExtras(extra)
                }
            }
        )
        finish()
    }

    private fun moveToMainScreen() {
        startActivity(
            YLMainActivity.createLaunchIntent(this, intent, !isTaskRoot)
        )
        finish()
    }

    private fun showAuthScreen() {
        // The result arrives in onLoginResult.
        loginLauncher.launch(Intent(this, YLAuthActivity::class.java))
    }

    private fun showPreviewYappliLoginScreen() {
        if(!viewModel.isPreviewYappli) return
        try {
            // The class is resolved by name, so a build without it reaches the catch block and
            // shows a toast instead of crashing.
            Class.forName("li.yapp.preview.view.activity.YLActivationActivity").let {
                val intent = Intent(this, it)
                intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION;
                loginLauncher.launch(intent)
            }
        } catch(e: ClassNotFoundException) {
            e.message
            Toast.makeText(this, getString(R.string.splash_message_preview_login_error), Toast.LENGTH_LONG).show()
        }
    }

}
