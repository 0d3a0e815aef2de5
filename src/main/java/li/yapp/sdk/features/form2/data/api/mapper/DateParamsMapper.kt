/*
 * Builds a date component whose look comes from the merged style. Each date field in the params
 * becomes a Field that records which parts (year, month, day) it asks for and its starting parts.
 * The component's readonly flag is passed down to every field.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import android.graphics.Color
import li.yapp.sdk.features.form2.data.api.FormLayoutInfoJSON
import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo

/** "date" components: one or more dates typed as year, month and day. */
class DateParamsMapper(application: Application) {
    private val appearanceMapper = Form2AppearanceMapper(application)

    fun mapToEntity(json: FormLayoutInfoJSON.Component, sharedStyle: FormLayoutInfoJSON.ComponentStyle?): InputDateComponentInfo {
        val style = appearanceMapper.merge(json.appearance, sharedStyle)
        // No fields in the params gives an empty list.
        return InputDateComponentInfo(
            key = json.key,
            name = json.name,
            required = json.required,
            readonly = json.readonly,
            widthPercent = json.width ?: 1f,
            fields = json.params?.fields.orEmpty().map { mapField(it, json.readonly) },
            appearance = InputDateComponentInfo.Appearance(
                margin = appearanceMapper.margin(style.margin),
                padding = appearanceMapper.padding(style.padding),
                text = appearanceMapper.text(style.text),
                itemTitle = appearanceMapper.text(style.itemTitle, Form2AppearanceMapper.DEFAULT_SECONDARY_TEXT),
                error = appearanceMapper.error(style.error),
                placeholderTextColor = appearanceMapper.color(style.placeholderTextColor, Form2AppearanceMapper.DEFAULT_SECONDARY_TEXT.color),
                textTintColor = appearanceMapper.color(style.textTintColor, Form2AppearanceMapper.DEFAULT_ACCENT),
                backgroundShape = appearanceMapper.shape(style.background, Color.WHITE),
                backgroundTintShape = appearanceMapper.shape(style.backgroundTint ?: style.background, Color.WHITE),
            ),
        )
    }

    /** A starting value "2024-01-05" fills the parts in order. */
    private fun mapField(json: FormLayoutInfoJSON.DateField, readonly: Boolean): InputDateComponentInfo.Field {
        // Unknown part names are dropped and duplicates collapse. When nothing is left or no list
        // is given, all three parts are asked for, so ["year", "week"] gives {Year} and ["week"]
        // gives all three.
        val inputTypes = json.inputTypes?.mapNotNull {
            when (it) {
                "year" -> InputDateComponentInfo.InputType.Year
                "month" -> InputDateComponentInfo.InputType.Month
                "day" -> InputDateComponentInfo.InputType.Day
                else -> null
            }
        }?.toSet()?.takeIf { it.isNotEmpty() } ?: InputDateComponentInfo.InputType.values().toSet()
        // Split on "-" and read by position: "2024-01" gives year "2024", month "01" and day "",
        // and a null value leaves all three empty. The parts are not checked against the input
        // types.
        val parts = json.value?.split("-").orEmpty()
        // A field is readonly if its component or the field itself is.
        return InputDateComponentInfo.Field(
            key = json.key,
            name = json.name,
            required = json.required,
            readonly = readonly || json.readonly,
            inputType = inputTypes,
            yearPlaceholder = json.yearPlaceholder,
            monthPlaceholder = json.monthPlaceholder,
            dayPlaceholder = json.dayPlaceholder,
            year = parts.getOrNull(0).orEmpty(),
            month = parts.getOrNull(1).orEmpty(),
            day = parts.getOrNull(2).orEmpty(),
        )
    }
}
