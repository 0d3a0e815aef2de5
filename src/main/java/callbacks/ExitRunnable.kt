/*
 * Runs on the main activity once a form ends: it builds a redirect config from that activity,
 * passes the exit screen's next URL to fakeEntry, and redirects the activity there.
 */
package callbacks

import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

/**
 * Opens the screen a finished form leads to, from the main activity.
 */
class ExitRunnable(private val screen: Form2ViewModel.Screen.Exit) : BaseApplication.MainActivityRunnable {
    override fun run(mainActivity: YLMainActivity) {
        YLRedirectConfig.from(mainActivity)
            .fakeEntry(screen.nextScreenUrl)
            .redirect(mainActivity)
    }
}
