package li.yapp.sdk.features.ecconnect.presentation.viewmodel

import li.yapp.sdk.features.ecconnect.domain.entity.appearance.DetailViewAppearance

/**
 * Fetch appearance for detail screen, reusing the cached one when present.
 */
internal suspend fun YLEcConnectDetailViewModel.getAppearanceAsync(): Result<DetailViewAppearance> {
    // A cached appearance skips the use case call, so its value never refreshes once cached.
    cachedDetailView?.let { return Result.success(it) }
    return appearanceUseCase.get(
        shopId, accountId
    ).map { it.detailView }
}
