/*
 * Turns one image component from the layout JSON into an ImageComponentInfo. The component's own
 * appearance is merged with the shared style first, and only the margin is read from that result;
 * alignment and image width come from the component's params.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import li.yapp.sdk.features.form2.data.api.FormLayoutInfoJSON
import li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance
import li.yapp.sdk.features.form2.domain.entity.components.ImageComponentInfo

/** "image" components. */
class ImageParamsMapper(application: Application) {
    private val appearanceMapper = Form2AppearanceMapper(application)

    /**
     * A missing row width or image width falls back to 1, a missing alignment to Center, and a
     * missing URL to an empty string.
     */
    fun mapToEntity(json: FormLayoutInfoJSON.Component, sharedStyle: FormLayoutInfoJSON.ComponentStyle?): ImageComponentInfo {
        val style = appearanceMapper.merge(json.appearance, sharedStyle)
        return ImageComponentInfo(
            widthPercent = json.width ?: 1f,
            imageUrl = json.params?.imageUrl.orEmpty(),
            appearance = ImageComponentInfo.Appearance(
                margin = appearanceMapper.margin(style.margin),
                align = appearanceMapper.align(json.params?.align, TextAppearance.Align.Center),
                width = json.params?.imageWidth ?: 1f,
            ),
        )
    }
}
