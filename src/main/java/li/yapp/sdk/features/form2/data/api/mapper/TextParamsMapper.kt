/*
 * Builds a TextComponentInfo from one "text" component of the layout JSON. Its appearance is
 * merged with the shared style, and the merged margin and text look are mapped. A missing text
 * becomes empty, and a missing width fills the row.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import li.yapp.sdk.features.form2.data.api.FormLayoutInfoJSON
import li.yapp.sdk.features.form2.domain.entity.components.TextComponentInfo

/** "text" components. */
class TextParamsMapper(application: Application) {
    private val appearanceMapper = Form2AppearanceMapper(application)

    fun mapToEntity(json: FormLayoutInfoJSON.Component, sharedStyle: FormLayoutInfoJSON.ComponentStyle?): TextComponentInfo {
        val style = appearanceMapper.merge(json.appearance, sharedStyle)
        return TextComponentInfo(
            widthPercent = json.width ?: 1f,
            text = json.params?.text.orEmpty(),
            appearance = TextComponentInfo.Appearance(
                margin = appearanceMapper.margin(style.margin),
                text = appearanceMapper.text(style.text),
            ),
        )
    }
}
