/*
 * Loading carries a progress number, Error carries the failure, and Loaded marks the end.
 */
package li.yapp.sdk.features.ebook.domain.entity

/**
 * 本のロード状況
 */
sealed class BookLoadingState {
    data class Loading(val progress: Int) : BookLoadingState()
    /**
     * message defaults to the throwable's localized message, which may be null.
     */
    data class Error(val throwable: Throwable, val message: String? = throwable.localizedMessage): BookLoadingState()
    data object Loaded : BookLoadingState()
}
