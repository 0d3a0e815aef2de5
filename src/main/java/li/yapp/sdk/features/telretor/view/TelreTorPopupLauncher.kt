/*
 * Fetches a bio feed on the IO dispatcher and, on success, shows it in a YLTelreTorDialog. Any
 * dialog already registered under the same tag is removed first. The dialog is shown only when no
 * fragment is given or the given fragment is still added. Failures are logged and returned in the
 * Result.
 */
package li.yapp.sdk.features.telretor.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import android.net.Uri
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.yapp.sdk.features.telretor.domain.usecase.TelreTorPopupUseCase
import li.yapp.sdk.features.telretor.view.dialog.YLTelreTorDialog
import li.yapp.sdk.model.gson.fragmented.YLBioJSON

class TelreTorPopupLauncher(
    private val telreTorPopupUseCase: TelreTorPopupUseCase
) {
    companion object {}

    /**
     * After withContext returns, the map block runs back on the caller's context, so the fragment
     * work happens there, not on IO.
     */
    suspend fun execute(activity: FragmentActivity, currentFragment: Fragment?, apiUri: Uri): Result<Unit> =
        //Feed情報を取得
        withContext(Dispatchers.IO) { telreTorPopupUseCase.fetchFeed(apiUri.toString()) }.map { cacheable ->
            val feed: YLBioJSON.Feed = cacheable.get()

            // A null fragment means there is no host to check, so the dialog is still shown.
            if (currentFragment == null || currentFragment.isAdded) {
                // DialogFragmentの作成
                val newFragment = YLTelreTorDialog.newInstance(feed)

                // FragmentManagerを取得
                val fragmentManager = activity.supportFragmentManager

                // dialog名の設定
                val dialogTag = "bio-callback-dialog"

                // 既に同じ名前でdialogが登録されている場合は削除
                fragmentManager.findFragmentByTag(dialogTag)?.let { existingDialog ->
                    fragmentManager.beginTransaction().remove(existingDialog).commit()
                }

                // FragmentManagerにdialogを追加
                newFragment.show(fragmentManager, dialogTag)
            }
        }.onFailure { Log.e(TelreTorPopupLauncher::class.java.simpleName, "[execute] e.message=${it.message}", it) }
}
