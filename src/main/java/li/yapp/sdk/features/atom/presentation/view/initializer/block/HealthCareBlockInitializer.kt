/*
 * Handles a page load for the health care block. Each call with an attached activity asks the use
 * case to fetch new data. Only the first such call also launches a permission check in the
 * activity's lifecycle scope. If permission is granted, the use case gets atomInterface as its
 * load-data executor; if not, it gets null.
 */
package li.yapp.sdk.features.atom.presentation.view.initializer.block

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.PermissionSerialExecutor
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import li.yapp.sdk.features.healthcare.domain.permission.HealthCarePermissionChecker
import li.yapp.sdk.features.healthcare.domain.usecase.HealthCareUseCase

class HealthCareBlockInitializer(
    private val fragment: Fragment,
    permissionManager: PermissionManager,
    private val healthCareUseCase: HealthCareUseCase,
    private val healthCarePermissionChecker: HealthCarePermissionChecker,
    private val permissionSerialExecutor: PermissionSerialExecutor
) : BlockInitializer {

    /**
     * Set by the first call that has an activity; later calls still fetch data but skip the
     * permission check.
     */
    private var loadStarted = false

    init {
        // The checker is set up with the fragment and permission manager at construction, before
        // any checkPermission call.
        healthCarePermissionChecker.setupPermissionChecker(fragment, permissionManager)
    }

    override suspend fun initializeForPageLoading(atomInterface: AtomInterface) {
        // With no attached activity nothing runs, not even the fetch, and loadStarted stays false
        // so a later call can still start the check.
        val activity = fragment.activity ?: return
        healthCareUseCase.fetchNewHealthCareData()

        // 権限確認の処理は一度だけ開始する
        if(loadStarted) { return }
        loadStarted = true
        activity.lifecycleScope.launch {
            val isAccepted = permissionSerialExecutor.execute {
                healthCarePermissionChecker.checkPermission(activity)
            }

            if(!isAccepted) {
                healthCareUseCase.setLoadDataExecutor(null)
                return@launch
            }

            healthCareUseCase.setLoadDataExecutor(atomInterface)
        }
    }

}
