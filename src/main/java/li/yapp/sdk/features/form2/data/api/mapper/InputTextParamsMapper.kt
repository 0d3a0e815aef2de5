/*
 * Builds an InputTextComponentInfo from one component of the layout JSON. The component's
 * appearance is merged with the shared style once, and every margin, colour, shape and text look
 * is read from that merged style through Form2AppearanceMapper, with a default wherever a value is
 * absent. NameParamsMapper also calls mapToEntity for each name part, passing a copy of the
 * component whose key, read-only flag and appearance it has already adjusted.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import android.graphics.Color
import li.yapp.sdk.features.form2.data.api.FormLayoutInfoJSON
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo

/** "input_text" components, and the text fields inside addresses and names. */
class InputTextParamsMapper(application: Application) {
    private val appearanceMapper = Form2AppearanceMapper(application)

    fun mapToEntity(json: FormLayoutInfoJSON.Component, sharedStyle: FormLayoutInfoJSON.ComponentStyle?): InputTextComponentInfo {
        val style = appearanceMapper.merge(json.appearance, sharedStyle)
        val params = json.params
        // An unknown or missing input type falls back to plain text, so an unrecognised type
        // string still gives a usable field.
        val kind = when (params?.inputType) {
            "email" -> InputTextComponentInfo.Type.Kind.Email
            "number" -> InputTextComponentInfo.Type.Kind.Number
            "tel" -> InputTextComponentInfo.Type.Kind.Tel
            "zip_code" -> InputTextComponentInfo.Type.Kind.ZipCode
            "url" -> InputTextComponentInfo.Type.Kind.Url
            "password" -> InputTextComponentInfo.Type.Kind.Password
            else -> InputTextComponentInfo.Type.Kind.Text
        }
        // A barcode icon without barcodeTypes passes 0 as the available types. Any other icon
        // name, or none, gives no icon action.
        val iconAction = when (params?.icon) {
            "barcode" -> InputTextComponentInfo.Type.IconAction.BarcodeReader(params.barcodeTypes ?: 0)
            "visibility" -> InputTextComponentInfo.Type.IconAction.VisibilityToggle
            "clear" -> InputTextComponentInfo.Type.IconAction.ClearText
            else -> InputTextComponentInfo.Type.IconAction.None
        }
        // Kept in a local because the icon tint below falls back to this text colour.
        val text = appearanceMapper.text(style.text)
        // A missing maxLength becomes 0, which adds no length filter (see
        // Type.additionalInputFilters). The tint background falls back to the normal background
        // when backgroundTint is missing. Only the exact string "blur" turns on the blur effect.
        return InputTextComponentInfo(
            key = json.key,
            name = json.name,
            required = json.required,
            readonly = json.readonly,
            widthPercent = json.width ?: 1f,
            placeholder = json.placeholder,
            type = InputTextComponentInfo.Type(kind, iconAction, params?.maxLength ?: 0),
            appearance = InputTextComponentInfo.Appearance(
                margin = appearanceMapper.margin(style.margin),
                padding = appearanceMapper.padding(style.padding),
                text = text,
                itemTitle = appearanceMapper.text(style.itemTitle, Form2AppearanceMapper.DEFAULT_SECONDARY_TEXT),
                error = appearanceMapper.error(style.error),
                placeholderTextColor = appearanceMapper.color(style.placeholderTextColor, Form2AppearanceMapper.DEFAULT_SECONDARY_TEXT.color),
                textTintColor = appearanceMapper.color(style.textTintColor, Form2AppearanceMapper.DEFAULT_ACCENT),
                iconTintColor = appearanceMapper.color(style.iconTintColor, text.color),
                backgroundShape = appearanceMapper.shape(style.background, Color.WHITE),
                backgroundTintShape = appearanceMapper.shape(style.backgroundTint ?: style.background, Color.WHITE),
                backgroundEffect = if (style.backgroundEffect == "blur") {
                    InputTextComponentInfo.BackgroundEffect.Blur
                } else {
                    InputTextComponentInfo.BackgroundEffect.None
                },
            ),
            value = params?.value.orEmpty(),
        )
    }
}
