package li.yapp.sdk.features.webview.presentation.view

import android.view.View
import kotlinx.coroutines.delay

/**
 * ローディング用のviewを表示する。
 */
internal suspend fun YLCustomDetailFragment.showLoadingViewDelayed() {
    // 待機
    delay(timeMillis = 2000)
    // 2秒後に表示
    loadingView?.visibility = View.VISIBLE
}
