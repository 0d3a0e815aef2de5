/*
 * Redirects, through the fragment's router and the given activity, to the next screen URL of an
 * Exit screen.
 */
package app.form

import android.net.Uri
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.form2.presentation.view.Form2Fragment
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

class ExitRedirectCoroutine(private val fragment: Form2Fragment, private val activity: YLMainActivity, private val screen: Form2ViewModel.Screen) {

    suspend fun redirect() {
        // The cast throws if `screen` is not `Screen.Exit`.
        fragment.router.redirect(activity, Uri.parse((screen as Form2ViewModel.Screen.Exit).nextScreenUrl))
    }
}
