package li.yapp.sdk.features.form2.domain.entity.components

import com.google.android.gms.maps.model.LatLng
import kotlinx.parcelize.Parcelize

/**
 * A choice of shops. [locationMap] gives the position of each shop by item id, so the shops near
 * the user can be offered first.
 */
@Parcelize
data class InputShopSelectComponentInfo(
    override val key: String,
    override val name: String,
    override val required: Boolean,
    override val readonly: Boolean,
    override val widthPercent: Float,
    override val multipleSelection: Boolean,
    override val placeholder: String,
    override val itemGroups: List<ItemGroup>,
    override val groupStyle: GroupStyle,
    override val regulation: Regulation,
    override val appearance: Appearance,
    val locationMap: Map<String, LatLng>,
    override val selectionIds: MutableList<String> = mutableListOf(),
) : SelectComponentInfo()
