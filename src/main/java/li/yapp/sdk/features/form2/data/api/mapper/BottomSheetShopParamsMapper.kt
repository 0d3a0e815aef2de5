/*
 * Builds a shop choice whose groups, group style, count limits and look come from
 * BottomSheetParamsMapper's helpers, so it behaves like a plain choice, plus a map from item id to
 * map position.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import com.google.android.gms.maps.model.LatLng
import li.yapp.sdk.features.form2.data.api.FormLayoutInfoJSON
import li.yapp.sdk.features.form2.domain.entity.components.InputShopSelectComponentInfo

/** "bottom_sheet_shop" components: a choice of shops, with their positions. */
class BottomSheetShopParamsMapper(
    application: Application,
    private val bottomSheetParamsMapper: BottomSheetParamsMapper,
) {
    fun mapToEntity(json: FormLayoutInfoJSON.Component, sharedStyle: FormLayoutInfoJSON.ComponentStyle?): InputShopSelectComponentInfo {
        val params = json.params
        // Items from all groups are flattened. An item missing latitude or longitude gets no
        // position but still appears in its group; with duplicate ids, the later item's position
        // wins.
        val locationMap = params?.groups.orEmpty().flatMap { it.items }.mapNotNull { item ->
            val latitude = item.latitude ?: return@mapNotNull null
            val longitude = item.longitude ?: return@mapNotNull null
            item.id to LatLng(latitude, longitude)
        }.toMap()
        // The selection starts as a new mutable copy of the selected ids.
        return InputShopSelectComponentInfo(
            key = json.key,
            name = json.name,
            required = json.required,
            readonly = json.readonly,
            widthPercent = json.width ?: 1f,
            multipleSelection = params?.multiple ?: false,
            placeholder = json.placeholder,
            itemGroups = bottomSheetParamsMapper.mapItemGroups(params),
            groupStyle = bottomSheetParamsMapper.mapGroupStyle(params),
            regulation = bottomSheetParamsMapper.mapRegulation(params),
            appearance = bottomSheetParamsMapper.mapAppearance(json, sharedStyle),
            locationMap = locationMap,
            selectionIds = params?.selectedIds.orEmpty().toMutableList(),
        )
    }
}
