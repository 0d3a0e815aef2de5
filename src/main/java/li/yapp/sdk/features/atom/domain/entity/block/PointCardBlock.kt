/*
 * Models a point card block whose card state reaches it as a flow of Result<Cacheable<Data>>. The
 * block holds its own appearance, the item layout style, the wanted runtime parameters and the
 * builder that produces that flow. Data then lists every state the card can be in, from loading
 * through error to logged in or not.
 */
package li.yapp.sdk.features.atom.domain.entity.block

import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameter
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.block.PointCardBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.PointCardItemAppearance
import li.yapp.sdk.features.atom.domain.entity.element.Image
import li.yapp.sdk.features.point2.domain.value.CodeType

/**
 * ポイントカードブロック。カードの内容はデータソースから非同期に届く
 */
data class PointCardBlock(
    override val id: String,
    override val appearance: PointCardBlockAppearance,
    val itemAppearance: PointCardItemAppearance,
    override val optionalParameters: List<KClass<out RuntimeParameter>>,
    override val dataFlowBuilder: (Flow<Set<RuntimeParameter>>) -> Flow<Result<Cacheable<Data>>>,
) : AsyncDataBlock<Result<Cacheable<PointCardBlock.Data>>> {

    /**
     * Sealed, so a when over Data covers Loading, None, Error, Login and NoLogin. A failure can
     * come either as a failed Result or as a successful Result that holds Data.Error.
     */
    sealed interface Data {
        /**
         * A single shared instance with no payload.
         */
        data object Loading : Data
        /**
         * Distinct from Loading, and likewise a single instance with no payload.
         */
        data object None : Data

        /**
         * Both subtypes expose message, so a view can show it without telling ServerError and
         * Maintenance apart.
         */
        sealed interface Error : Data {
            val message: String

            data class ServerError(override val message: String) : Error
            data class Maintenance(override val message: String) : Error
        }

        /**
         * ログイン済み: ポイントとコード
         */
        data class Login(
            val pointText: String,
            val pointUnitText: String,
            val barcodeText: String,
            val barcodeType: CodeType,
            val accessoryText1: String,
            val accessoryText2: String,
            val accessoryText3: String,
            val accessoryText4: String,
            val accessoryText5: String,
            val action: Action,
            val actionEventTracking: EventAnalytics,
        ) : Data

        /**
         * 未ログイン: 画像、メッセージ、2つのボタン
         */
        data class NoLogin(
            val image: Image,
            val imageAspectRatio: Ratio,
            val imageAction: Action,
            val imageActionEventTracking: EventAnalytics,
            val text: String,
            val button1Text: String,
            val button1Action: Action,
            val button1ActionEventTracking: EventAnalytics,
            val button2Text: String,
            val button2Action: Action,
            val button2ActionEventTracking: EventAnalytics,
        ) : Data
    }
}
