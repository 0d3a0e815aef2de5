/*
 * Models loading of book data of type T as Loading with progress starting at 0, Loaded with data,
 * or Error.
 */
package li.yapp.sdk.features.ebook.domain.entity

import li.yapp.sdk.core.presentation.view.model.ErrorType

sealed class BookDataLoadingState<T> {

    data class Loading<T>(
        val progress: Int = 0
    ) : BookDataLoadingState<T>()

    data class Loaded<T>(
        val data: T,
        val cacheErrorType: ErrorType? = null,
    ) : BookDataLoadingState<T>()

    data class Error<T>(
        val throwable: Throwable,
        val message: String? = throwable.localizedMessage
    ) : BookDataLoadingState<T>()
}
