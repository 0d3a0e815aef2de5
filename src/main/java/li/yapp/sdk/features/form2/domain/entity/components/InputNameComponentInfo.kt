/*
 * Holds the text parts of a name. inputComponents drops the kana parts when they are null, so the
 * composite's hasValue, and its display text (the non-empty parts joined with spaces), cover only
 * the parts present.
 */
package li.yapp.sdk.features.form2.domain.entity.components

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import li.yapp.sdk.features.form2.domain.entity.appearance.MarginAppearance

/**
 * A person's name: last and first name, and optionally their readings (kana).
 */
@Parcelize
data class InputNameComponentInfo(
    override val key: String,
    override val name: String,
    override val required: Boolean,
    override val readonly: Boolean,
    override val widthPercent: Float,
    val lastNameFieldInfo: InputTextComponentInfo,
    val firstNameFieldInfo: InputTextComponentInfo,
    val lastNameKanaFieldInfo: InputTextComponentInfo?,
    val firstNameKanaFieldInfo: InputTextComponentInfo?,
    val appearance: Appearance,
) : CompositeInputComponentInfo() {

    override val inputComponents: List<InputComponentInfo>
        get() = listOfNotNull(lastNameFieldInfo, firstNameFieldInfo, lastNameKanaFieldInfo, firstNameKanaFieldInfo)

    @Parcelize
    data class Appearance(
        val margin: MarginAppearance,
    ) : Parcelable
}
