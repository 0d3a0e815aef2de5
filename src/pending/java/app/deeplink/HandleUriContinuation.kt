/*
 * Hands the URI unchanged to the delegate of the context module.
 */
package app.deeplink

import android.net.Uri

context(source: ViewModelModule)
internal suspend fun handleUriContinuation(uri: Uri) {
    source.delegate.handleUri(uri)
}
