/*
 * Mutable holder for the window token that KeyboardRequest uses to hide the keyboard.
 */
package li.yapp.sdk.core.presentation.extension

import android.os.IBinder

internal class TokenRef {
    var windowToken: IBinder? = null
}
