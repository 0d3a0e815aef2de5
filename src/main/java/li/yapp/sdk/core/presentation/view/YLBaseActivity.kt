/*
 * Both selection handlers pass only the entry on to openEntry, which redirects through
 * YLRedirectConfig; subclasses may override either.
 */
package li.yapp.sdk.core.presentation.view

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLLink

/**
 * A legacy screen host that opens the entries its lists and images are tapped on.
 */
abstract class YLBaseActivity : AppCompatActivity() {

    /** An image of the list [link] was tapped: opens its entry. */
    open fun onSelectImage(entry: YLCommonEntry?, link: YLLink, index: Int) {
        openEntry(entry)
    }

    /** A row of the list [link] was tapped: opens its entry. */
    open fun onSelectList(entry: YLCommonEntry?, link: YLLink, index: Int) {
        openEntry(entry)
    }

    private fun openEntry(entry: YLCommonEntry?) {
        // A null entry opens nothing.
        entry ?: return
        // Runs in lifecycleScope, so a redirect still suspended is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            YLRedirectConfig.from(this@YLBaseActivity).entry(entry).suspendRedirect(this@YLBaseActivity)
        }
    }
}
