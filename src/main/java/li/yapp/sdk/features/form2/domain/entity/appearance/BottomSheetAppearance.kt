/*
 * Holds the bottom sheet's colors, text, border and knob styling, plus a nested Empty style, as
 * one Parcelable value.
 */
package li.yapp.sdk.features.form2.domain.entity.appearance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BottomSheetAppearance(
    val backgroundColor: Int,
    val text: TextAppearance,
    val secondaryText: TextAppearance,
    val selectedTextColor: Int,
    val selectedTabBackground: Int,
    val border: LineAppearance,
    val knob: BackgroundShapeAppearance,
    val empty: Empty,
) : Parcelable {

    @Parcelize
    data class Empty(
        val text: TextAppearance,
        val button: ButtonAppearance,
    ) : Parcelable
}
