/*
 * Carries a health care block to the view as one flow of Item states. Because item is a Flow, one
 * blueprint can present a series of states over time. Gauge brings the whole step display. It is
 * built from small wrappers, and each wrapper pairs a part of HealthCareItemAppearance with its
 * strings.
 */
package li.yapp.sdk.features.atom.presentation.entity.block

import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.ErrorAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HealthCareItemAppearance

/**
 * ヘルスケアブロックのBlueprint。アイテムはデータの取得に合わせて Loading から Gauge か Error に変わる
 */
data class HealthCareBlockViewBlueprint(
    val item: Flow<Item>,
) : BlockViewBlueprint {

    /**
     * Sealed, so a when over Item covers Loading, Error and Gauge. HealthConnectStatus is nested
     * here but is not an Item.
     */
    sealed interface Item {
        /**
         * 読み込み中
         */
        data object Loading : Item

        /**
         * 読み込み失敗
         */
        data class Error(
            val appearance: ErrorAppearance,
            val message: String,
        ) : Item

        /**
         * 歩数ゲージ
         */
        data class Gauge(
            val blockId: String,
            val background: Background,
            val backgroundImageAlignment: VerticalAlignment,
            val border: Border,
            val margin: RectDp,
            val padding: RectDp,
            val cornerRadius: Dp,
            val elevation: Dp,
            val healthConnectStatus: HealthConnectStatus,
            val text: Text,
            val currentSteps: CurrentSteps,
            val graph: Graph,
            val targetSteps: TargetSteps,
            val description: Text,
            val button: Button?,
            val action: Action,
            val actionEventTracking: EventAnalytics,
        ) : Item

        /**
         * ヘルスコネクトの利用可否と権限の状態
         */
        enum class HealthConnectStatus {
            Available,
            PermissionRequired,
            Unavailable,
        }
    }

    /**
     * Pairs a text style with the string it styles. Inside this class, Text means this wrapper,
     * not the appearance Text.
     */
    data class Text(
        val appearance: HealthCareItemAppearance.Text,
        val text: String,
    )

    /**
     * The step count and its unit arrive as two separate strings, not as a number.
     */
    data class CurrentSteps(
        val appearance: HealthCareItemAppearance.CurrentSteps,
        val currentSteps: String,
        val currentStepUnit: String,
    )

    /**
     * Sealed, with Gauge as its only kind. Graph.Gauge is not Item.Gauge, which contains it.
     */
    sealed interface Graph {
        /**
         * progressRate は 0.0〜1.0
         */
        data class Gauge(
            val appearance: HealthCareItemAppearance.Gauge,
            val startLabel: String,
            val endLabel: String,
            val progressRate: Float,
        ) : Graph
    }

    /**
     * Caption and value are both Text wrappers, each with its own style.
     */
    data class TargetSteps(
        val appearance: HealthCareItemAppearance.TargetSteps,
        val caption: Text,
        val value: Text,
    )

    /**
     * Item.Gauge holds the button as nullable, so views must handle its absence.
     */
    data class Button(
        val appearance: HealthCareItemAppearance.Button,
        val text: String,
        val deepLink: Action,
        val deepLinkEventTracking: EventAnalytics,
    )
}
