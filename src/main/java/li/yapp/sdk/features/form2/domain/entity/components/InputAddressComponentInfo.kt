/*
 * Groups the text and select parts of an address into one composite input. Null address lines are
 * dropped from inputComponents, so they count toward neither hasValue nor anything built from the
 * parts. The component's own display text is always empty.
 */
package li.yapp.sdk.features.form2.domain.entity.components

import android.content.Context
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import li.yapp.sdk.features.form2.domain.entity.appearance.MarginAppearance

/**
 * An address: zip code, prefecture, city and up to three address lines. A full zip code fills in
 * the prefecture, city and town.
 */
@Parcelize
data class InputAddressComponentInfo(
    override val key: String,
    override val name: String,
    override val required: Boolean,
    override val readonly: Boolean,
    override val widthPercent: Float,
    val zipCodeFieldInfo: InputTextComponentInfo,
    val prefectureFieldInfo: InputSelectComponentInfo,
    val cityFieldInfo: InputTextComponentInfo,
    val address1FieldInfo: InputTextComponentInfo?,
    val address2FieldInfo: InputTextComponentInfo?,
    val address3FieldInfo: InputTextComponentInfo?,
    val appearance: Appearance,
) : CompositeInputComponentInfo() {

    /**
     * Rebuilt on each read from the current part objects, in the order zip code, prefecture, city,
     * then address lines one to three.
     */
    override val inputComponents: List<InputComponentInfo>
        get() = listOfNotNull(
            zipCodeFieldInfo,
            prefectureFieldInfo,
            cityFieldInfo,
            address1FieldInfo,
            address2FieldInfo,
            address3FieldInfo,
        )

    /**
     * The town of a looked-up address goes on the first address line. Without one it is not
     * kept.
     */
    val townFieldInfo: InputTextComponentInfo
        get() = address1FieldInfo ?: cityFieldInfo.copy(key = "")

    /** Each part of the address is shown on its own row. */
    override fun getDisplayText(context: Context): String = ""

    @Parcelize
    data class Appearance(
        val margin: MarginAppearance,
    ) : Parcelable
}
