/*
 * Holds small actions for the home fragment. Retry hides the error view before reloading the data.
 * Back forwards to the activity's back-press dispatcher and does nothing when the fragment has no
 * activity. The view model extras are built from the tab link so that the Hilt factory receives
 * its path and query values.
 */
package animationlayout.home

import android.net.Uri
import androidx.lifecycle.viewmodel.CreationExtras
import dagger.hilt.android.lifecycle.withCreationCallback
import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFragment
import li.yapp.sdk.features.animationlayout.presentation.viewmodel.HomeViewModel

fun retryHome(fragment: YLHomeFragment) {
    fragment.hideErrorView()
    fragment.reloadData()
}

fun navigateBackFromHome(fragment: YLHomeFragment) {
    fragment.activity?.onBackPressedDispatcher?.onBackPressed()
}

// Creation extras carrying the tab link's last path segment, "id" and "sku" for the view model factory.
fun homeViewModelCreationExtras(fragment: YLHomeFragment): CreationExtras {
    val uri = Uri.parse(fragment.tabbarLink.href)
    // A missing path segment or query parameter becomes an empty string rather than null.
    val lastPathSegment = uri.lastPathSegment ?: ""
    val id = uri.getQueryParameter("id") ?: ""
    val sku = uri.getQueryParameter("sku") ?: ""
    return fragment.defaultViewModelCreationExtras
        .withCreationCallback<HomeViewModel.Factory> { factory ->
            factory.create(lastPathSegment, id, sku)
        }
}
