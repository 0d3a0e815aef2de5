/*
 * Defines the events that views send and turns each one into an AtomInterface event through
 * dispatch. Retry becomes a content reload and back becomes Back. Both health-care events become a
 * LinkAction built from the gauge: tapping uses the gauge's own action and tracking, while the
 * transition uses its button's deep link. Each AtomUiEvent leads to at most one AtomInterface
 * event.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.HealthCareBlockViewBlueprint

/**
 * 画面(ブロック)からViewModelへ送るUIイベント
 */
sealed interface AtomUiEvent {
    /**
     * ページの再読み込み
     */
    data object RetryLoading : AtomUiEvent

    /**
     * ひとつ前の画面に戻る
     */
    data object NavigateBack : AtomUiEvent

    /**
     * ヘルスケアのゲージのタップ
     */
    data class TapHealthCareGauge(val gauge: HealthCareBlockViewBlueprint.Item.Gauge) : AtomUiEvent

    /**
     * ヘルスケアの画面への遷移
     */
    data class TransitHealthCare(val gauge: HealthCareBlockViewBlueprint.Item.Gauge) : AtomUiEvent

    /**
     * 同じページの別のスペース・グループへの遷移
     */
    data class NavigateToSpace(
        val sourceViewBlueprint: ViewBlueprint,
        val spaceId: String,
        val groupId: String,
    ) : AtomUiEvent
}

/**
 * Blocks that send [AtomUiEvent]s go through here; each is handed on as the matching
 * [AtomInterface.Event].
 */
fun AtomInterface.dispatch(event: AtomUiEvent) {
    // The when is exhaustive over a sealed interface, so a new AtomUiEvent subtype will not
    // compile until it is handled here. A TransitHealthCare event whose gauge has no button sends
    // nothing.
    when (event) {
        // The two object events carry no data, so each always sends the same AtomInterface event.
        AtomUiEvent.RetryLoading -> event(AtomInterface.Event.ReloadContent)
        AtomUiEvent.NavigateBack -> event(AtomInterface.Event.Back)
        is AtomUiEvent.TapHealthCareGauge ->
            event(AtomInterface.Event.LinkAction(event.gauge.action, event.gauge.actionEventTracking))
        is AtomUiEvent.TransitHealthCare -> event.gauge.button?.let { button ->
            event(AtomInterface.Event.LinkAction(button.deepLink, button.deepLinkEventTracking))
        }
        // No AtomInterface.Event moves between spaces, so this one is not handed on.
        is AtomUiEvent.NavigateToSpace -> Unit
    }
}
