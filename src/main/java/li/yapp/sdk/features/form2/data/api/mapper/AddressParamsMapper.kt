/*
 * Builds an address component by turning each part into its own sub-component, mapped by the
 * text-field or choice mapper. Each part takes the address's merged look as its fallback look and
 * inherits the address's readonly flag. Zip code, prefecture and city are always built, from an
 * empty component when the JSON leaves them out; the three address lines are built only when
 * given.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import li.yapp.sdk.features.form2.data.api.FormLayoutInfoJSON
import li.yapp.sdk.features.form2.domain.entity.components.InputAddressComponentInfo

/**
 * "address" components: the zip code, city and address lines are text fields, the prefecture a
 * choice.
 */
class AddressParamsMapper(
    application: Application,
    private val inputTextParamsMapper: InputTextParamsMapper,
    private val bottomSheetParamsMapper: BottomSheetParamsMapper,
) {
    private val appearanceMapper = Form2AppearanceMapper(application)

    fun mapToEntity(json: FormLayoutInfoJSON.Component, sharedStyle: FormLayoutInfoJSON.ComponentStyle?): InputAddressComponentInfo {
        // Merged once, then reused as the base look of every part and for the outer margin.
        val style = appearanceMapper.merge(json.appearance, sharedStyle)
        val params = json.params
        // A missing part starts empty, and an empty key becomes the address key plus the suffix
        // ("addr" and "city" give "addr_city"). The part is readonly if it or the address is, and
        // its own look wins over the address look.
        fun part(part: FormLayoutInfoJSON.Component?, suffix: String) =
            (part ?: FormLayoutInfoJSON.Component()).let {
                it.copy(
                    key = it.key.ifEmpty { "${json.key}_$suffix" },
                    readonly = json.readonly || it.readonly,
                    appearance = appearanceMapper.merge(it.appearance, style),
                )
            }
        return InputAddressComponentInfo(
            key = json.key,
            name = json.name,
            required = json.required,
            readonly = json.readonly,
            widthPercent = json.width ?: 1f,
            zipCodeFieldInfo = inputTextParamsMapper.mapToEntity(part(params?.zipCode, "zip_code"), sharedStyle),
            prefectureFieldInfo = bottomSheetParamsMapper.mapToEntity(part(params?.prefecture, "prefecture"), sharedStyle),
            cityFieldInfo = inputTextParamsMapper.mapToEntity(part(params?.city, "city"), sharedStyle),
            address1FieldInfo = params?.address1?.let { inputTextParamsMapper.mapToEntity(part(it, "address1"), sharedStyle) },
            address2FieldInfo = params?.address2?.let { inputTextParamsMapper.mapToEntity(part(it, "address2"), sharedStyle) },
            address3FieldInfo = params?.address3?.let { inputTextParamsMapper.mapToEntity(part(it, "address3"), sharedStyle) },
            appearance = InputAddressComponentInfo.Appearance(
                margin = appearanceMapper.margin(style.margin),
            ),
        )
    }
}
