package li.yapp.sdk.features.form2.domain.entity.components

import kotlinx.parcelize.Parcelize

/**
 * A choice among fixed items.
 */
@Parcelize
data class InputSelectComponentInfo(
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
    override val selectionIds: MutableList<String> = mutableListOf(),
) : SelectComponentInfo()
