/*
 * Click listener that opens the system settings screen for this app's details; every listenerId
 * value, including unknown ones, leads to the same call.
 */
package app.shop

import android.view.View
import androidx.fragment.app.FragmentActivity
import li.yapp.sdk.core.presentation.extension.startAppDetailsSettings

internal class SettingsClickListener(
    private val activity: FragmentActivity,
    private val listenerId: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (listenerId) {
            0 -> {
                activity.startAppDetailsSettings()
            }
            1 -> activity.startAppDetailsSettings()
            else -> activity.startAppDetailsSettings()
        }
    }
}
