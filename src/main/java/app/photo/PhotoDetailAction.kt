/*
 * Turns an integer action code into an operation on the photo detail fragment. These are creation
 * extras for its view model, retrying after an error, back navigation, or a plain reload for any
 * other code.
 */
package app.photo

import android.net.Uri
import dagger.hilt.android.lifecycle.withCreationCallback
import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.features.photo.presentation.view.YLPhotoDetailFragment
import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoDetailViewModel
import java.security.InvalidParameterException

class PhotoDetailAction(private val fragment: YLPhotoDetailFragment, private val action: Int): Function0<Any> {
    override fun invoke(): Any = when (action) {
        0 -> fragment.run {
            val uri = Uri.parse(this.tabbarLink.href)
            // A link with no last path segment or no id query parameter throws
            // InvalidParameterException rather than passing empty strings. A path ending in abc
            // with id=5 yields the factory arguments abc and 5.
            val lastPathSegment = uri.lastPathSegment ?: throw InvalidParameterException()
            val queryParameter = uri.getQueryParameter("id") ?: throw InvalidParameterException()
            defaultViewModelCreationExtras.withCreationCallback<YLPhotoDetailViewModel.Factory> { factory ->
                factory.create(lastPathSegment, queryParameter)
            }
        }
        1 -> fragment.run {
            hideErrorView()
            reloadData()
        }
        2 -> fragment.run {
            activity?.onBackPressedDispatcher?.onBackPressed()
            Unit
        }
        else -> fragment.reloadData()
    }
}
