/*
 * Builds an InputNameComponentInfo whose last and first name fields, and the optional kana fields,
 * are each built by InputTextParamsMapper from the matching sub-component in params. Each part's
 * own appearance is merged with the name component's merged style before it is mapped. The shared
 * style is still passed on unchanged.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import li.yapp.sdk.features.form2.data.api.FormLayoutInfoJSON
import li.yapp.sdk.features.form2.domain.entity.components.InputNameComponentInfo

/** "name" components: last and first name, and optionally their readings. */
class NameParamsMapper(
    application: Application,
    private val inputTextParamsMapper: InputTextParamsMapper,
) {
    private val appearanceMapper = Form2AppearanceMapper(application)

    fun mapToEntity(json: FormLayoutInfoJSON.Component, sharedStyle: FormLayoutInfoJSON.ComponentStyle?): InputNameComponentInfo {
        val style = appearanceMapper.merge(json.appearance, sharedStyle)
        val params = json.params
        // A missing last or first name part is built from an empty Component, so both fields
        // always exist. A part with an empty key gets the parent key plus a suffix: for example,
        // parent "name" gives "name_last_name". A read-only parent makes every part read-only.
        fun part(part: FormLayoutInfoJSON.Component?, suffix: String) =
            (part ?: FormLayoutInfoJSON.Component()).let {
                inputTextParamsMapper.mapToEntity(
                    it.copy(
                        key = it.key.ifEmpty { "${json.key}_$suffix" },
                        readonly = json.readonly || it.readonly,
                        appearance = appearanceMapper.merge(it.appearance, style),
                    ),
                    sharedStyle,
                )
            }
        return InputNameComponentInfo(
            key = json.key,
            name = json.name,
            required = json.required,
            readonly = json.readonly,
            widthPercent = json.width ?: 1f,
            lastNameFieldInfo = part(params?.lastName, "last_name"),
            firstNameFieldInfo = part(params?.firstName, "first_name"),
            lastNameKanaFieldInfo = params?.lastNameKana?.let { part(it, "last_name_kana") },
            firstNameKanaFieldInfo = params?.firstNameKana?.let { part(it, "first_name_kana") },
            appearance = InputNameComponentInfo.Appearance(
                margin = appearanceMapper.margin(style.margin),
            ),
        )
    }
}
