package li.yapp.sdk.features.websearch.presentation

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.util.AnywhereActivityResultCallback
import li.yapp.sdk.core.presentation.view.NavigationActivity
import li.yapp.sdk.features.websearch.presentation.view.WebSearchResultFragment

/**
 * Web検索の入力画面からのコールバック
 */
class WebSearchInputResultCallback : AnywhereActivityResultCallback {

    /**
     * The result is handled only when the receiving activity is a NavigationActivity. For any
     * other activity it is silently dropped.
     */
    override fun onActivityResult(receivedActivity: Activity, result: ActivityResult) {
        val activity = receivedActivity as? NavigationActivity?
        activity?.lifecycleScope?.launch {
            // This runs inside the activity's lifecycleScope, so the handling is cancelled if that
            // activity is destroyed first.
            receivedActivity.handleActivityResult(result)
        }
    }

    /**
     * A search made in the modal input screen comes back as RESULT_OK with the result screen's
     * arguments as extras, and its results are pushed onto the activity's navigation; a closed
     * screen opens nothing.
     */
    private fun Activity.handleActivityResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        val arguments = result.data?.extras ?: return
        (this as? NavigationActivity)?.pushFragment(WebSearchResultFragment.newInstance(arguments))
    }
}
