/*
 * Suspends while collecting dialog-closed events from the shared event stream, for as long as the
 * calling coroutine keeps running.
 */
package app.weldetor

import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.features.weldetor.presentation.view.YLWeldetorFragment

suspend fun observeClosedDialogCoroutine(fragment: YLWeldetorFragment) {
    EventSingleton.closedTelreTorDialog.events.collect {
        // 閉じたらリダイレクト済みを解除し、更新が要るときは次の待ちダイアログへ進む
        fragment.redirected = false
        if (it.needsRefresh) {
            fragment.advanceWaitDialog()
        }
    }
}
