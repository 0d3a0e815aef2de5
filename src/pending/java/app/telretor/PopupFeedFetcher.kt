package app.telretor

import android.net.Uri
import li.yapp.sdk.features.telretor.view.TelreTorPopupLauncher

/**
 * ポップアップのフィードを取得する
 * @param callback 取得するフィードのUri
 * @return ポップアップのフィード
 */
suspend fun TelreTorPopupLauncher.popupFeedFetcher(callback: Uri): Any? {
        // The Uri is passed as its string form; the result type is left untyped for callers to
        // cast.
        return useCase.fetchFeed(callback.toString())
    }
