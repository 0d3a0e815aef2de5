/*
 * Builds point-card blocks that show the card as a barcode or a QR code, and maps the card data
 * fetched for them. mapToBlock picks the item appearance class from the item type. Both code types
 * share buildDataFlow. That method returns a single None value when the data source has no URL.
 * Otherwise it returns DataSourceFlowBuilder's flow, which starts with Loading. mapToData then
 * reads the first record's "status" to choose maintenance, server error, logged-in or
 * not-logged-in data.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block

import android.webkit.CookieManager
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.atom.data.api.DataSourceFlowBuilder
import li.yapp.sdk.features.atom.data.api.mapper.ActionMapper
import li.yapp.sdk.features.atom.data.api.mapper.ImageMapper
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper
import li.yapp.sdk.features.atom.data.api.mapper.block.extension.optionalParameters
import li.yapp.sdk.features.atom.data.api.mapper.getAspectRatio
import li.yapp.sdk.features.atom.data.api.response.AtomDataJSON
import li.yapp.sdk.features.atom.data.api.response.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.response.AtomPropertyJSON
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameter
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance
import li.yapp.sdk.features.point2.data.apiStringToCodeType
import li.yapp.sdk.features.atom.domain.entity.appearance.block.PointCardBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.PointCardItemAppearance
import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.domain.entity.block.PointCardBlock

/**
 * Collaborators are injected; the mapping methods keep no state between calls.
 */
