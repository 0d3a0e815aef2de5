/*
 * Turns an integer action code into one of five operations on the photo asset fragment when invoke
 * runs. The operations are reading the start index, building view-model creation extras from the
 * tab bar link, retrying after an error, going back, and reloading through the view model.
 */
package app.photo

import android.net.Uri
import dagger.hilt.android.lifecycle.withCreationCallback
import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.features.photo.presentation.view.YLPhotoAssetFragment
import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoDetailViewModel

class PhotoAssetAction(private val fragment: YLPhotoAssetFragment, private val action: Int): Function0<Any> {
    override fun invoke(): Any = when (action) {
        // The "index" argument wins when present. Otherwise the tab bar link's URI fragment is
        // parsed, so a link ending in #3 gives 3, no fragment gives 0, and a non-numeric fragment
        // makes toInt throw.
        0 -> fragment.run {
            if (arguments?.containsKey("index") == true) {
                arguments?.getInt("index") ?: 0
            } else {
                Uri.parse(tabbarLink.href).fragment?.toInt() ?: 0
            }
        }
        1 -> fragment.run {
            val uri = Uri.parse(this.tabbarLink.href)
            val lastPathSegment = uri.lastPathSegment ?: ""
            val queryParameter = uri.getQueryParameter("id") ?: ""
            defaultViewModelCreationExtras.withCreationCallback<YLPhotoDetailViewModel.Factory> { factory ->
                factory.create(lastPathSegment, queryParameter)
            }
        }
        2 -> fragment.run {
            hideErrorView()
            reloadData()
        }
        3 -> fragment.run {
            activity?.onBackPressedDispatcher?.onBackPressed()
            // Unit is returned explicitly because the safe-call chain yields a nullable value,
            // while invoke must return non-null Any.
            Unit
        }
        else -> fragment.viewModel.reloadData()
    }
}
