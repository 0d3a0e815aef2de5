/*
 * Exposes two boolean resource flags, for host configuration and the debug menu, re-read on each
 * access.
 */
package li.yapp.sdk.core.presentation

import android.content.Context
import li.yapp.sdk.R

/**
 * Debugに関する設定
 *
 */
class DebugSettings(private val context: Context) {

    val isEnabledHostConfig: Boolean
        get() = context.resources.getBoolean(R.bool.enableHostConfig)

    val isShowDebugMenu: Boolean
        get() = context.resources.getBoolean(R.bool.showDebugMenu)

}
