/*
 * Describes an action by URI, MIME type and rel string; hasAction is false whenever the URI equals
 * Uri.EMPTY, as in EMPTY.
 */
package li.yapp.sdk.features.atom.domain.entity.action

import android.net.Uri

data class Action(
    val uri: Uri,
    val mimeType: String,
    val rel: String
) {
    val hasAction: Boolean get() = uri != Uri.EMPTY

    companion object {
        val EMPTY = Action(Uri.EMPTY, "", "")
    }
}
