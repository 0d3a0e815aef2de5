package li.yapp.sdk.features.telretor.view.dialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.event.YLCloseTelreTorDialogEvent

/**
 * ポップアップ(TelreTor)ダイアログの操作を仲介する
 *
 * ダイアログ内のアクションが済んだら、ダイアログを閉じるよう購読側に知らせる。
 * 呼び出し側は runBlocking で呼ぶため、どの関数も待たずに戻る。
 */
internal object TelreTorActionRepository {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** true: ダイアログを閉じる / false: 開いたままにする */
    private val actions = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    /**
     * ダイアログが閉じたことを記録する (閉じたことを待っている画面へ通知する)
     */
    suspend fun closeDialog() {
        scope.launch {
            EventSingleton.closedTelreTorDialog.produceEvent(YLCloseTelreTorDialogEvent(false))
        }
    }

    /**
     * アクションの結果を受け取る。引数はダイアログを閉じるかどうか
     */
    suspend fun collectClicked(onClicked: suspend (shouldDismiss: Boolean) -> Unit) {
        actions.collect { onClicked(it) }
    }

    /**
     * 遷移するアクションを実行した: ダイアログを閉じる
     */
    suspend fun runActionWithDismiss() {
        actions.tryEmit(true)
    }

    /**
     * 遷移しないアクションを実行した: 閉じたものとみなしてダイアログを閉じる
     */
    suspend fun runInJobThenDismiss() {
        actions.tryEmit(true)
    }
}
