/*
 * Holds one text field's settings and its current value, which is a var so it can be filled in
 * place, for example by select. Type turns the kind into the Android input type, key listener and
 * length filters for the field, and IconAction names what the end icon does. Appearance holds the
 * already resolved look. hasValue and getDisplayText read value directly, and passwords are shown
 * masked.
 */
package li.yapp.sdk.features.form2.domain.entity.components

import android.content.Context
import android.os.Parcelable
import android.text.InputFilter
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.text.method.KeyListener
import kotlinx.parcelize.Parcelize
import li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundShapeAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.ErrorAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.MarginAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.PaddingAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance

/**
 * A one-line text input. [value] is what the user typed.
 */
@Parcelize
data class InputTextComponentInfo(
    override val key: String,
    override val name: String,
    override val required: Boolean,
    override val readonly: Boolean,
    override val widthPercent: Float,
    val placeholder: String,
    val type: Type,
    val appearance: Appearance,
    var value: String = "",
) : InputComponentInfo() {

    override fun hasValue(): Boolean = value.isNotEmpty()

    /**
     * Masks passwords with one bullet per character, so a 6-character password shows as six
     * bullets; every other kind shows the raw value.
     */
    override fun getDisplayText(context: Context): String = if (type.kind == Type.Kind.Password) {
        "•".repeat(value.length)
    } else {
        value
    }

    /**
     * Fills the value in, as when an address is looked up from a zip code. Without [replace] a
     * value the user already typed is kept.
     */
    fun select(value: String, replace: Boolean) {
        // With replace false only an empty field is filled: "Tokyo" is ignored when the field
        // already holds "Osaka".
        if (replace || this.value.isEmpty()) {
            this.value = value
        }
    }

    /**
     * What may be typed, and the action of the icon at the end of the field.
     */
    @Parcelize
    data class Type(
        val kind: Kind,
        val iconAction: IconAction = IconAction.None,
        val maxLength: Int = 0,
    ) : Parcelable {

        enum class Kind {
            Text,
            Email,
            Number,
            Tel,
            ZipCode,
            Url,
            Password,
        }

        /**
         * Email, URL and password add a variation to the text class. Zip codes use the number
         * class, and keyListener then sets which characters are accepted.
         */
        val inputType: Int
            get() = when (kind) {
                Kind.Text -> InputType.TYPE_CLASS_TEXT
                Kind.Email -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                Kind.Number -> InputType.TYPE_CLASS_NUMBER
                Kind.Tel -> InputType.TYPE_CLASS_PHONE
                Kind.ZipCode -> InputType.TYPE_CLASS_NUMBER
                Kind.Url -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI
                Kind.Password -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }

        /** Zip codes take digits and the hyphen, as in "123-4567". */
        val keyListener: KeyListener?
            get() = when (kind) {
                Kind.ZipCode -> DigitsKeyListener.getInstance("0123456789-")
                else -> null
            }

        /**
         * A maxLength of 0 or below means no limit. For example, 7 gives one LengthFilter that
         * caps the text at 7 characters.
         */
        val additionalInputFilters: List<InputFilter>
            get() = if (maxLength > 0) listOf(InputFilter.LengthFilter(maxLength)) else emptyList()

        /**
         * Parcelable so it can travel inside Type; the mapper picks None when the JSON names no
         * known icon.
         */
        sealed class IconAction : Parcelable {
            /** Opens the barcode reader; the code read becomes the value. */
            @Parcelize
            data class BarcodeReader(val availableBarcodeTypes: Int) : IconAction()

            /** Shows or hides a password. */
            @Parcelize
            data object VisibilityToggle : IconAction()

            /** Clears the text. */
            @Parcelize
            data object ClearText : IconAction()

            @Parcelize
            data object None : IconAction()
        }
    }

    /**
     * Chosen by the mapper from the style's backgroundEffect; only the string "blur" selects Blur.
     */
    enum class BackgroundEffect {
        None,

        /** The field blurs what is behind it. */
        Blur,
    }

    /**
     * When built by the mapper, iconTintColor defaults to the text colour and backgroundTintShape
     * defaults to the normal background shape.
     */
    @Parcelize
    data class Appearance(
        val margin: MarginAppearance,
        val padding: PaddingAppearance,
        val text: TextAppearance,
        val itemTitle: TextAppearance,
        val error: ErrorAppearance,
        val placeholderTextColor: Int,
        val textTintColor: Int,
        val iconTintColor: Int,
        val backgroundShape: BackgroundShapeAppearance,
        val backgroundTintShape: BackgroundShapeAppearance,
        val backgroundEffect: BackgroundEffect,
    ) : Parcelable
}
