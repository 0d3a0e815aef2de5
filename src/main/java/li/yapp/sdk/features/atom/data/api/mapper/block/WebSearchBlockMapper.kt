/*
 * Builds a WebSearchBlock whose appearance is fixed at mapping time but whose content is loaded
 * later. mapToBlock merges the block and item appearances and records which runtime parameters the
 * data source may need. It then gives the block a lambda that, when called with runtime
 * parameters, asks DataSourceFlowBuilder for a flow. That flow starts in Loading and maps the
 * first returned item into a Loaded state.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block

import android.net.Uri
import kotlin.reflect.KClass
import li.yapp.sdk.features.atom.data.api.DataSourceFlowBuilder
import li.yapp.sdk.features.atom.data.api.mapper.ActionMapper
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper
import li.yapp.sdk.features.atom.data.api.mapper.block.extension.optionalParameters
import li.yapp.sdk.features.atom.data.api.response.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.response.AtomPropertyJSON
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameter
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.block.WebSearchBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.block.WebSearchBlock

class WebSearchBlockMapper(
    private val appearanceMapper: LayoutAppearanceMapper,
    private val actionMapper: ActionMapper,
    private val dataSourceFlowBuilder: DataSourceFlowBuilder,
) {
    fun mapToBlock(
        pageId: String,
        block: AtomLayoutJSON.Layout.Page.Space.Group.Block,
        propertyMap: Map<String, AtomPropertyJSON.Property>,
    ): WebSearchBlock {
        // Throws IllegalArgumentException when the block or its item has no property entry with an
        // appearance.
        val appearance = requireNotNull(propertyMap[block.id]?.appearance)
        val extensionAppearance = requireNotNull(propertyMap[block.item.id]?.appearance)
        val blockAppearance = appearanceMapper.mapToAppearance<WebSearchBlockAppearance>(
            appearance, extensionAppearance,
            clazz = WebSearchBlockAppearance::class,
        ) as WebSearchBlockAppearance

        // Holds CurrentLocation only when the data source sets useGeolocation; otherwise the list
        // is empty.
        val optionalParameters: List<KClass<out RuntimeParameter>> =
            block.datasource.optionalParameters

        // Nothing is fetched here: the closure captures pageId and block and runs only when
        // dataFlowBuilder is called. Only the first response item is read, and an empty list
        // yields an empty map, so every text and URI field becomes empty. The tracking category
        // joins the page and block ids, so page p1 and block b2 give Atom:p1:b2.
        return WebSearchBlock(
            id = block.id,
            appearance = blockAppearance,
            optionalParameters = optionalParameters,
            dataFlowBuilder = { runtimeParameters ->
                dataSourceFlowBuilder.build<WebSearchBlock.Data>(
                    dataSource = block.datasource,
                    runtimeParameters = runtimeParameters,
                    onStart = { WebSearchBlock.Data.Loading },
                    onTransform = { json ->
                        val data = json.items.firstOrNull()?.item.orEmpty()
                        WebSearchBlock.Data.Loaded(
                            action = actionMapper.mapToAction(data),
                            magnifyingGlassIcon = Uri.parse(data["mainImage"].orEmpty()),
                            placeholderText = data["mainText"].orEmpty(),
                            altText = data["mainImageAlt"].orEmpty(),
                            eventTracking = EventAnalytics("Atom:$pageId:${block.id}", data["action.url"].orEmpty(), "link"),
                        )
                    },
                )
            },
        )
    }
}
