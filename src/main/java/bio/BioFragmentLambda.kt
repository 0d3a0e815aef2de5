/*
 * Acts as a zero-argument function whose step, fixed at construction, picks one fragment action.
 * Step 0 builds the bio ViewModel, step 1 builds the list adapter, steps 2 and 3 reload data, and
 * any other step forwards a back press. Steps 0 and 1 return null when the fragment has no
 * activity or context, and the other steps return Unit.
 */
package bio

import androidx.lifecycle.ViewModelProvider
import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.features.telretor.YLBioFragment
import li.yapp.sdk.features.telretor.YLBioRepository
import li.yapp.sdk.features.telretor.YLBioUseCase
import li.yapp.sdk.features.telretor.YLBioViewModel
import li.yapp.sdk.features.telretor.view.YLBioAdapter

// BioFragmentLambda: 各lambdaの実処理をここで担う
class BioFragmentLambda(
    private val fragment: YLBioFragment,
    private val step: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (step) {
            0 -> {
                // Activity/Application があれば Factory 経由で ViewModel を取得する
                val application = fragment.activity?.application
                // Checking the application first means a detached fragment yields null instead of
                // a half-built repository and use case.
                if (application != null) {
                    val repository = YLBioRepository(fragment.remoteDataSource)
                    val useCase = YLBioUseCase(application, repository, fragment.searchBarHistoryRepository)
                    val factory = YLBioViewModel.Factory(application, useCase, fragment.activationManager)
                    // The provider is keyed on the fragment's own store, so repeated step-0 calls
                    // return the same YLBioViewModel while that store lives.
                    ViewModelProvider(
                        fragment.viewModelStore,
                        factory,
                        fragment.defaultViewModelCreationExtras
                    )[YLBioViewModel::class]
                } else {
                    null
                }
            }
            1 -> {
                val context = fragment.context
                if (context != null) YLBioAdapter(context, fragment.exoPlayerInstancePool, fragment) else null
            }
            2 -> {
                fragment.reloadData()
                Unit
            }
            3 -> {
                // The error view is hidden before the reload so the new load starts with no stale
                // error shown.
                fragment.hideErrorView()
                fragment.reloadData()
                Unit
            }
            else -> {
                // Negative steps and steps above 3 land here; with no activity, the safe-call
                // chain does nothing.
                fragment.activity?.onBackPressedDispatcher?.onBackPressed()
                Unit
            }
        }
    }
}
