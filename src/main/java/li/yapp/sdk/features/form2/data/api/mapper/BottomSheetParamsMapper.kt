/*
 * Builds a choice component from its JSON. mapToEntity assembles the entity from four public
 * helpers, for item groups, group style, count limits and look. The shop mapper calls the same
 * helpers, so both kinds of choice follow the same rules. Starting selections come from the
 * params' selected ids.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import android.graphics.Color
import android.net.Uri
import li.yapp.sdk.features.form2.data.api.FormLayoutInfoJSON
import li.yapp.sdk.features.form2.domain.entity.components.InputSelectComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo

/** "bottom_sheet" components (choices), and the prefecture of addresses. */
class BottomSheetParamsMapper(application: Application) {
    private val appearanceMapper = Form2AppearanceMapper(application)

    fun mapToEntity(json: FormLayoutInfoJSON.Component, sharedStyle: FormLayoutInfoJSON.ComponentStyle?): InputSelectComponentInfo {
        val params = json.params
        // Missing params mean a single choice with no groups. selectionIds is a new mutable list,
        // so changing the selection leaves the parsed JSON list untouched.
        return InputSelectComponentInfo(
            key = json.key,
            name = json.name,
            required = json.required,
            readonly = json.readonly,
            widthPercent = json.width ?: 1f,
            multipleSelection = params?.multiple ?: false,
            placeholder = json.placeholder,
            itemGroups = mapItemGroups(params),
            groupStyle = mapGroupStyle(params),
            regulation = mapRegulation(params),
            appearance = mapAppearance(json, sharedStyle),
            selectionIds = params?.selectedIds.orEmpty().toMutableList(),
        )
    }

    /**
     * Groups and items keep the JSON order, and each item carries only its id, name and
     * description.
     */
    fun mapItemGroups(params: FormLayoutInfoJSON.Params?): List<SelectComponentInfo.ItemGroup> =
        params?.groups.orEmpty().map { group ->
            SelectComponentInfo.ItemGroup(
                name = group.name,
                items = group.items.map { SelectComponentInfo.Item(it.id, it.name, it.description) },
            )
        }

    /**
     * Any other value, null included, gives GroupStyle.None.
     */
    fun mapGroupStyle(params: FormLayoutInfoJSON.Params?): SelectComponentInfo.GroupStyle = when (params?.groupStyle) {
        "section" -> SelectComponentInfo.GroupStyle.Section
        "tab" -> SelectComponentInfo.GroupStyle.Tab
        else -> SelectComponentInfo.GroupStyle.None
    }

    /** Without a maximum, one item may be chosen, or any number when several are allowed. */
    fun mapRegulation(params: FormLayoutInfoJSON.Params?): SelectComponentInfo.Regulation =
        SelectComponentInfo.Regulation(
            minCount = params?.minCount ?: 0,
            maxCount = params?.maxCount ?: if (params?.multiple == true) Int.MAX_VALUE else 1,
        )

    /**
     * Fallbacks chain inside the merged style: element padding falls back to padding, the
     * placeholder background to the background, and the clear-button colour to the resolved text
     * colour. So text "#FF0000" with no clear-button colour gives a red clear button. An empty
     * placeholder icon URL becomes null.
     */
    fun mapAppearance(json: FormLayoutInfoJSON.Component, sharedStyle: FormLayoutInfoJSON.ComponentStyle?): SelectComponentInfo.Appearance {
        val style = appearanceMapper.merge(json.appearance, sharedStyle)
        // Resolved first because its colour is the clear button's default.
        val text = appearanceMapper.text(style.text)
        return SelectComponentInfo.Appearance(
            margin = appearanceMapper.margin(style.margin),
            elementPadding = appearanceMapper.padding(style.elementPadding ?: style.padding),
            text = text,
            group = appearanceMapper.text(style.groupText, Form2AppearanceMapper.DEFAULT_SECONDARY_TEXT),
            error = appearanceMapper.error(style.error),
            background = appearanceMapper.shape(style.background, Color.WHITE),
            placeHolderBackground = appearanceMapper.shape(style.placeholderBackground ?: style.background, Color.WHITE),
            placeholderTextColor = appearanceMapper.color(style.placeholderTextColor, Form2AppearanceMapper.DEFAULT_SECONDARY_TEXT.color),
            placeHolderIconUrl = style.placeholderIconUrl?.takeIf { it.isNotEmpty() }?.let { Uri.parse(it) },
            clearButtonColor = appearanceMapper.color(style.clearButtonColor, text.color),
            enableClearButton = style.clearButtonEnabled ?: true,
            bottomSheet = appearanceMapper.bottomSheet(style.bottomSheet),
        )
    }
}
