/*
 * States of fetched data: fresh, cached, initial, or an error holding its throwable.
 */
package li.yapp.sdk.core.domain.entity

sealed class FetchedDataState {

    data object Fresh : FetchedDataState()

    data object Cached : FetchedDataState()

    data object Initial : FetchedDataState()

    data class Error(val throwable: Throwable) : FetchedDataState()
}
