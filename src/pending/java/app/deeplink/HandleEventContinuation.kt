/*
 * Hands the URI and input event unchanged to the delegate of the context module.
 */
package app.deeplink

import android.net.Uri
import android.view.InputEvent

context(source: ViewModelModule)
internal suspend fun handleEventContinuation(uri: Uri, event: InputEvent) {
    source.delegate.handleEvent(uri, event)
}
