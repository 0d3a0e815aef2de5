/*
 * Each cache-error event from the book fragment's view model shows an alert dialog. The dialog has
 * a single OK button that sends a back press to the activity.
 */
package app.callbacks

import li.yapp.sdk.R
import li.yapp.sdk.features.ebook.presentation.view.YLBookFragment

class CacheErrorCollector(private val fragment: YLBookFragment) {
    suspend fun collect() {
        fragment.viewModel.showCacheError.collect {
            // The context is read again for each event, so requireContext throws if an event
            // arrives while the fragment is detached.
            val context = fragment.requireContext()
            buildAlertMessageDialog {
                message = context.getString(R.string.error_book_cache)
                positiveAction {
                    this.label = context.getString(android.R.string.ok)
                    // When the activity or its dispatcher is null, the null-aware calls make OK do
                    // nothing.
                    this.callback = {
                        fragment.activity?.onBackPressedDispatcher?.onBackPressed()
                    }
                }
            }.showAllowingStateLoss(
                fragment.childFragmentManager,
                YLBookFragment.TAG_ERROR_ALERT_DIALOG_FRAGMENT
            )
        }
    }
}