@Instrumented
class PointCardBlockMapper(
  private val gson: Gson,
  private val cookieManager: CookieManager,
  private val appearanceMapper: LayoutAppearanceMapper,
  private val actionMapper: ActionMapper,
  private val imageMapper: ImageMapper,
  private val dataSourceFlowBuilder: DataSourceFlowBuilder
) {

    /**
     * Both card branches throw IllegalArgumentException when the block or item appearance is
     * missing from propertyMap.
     */
    fun mapToBlock(
        pageId: String,
        block: AtomLayoutJSON.Layout.Page.Space.Group.Block,
        propertyMap: Map<String, AtomPropertyJSON.Property?>
    ): Block =
        when (block.item.type) {
            // Barcode branch, built the same way as the QR-code branch except that it uses
            // BarcodeLayout as the item appearance class.
            ATOM_POINCARD_TYPE_BARCODE -> {
                PointCardBlock(
                    id = block.id,
                    appearance = appearanceMapper.mapToAppearance(
                        appearanceMaps = *arrayOf(
                            requireNotNull(propertyMap[block.id]?.appearance),
                            requireNotNull(propertyMap[block.item.id]?.appearance)
                        ),
                        clazz = PointCardBlockAppearance::class
                    ),
                    itemAppearance = appearanceMapper.mapToAppearance(
                        appearanceMaps = *arrayOf(
                            requireNotNull(propertyMap[block.item.id]?.appearance)
                        ),
                        clazz = PointCardItemAppearance.BarcodeLayout::class
                    ),
                    optionalParameters = block.datasource.optionalParameters,
                    dataFlowBuilder = { refreshTrigger ->
                        buildDataFlow(
                            pageId,
                            block.id,
                            block.datasource,
                            refreshTrigger
                        )
                    }
                )
            }
            // QR-code branch, identical to the barcode branch except for QRCodeLayout.
            ATOM_POINCARD_TYPE_QR_CODE -> {
                PointCardBlock(
                    id = block.id,
                    appearance = appearanceMapper.mapToAppearance(
                        appearanceMaps = *arrayOf(
                            requireNotNull(propertyMap[block.id]?.appearance),
                            requireNotNull(propertyMap[block.item.id]?.appearance)
                        ),
                        clazz = PointCardBlockAppearance::class
                    ),
                    itemAppearance = appearanceMapper.mapToAppearance(
                        appearanceMaps = *arrayOf(
                            requireNotNull(propertyMap[block.item.id]?.appearance)
                        ),
                        clazz = PointCardItemAppearance.QRCodeLayout::class
                    ),
                    optionalParameters = block.datasource.optionalParameters,
                    dataFlowBuilder = { refreshTrigger ->
                        buildDataFlow(
                            pageId,
                            block.id,
                            block.datasource,
                            refreshTrigger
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

    /**
     * refreshTrigger carries the runtime parameters. Each new set it emits is handed to
     * DataSourceFlowBuilder, which rebuilds the data from it.
     */
    private fun buildDataFlow(
        pageId: String,
        blockId: String,
        source: AtomLayoutJSON.Layout.Page.Space.Group.Block.DataSource,
        refreshTrigger: Flow<Set<RuntimeParameter>>
    ): Flow<Result<Cacheable<PointCardBlock.Data>>> =
        if (source.url.isNotEmpty()) {
            // Arguments are positional in the order data source, trigger, start value, transform.
            dataSourceFlowBuilder.build<PointCardBlock.Data>(
                source,
                refreshTrigger,
                { PointCardBlock.Data.Loading },
                { json -> mapToData(pageId, blockId, json) }
            )
        } else {
            // Without a data source URL there is no card data to load
            flowOf(Result.success(Cacheable.valueOf(PointCardBlock.Data.None)))
        }

    /**
     * Reads the first record of the card data: "status" tells maintenance, error, logged-in or
     * not logged-in apart; the other keys fill the matching state.
     */
    private fun mapToData(pageId: String, blockId: String, json: AtomDataJSON): PointCardBlock.Data {
        // An empty items list yields None, so the card shows neither the logged-in nor the
        // not-logged-in state.
        val data = json.items.firstOrNull()?.item ?: return PointCardBlock.Data.None
        // Builds tracking whose label is "<key>.url"; for example "button1.action" reads
        // "button1.action.url", or empty if that key is absent.
        val eventTracking = { key: String ->
            EventAnalytics("Atom:$pageId:$blockId", data["$key.url"].orEmpty(), "link")
        }
        // A missing status or any value other than the four listed gives None. In the "login" case
        // the main action is read from unprefixed keys, and its tracking label comes from
        // "action.url". The barcode type is derived from both the "barcodeType" string and the
        // barcode value itself.
        return when (data["status"]) {
            "maintenance" -> PointCardBlock.Data.Error.Maintenance(data["message"].orEmpty())
            "error" -> PointCardBlock.Data.Error.ServerError(data["message"].orEmpty())
            "login" -> PointCardBlock.Data.Login(
                pointText = data["pointText"].orEmpty(),
                pointUnitText = data["pointUnitText"].orEmpty(),
                barcodeText = data["barcode"].orEmpty(),
                barcodeType = apiStringToCodeType(data["barcodeType"].orEmpty(), data["barcode"].orEmpty()),
                accessoryText1 = data["accessoryText1"].orEmpty(),
                accessoryText2 = data["accessoryText2"].orEmpty(),
                accessoryText3 = data["accessoryText3"].orEmpty(),
                accessoryText4 = data["accessoryText4"].orEmpty(),
                accessoryText5 = data["accessoryText5"].orEmpty(),
                action = actionMapper.mapToAction(data),
                actionEventTracking = eventTracking("action"),
            )
            "nologin" -> PointCardBlock.Data.NoLogin(
                image = imageMapper.mapToImage(data),
                imageAspectRatio = data.getAspectRatio("mainImage.aspectRatio"),
                imageAction = actionMapper.mapToAction(data, "mainImage."),
                imageActionEventTracking = eventTracking("mainImage.action"),
                text = data["mainText"].orEmpty(),
                button1Text = data["button1.text"].orEmpty(),
                button1Action = actionMapper.mapToAction(data, "button1."),
                button1ActionEventTracking = eventTracking("button1.action"),
                button2Text = data["button2.text"].orEmpty(),
                button2Action = actionMapper.mapToAction(data, "button2."),
                button2ActionEventTracking = eventTracking("button2.action"),
            )
            else -> PointCardBlock.Data.None
        }
    }

    companion object {
        /**
         * Item type value that selects the barcode branch.
         */
        private const val ATOM_POINCARD_TYPE_BARCODE = "barcode"
        /**
         * Item type value that selects the QR-code branch.
         */
        private const val ATOM_POINCARD_TYPE_QR_CODE = "qrcode"
    }
}
