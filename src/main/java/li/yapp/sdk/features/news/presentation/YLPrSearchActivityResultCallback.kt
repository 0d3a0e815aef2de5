/*
 * Handles a finished activity result by reading a Uri through
 * YLPrSearchActivity.parseActivityResult and passing it to redirectSearchResult.
 */
package li.yapp.sdk.features.news.presentation

import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResult
import app.news.search.redirectSearchResult
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.util.AnywhereActivityResultCallback
import li.yapp.sdk.di.ApplicationCoroutineScope
import li.yapp.sdk.features.news.presentation.view.YLPrSearchActivity

class YLPrSearchActivityResultCallback @Inject constructor(
    private val router: Router,
    @ApplicationCoroutineScope private val coroutineScope: CoroutineScope,
) : AnywhereActivityResultCallback {

    override fun onActivityResult(receivedActivity: Activity, result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // Canceled results, missing data and Uri.EMPTY are all dropped without any redirect.
            result.data?.let { YLPrSearchActivity.parseActivityResult(it) }
                ?.takeIf { it != Uri.EMPTY }
                ?.let { uri ->
                    coroutineScope.launch {
                        // The redirect runs in the injected application-wide scope, not in a scope
                        // owned by receivedActivity.
                        redirectSearchResult(
                            router,
                            receivedActivity,
                            uri,
                        )
                    }
                }
        }
    }
}
