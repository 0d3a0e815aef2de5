package li.yapp.sdk.features.atom.presentation.viewmodel

import androidx.compose.ui.unit.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint

/**
 * ブロックとViewModelの双方向イベントを処理する
 */
interface AtomInterface : UnidirectionalEvent<AtomInterface.Event>{

    /**
     * Blocks send user actions to the ViewModel through this method; the inherited one-way event
     * stream carries traffic in the other direction.
     */
    fun event(event: Event)
    /**
     * Reports the measured content height and spacing of a space so the ViewModel can lay out
     * around it.
     */
    fun reportSpaceMeasurementResult(contentsHeight: Dp, margin: RectDp, padding: RectDp)

    sealed interface Event {
        /**
         * ページのリロード
         */
        data object ReloadContent: Event
        /**
         * ひとつ前の画面に戻る
         */
        data object Back : Event
        /**
         * リンク
         */
        data class LinkAction(val action: Action, val eventTracking: EventAnalytics) : Event
        /**
         * A tap on an item; the item's blueprint goes along so the analytics of that item can be
         * sent.
         */
        data class Click(val action: Action, val blueprint: ViewBlueprint) : Event
    }
}
