/*
 * Builds the step-gauge health-care block from a layout block and its property map, and falls back
 * to an empty placeholder for any other item type. Appearance comes from the property entries
 * stored under the block id and the item id. Step data is not fetched here. The block gets a
 * lambda that, once called with runtime parameters, asks DataSourceFlowBuilder for a flow. That
 * flow starts with Loading and turns the first data record into "progress" and "achievement"
 * contents plus an achievement button.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block

import li.yapp.sdk.features.atom.data.api.DataSourceFlowBuilder
import li.yapp.sdk.features.atom.data.api.mapper.ActionMapper
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper
import li.yapp.sdk.features.atom.data.api.mapper.block.extension.optionalParameters
import li.yapp.sdk.features.atom.data.api.response.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.response.AtomPropertyJSON
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance
import li.yapp.sdk.features.atom.domain.entity.appearance.block.HealthCareBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HealthCareItemAppearance
import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.domain.entity.block.HealthCareBlock

/**
 * Holds no state of its own, so one instance can map any number of blocks.
 */
class HealthCareBlockMapper(
    private val appearanceMapper: LayoutAppearanceMapper,
    private val actionMapper: ActionMapper,
    private val dataSourceFlowBuilder: DataSourceFlowBuilder
) {

    /**
     * requireNotNull throws IllegalArgumentException when the block id or the item id has no entry
     * or no appearance in propertyMap. A half-configured gauge therefore fails the mapping instead
     * of rendering.
     */
    fun mapToBlock(
        pageId: String,
        block: AtomLayoutJSON.Layout.Page.Space.Group.Block,
        propertyMap: Map<String, AtomPropertyJSON.Property?>
    ): Block {
        return when (block.item.type) {
            // Only the exact item type "gauge" is matched; any other string falls to the
            // placeholder branch.
            ATOM_HEALTH_CARE_TYPE_STEPS_GAUGE -> {
                // The item's appearance is passed to both mappings: alongside the block's for the
                // block appearance, and alone for the gauge layout. In the transform, a response
                // with no items gives Data.None. Otherwise every key is read from the first item's
                // map, for example "achievement.button.text" for the button label. The button's
                // tracking label is "achievement.button.action.url", or empty if that key is
                // absent.
                HealthCareBlock(
                    id = block.id,
                    appearance = appearanceMapper.mapToAppearance(
                        appearanceMaps = *arrayOf(
                            requireNotNull(propertyMap[block.id]?.appearance),
                            requireNotNull(propertyMap[block.item.id]?.appearance)
                        ),
                        clazz = HealthCareBlockAppearance::class
                    ),
                    itemAppearance = appearanceMapper.mapToAppearance(
                        appearanceMaps = *arrayOf(
                            requireNotNull(propertyMap[block.item.id]?.appearance)
                        ),
                        clazz = HealthCareItemAppearance.GaugeLayout::class
                    ),
                    stepAnalytics = HealthCareBlock.StepsAnalytics(eventId = block.analytics?.eventTargetId),
                    optionalParameters = block.datasource.optionalParameters,
                    dataFlowBuilder = { runtimeParameters ->
                        dataSourceFlowBuilder.build<HealthCareBlock.Data>(
                            dataSource = block.datasource,
                            runtimeParameters = runtimeParameters,
                            onStart = { HealthCareBlock.Data.Loading },
                            onTransform = { json ->
                                val map = json.items.firstOrNull()?.item ?: return@build HealthCareBlock.Data.None
                                HealthCareBlock.Data.Loaded(
                                    progress = buildContent(pageId, block.id, "progress", map),
                                    achievement = buildContent(pageId, block.id, "achievement", map),
                                    buttonText = map["achievement.button.text"] ?: "",
                                    buttonAction = actionMapper.mapToAction(map, "achievement.button."),
                                    buttonActionEventTracking = EventAnalytics(
                                        category = "Atom:$pageId:${block.id}",
                                        label = map["achievement.button.action.url"] ?: "",
                                        action = "link"
                                    ),
                                )
                            },
                        )
                    }
                )
            }
            // Unsupported item types map to an empty placeholder block
            else -> object : Block {
                override val id: String = ""
                override val appearance: Appearance = object : Appearance {}
            }
        }
    }

    // Reads the step gauge texts stored under the given key prefix
    private fun buildContent(
        pageId: String,
        blockId: String,
        key: String,
        map: Map<String, String>
    ): HealthCareBlock.Content {
        // With key "progress" this reads "progress.text1.text"; each missing text becomes an empty
        // string.
        val text1 = map[key + ".text1.text"] ?: ""
        val text2 = map[key + ".text2.text"] ?: ""
        val unit1 = map[key + ".currentStepText.unitText"] ?: ""
        // Unlike the other texts, a missing target step text falls back to the literal "8000"
        // rather than to empty.
        val text3 = map[key + ".targetStepText.text"] ?: "8000"
        val subText = map[key + ".targetStepTitleText.text"] ?: ""
        val unit2 = map[key + ".targetStepText.unitText"] ?: ""
        // Passes the prefix "progress." or "achievement." so that this content's action is read
        // from its own sub-keys.
        val action = actionMapper.mapToAction(map, "$key.")
        // Category is "Atom:<pageId>:<blockId>" and the label is "<key>.action.url", for example
        // "progress.action.url".
        val analytics = EventAnalytics(
            category = "Atom:$pageId:$blockId",
            label = map[key + ".action.url"] ?: "",
            action = "link"
        )
        // Arguments are positional and text2 comes after unit2. All are Strings, so reordering
        // them compiles but silently swaps displayed texts.
        return HealthCareBlock.Content(
            text1,
            unit1,
            text3,
            subText,
            unit2,
            text2,
            action,
            analytics
        )
    }

    companion object {
        /**
         * Item type value that selects the step-gauge branch in mapToBlock.
         */
        private const val ATOM_HEALTH_CARE_TYPE_STEPS_GAUGE = "gauge"
    }
}
