/*
 * Models the stages of a countdown as a closed set of states. The three timed states each carry a
 * remaining second count and expose it as days, hours, minutes and seconds through a RemainingTime
 * that is built anew on every read.
 */
package li.yapp.sdk.features.coupon.domain

/**
 * カウントダウンの状態
 *
 * OnStarted で始まり、1秒ごとに InProgress (または Tick) で残り秒数を伝え、0 秒を過ぎたら Completed。
 */
sealed class CountdownState {
    /** 開始した。remainSeconds は開始時の残り秒数 */
    data class OnStarted(val remainSeconds: Int) : CountdownState() {
        val remainingTime: RemainingTime
            get() = RemainingTime(remainSeconds)
    }

    /** カウントダウン中 */
    data class InProgress(val remainSeconds: Int) : CountdownState() {
        val remainingTime: RemainingTime
            get() = RemainingTime(remainSeconds)
    }

    /** 1秒経過した */
    data class Tick(val remainSeconds: Int) : CountdownState() {
        val remainingTime: RemainingTime
            get() = RemainingTime(remainSeconds)
    }

    /** 0 秒になった */
    data object Completed : CountdownState()
}
