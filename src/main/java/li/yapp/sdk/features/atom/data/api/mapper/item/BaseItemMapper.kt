/*
 * Declares the contract for item mappers. Each one turns an item definition and its data source
 * into a flow of results holding cacheable item lists. Each also exposes the DataSourceFlowBuilder
 * it uses to build that flow.
 */
package li.yapp.sdk.features.atom.data.api.mapper.item

import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.features.atom.data.api.DataSourceFlowBuilder
import li.yapp.sdk.features.atom.data.api.response.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.response.AtomPropertyJSON
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameterGroup
import li.yapp.sdk.features.atom.domain.entity.item.Item

internal interface BaseItemMapper<out T : Item> {

    val dataSourceFlowBuilder: DataSourceFlowBuilder

    /**
     * In the shown implementations, needSkeletonItems decides whether a placeholder item is built
     * and passed to the flow builder.
     */
    fun mapToItems(
        pageId: String,
        blockId: String,
        item: AtomLayoutJSON.Layout.Page.Space.Group.Block.Item,
        dataSource: AtomLayoutJSON.Layout.Page.Space.Group.Block.DataSource,
        propertyMap: Map<String, AtomPropertyJSON.Property>,
        runtimeParameters: Flow<RuntimeParameterGroup?>,
        needSkeletonItems: Boolean,
    ): Flow<Result<Cacheable<List<T>>>>
}
