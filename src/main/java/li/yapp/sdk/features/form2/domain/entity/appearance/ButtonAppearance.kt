/*
 * Describes a button's text, background shape and optional icon Uri as a Parcelable value.
 */
package li.yapp.sdk.features.form2.domain.entity.appearance

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class ButtonAppearance(
    val text: TextAppearance,
    val background: BackgroundShapeAppearance,
    val iconUrl: Uri?,
) : Parcelable {

    // True when the text size is 12 or smaller.
    @IgnoredOnParcel
    val isSmallText = text.size <= 12f
}
