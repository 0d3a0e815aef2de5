package li.yapp.sdk.features.atom.data.api.mapper.item

import kotlinx.coroutines.flow.Flow

import li.yapp.sdk.features.atom.data.api.DataSourceFlowBuilder
import li.yapp.sdk.features.atom.data.api.mapper.AccessoryMapper
import li.yapp.sdk.features.atom.data.api.mapper.ActionMapper
import li.yapp.sdk.features.atom.data.api.mapper.ImageMapper
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper
import li.yapp.sdk.features.atom.data.api.response.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.response.AtomPropertyJSON
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalEItemAppearance
import li.yapp.sdk.features.atom.domain.entity.item.VerticalEItem

internal class VerticalEItemMapper(
    private val appearanceMapper: LayoutAppearanceMapper,
    private val accessoryAppearanceMapper: AccessoryMapper,
    private val actionMapper: ActionMapper,
    imageMapper: ImageMapper,
    override val dataSourceFlowBuilder: DataSourceFlowBuilder,
) : BaseItemMapper<VerticalEItem> {

    override fun mapToItems(
        pageId: String,
        blockId: String,
        item: AtomLayoutJSON.Layout.Page.Space.Group.Block.Item,
        dataSource: AtomLayoutJSON.Layout.Page.Space.Group.Block.DataSource,
        propertyMap: Map<String, AtomPropertyJSON.Property>,
        runtimeParameters: Flow<List<DataSourceRuntimeParameter>>,
        needSkeletonItems: Boolean
    ): Flow<List<VerticalEItem>> {
        // A missing property, missing key or non-numeric value all give 0; what 0 means is left to
        // buildForItemMapper.
        val maxLength = propertyMap[blockId]?.appearance?.get("dataMaxLength")?.toIntOrNull() ?: 0
        // An item with no property entry falls back to an empty map, so appearance mapping and
        // accessories still run with defaults.
        val property = propertyMap[item.id]?.appearance ?: emptyMap()
        val appearance = appearanceMapper.mapToAppearance(property, VerticalEItemAppearance::class)
        return dataSourceFlowBuilder.buildForItemMapper(
            dataSource = dataSource,
            maxLength = maxLength,
            runtimeParameters = runtimeParameters,
            skeletonItem = if (needSkeletonItems) {
                // Placeholder shown while data loads: same id and appearance as real rows, but
                // every text, list and action blank.
                VerticalEItem(
                    id = item.id,
                    appearance = appearance,
                    imageUrl = "",
                    text = "",
                    subText = "",
                    actions = emptyList(),
                    accessories = emptyList(),
                    action = Action.EMPTY,
                    eventAnalytics = EventAnalytics("", "", ""),
                )
            } else {
                // No placeholder is passed when the caller does not ask for skeletons.
                null
            },
            creator = VerticalEItemCreator(item, appearance, property, pageId, blockId),
        )
    }
    
    /**
     * Binds one layout item to each data row; inner so it can reach the mappers of the enclosing
     * class.
     */
    private inner class VerticalEItemCreator(
        private val item: AtomLayoutJSON.Layout.Page.Space.Group.Block.Item,
        private val appearance: VerticalEItemAppearance,
        private val itemAppearances: Map<String, String>,
        private val pageId: String,
        private val blockId: String,
    ) : ItemCreator<VerticalEItem> {
        /**
         * Called once per row; position is the row index, passed to every expression so templates
         * can use it.
         */
        override fun create(rowData: Map<String, String>, position: Int): VerticalEItem {
            // Unresolved expressions become empty strings rather than null. Each action gets the
            // id "<item id>_<index>", so ids stay unique within the item, while the whole-item
            // action keeps the plain item id.
            return VerticalEItem(
                id = item.id,
                appearance = appearance,
                imageUrl = LayoutExpressionSolver.solve(item.imageUrl, rowData, position).orEmpty(),
                text = LayoutExpressionSolver.solve(item.text, rowData, position).orEmpty(),
                subText = LayoutExpressionSolver.solve(item.subText, rowData, position).orEmpty(),
                actions = item.actions?.mapIndexed { index, it -> actionMapper.map(it.actions, "${item.id}_$index", rowData, position) }.orEmpty(),
                accessories = item.accessories?.mapIndexed { index, accessories -> accessoryAppearanceMapper.map(itemAppearances, accessories, index, rowData, position) }.orEmpty(),
                action = actionMapper.map(item.actions, item.id, rowData, position),
                eventAnalytics = EventAnalytics(
                    actionId = item.id,
                    pageId = pageId,
                    blockId = blockId,
                )
            )
        }
    }
}
