/*
 * Shows a short refresh-failure snackbar on the fragment's view for each true that
 * reloadSnackBarError emits; false values are ignored.
 */
package favorite.view

import com.google.android.material.snackbar.Snackbar
import li.yapp.sdk.R
import li.yapp.sdk.features.favorite.presentation.view.YLFavoriteFragment

public suspend fun reloadSnackBarCollector(fragment: YLFavoriteFragment) {
    fragment.viewModel.reloadSnackBarError
            .collect {
                when (it) {
                    // This return only skips the current value; collection goes on.
                    false -> return@collect
                    true -> Snackbar.make(fragment.requireView(), R.string.failed_to_refresh_favorite, Snackbar.LENGTH_SHORT).show()
                }
            }
}
