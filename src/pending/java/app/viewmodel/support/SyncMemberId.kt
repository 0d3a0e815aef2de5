/*
 * Delegates member id synchronisation to the view model's repository, suspending until it
 * finishes.
 */
package app.viewmodel.support

import li.yapp.sdk.core.presentation.viewmodel.YLMainViewModel

suspend fun YLMainViewModel.syncMemberId() {
    memberIdSyncRepository.updateMemberId()
}
