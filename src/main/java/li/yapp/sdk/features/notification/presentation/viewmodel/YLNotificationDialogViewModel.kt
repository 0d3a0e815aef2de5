/*
 * Keeps the notification the dialog was opened for and turns each tap into a State value that the
 * fragment observes. Factory passes the item into the constructor, which the default factory
 * cannot supply.
 */
package li.yapp.sdk.features.notification.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import li.yapp.sdk.features.notification.domain.entity.NotificationItem

/**
 * 通知ダイアログの ViewModel
 *
 * タップの結果を [state] で画面に伝える。画面を閉じる処理・遷移は Fragment が行う。
 */
class YLNotificationDialogViewModel(
    val notificationItem: NotificationItem,
) : ViewModel() {

    enum class State {
        /** ダイアログを閉じる (キャンセル扱い) */
        Cancel,

        /** 通知のリンク先へ遷移する */
        Redirect,
    }

    /**
     * Has no initial value. Every tap sets a value again, so observers are notified even when the
     * same button is tapped twice.
     */
    private val mutableState = MutableLiveData<State>()

    /**
     * 何も操作されていない間は null
     */
    val state: LiveData<State> = mutableState

    fun onClickContent() {
        mutableState.value = State.Redirect
    }

    fun onClickCloseButton() {
        mutableState.value = State.Cancel
    }

    class Factory(
        private val notificationItem: NotificationItem,
    ) : ViewModelProvider.Factory {
        /**
         * Ignores modelClass and always builds this view model. The cast is unchecked.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return YLNotificationDialogViewModel(notificationItem) as T
        }
    }
}
