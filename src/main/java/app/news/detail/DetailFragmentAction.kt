/*
 * Exposes three operations on one detail fragment as a no-argument function object, picked by an
 * integer code fixed at construction, so the code can be passed anywhere a plain lambda is
 * expected. Each call to invoke runs the chosen branch again, and the result type is Any? because
 * the branches return different values.
 */
package app.news.detail

import androidx.lifecycle.ViewModelProvider

import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.features.news.data.YLPrDetailRemoteDataSource
import li.yapp.sdk.features.news.data.YLPrDetailRepository
import li.yapp.sdk.features.news.domain.usecase.YLPrDetailUseCase
import li.yapp.sdk.features.news.presentation.view.YLPrDetailFragment
import li.yapp.sdk.features.news.presentation.viewmodel.YLPrDetailViewModel

// 0: creates the detail view model, 1: retries loading, otherwise: navigates back
internal class DetailFragmentAction(
    private val fragment: YLPrDetailFragment,
    private val action: Int
): () -> Any? {
    override fun invoke(): Any? = when(action) {
        // Yields null when the fragment has no activity. Otherwise it builds remote data source,
        // repository, use case and factory, and ViewModelProvider returns the instance already
        // held in the fragment's store if one exists.
        0 -> fragment.activity?.application?.let { application ->
            ViewModelProvider(
                store = fragment.viewModelStore,
                factory = YLPrDetailViewModel.Factory(
                    useCase = YLPrDetailUseCase(
                        context = application,
                        repository = YLPrDetailRepository(
                            dataSource = YLPrDetailRemoteDataSource(yLNewsService = fragment.service)
                        ),
                        searchBarHistoryRepository = fragment.searchBarHistoryRepository
                    )
                ),
                defaultCreationExtras = fragment.defaultViewModelCreationExtras
            )[YLPrDetailViewModel::class.java]
        }
        1 -> {
            // Clears the error view before reloading so the retry does not run behind a stale
            // error screen.
            fragment.hideErrorView()
            fragment.reloadData()
        }
        else -> {
            fragment.activity?.onBackPressedDispatcher?.onBackPressed()
            // Gives this branch a definite Unit result even when the safe-call chain
            // short-circuits on a missing activity.
            Unit
        }
    }
}
