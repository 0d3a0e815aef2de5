package li.yapp.sdk.features.ecconnect.presentation.viewmodel

/**
 * Fetch raw ids of favorite item.
 */
internal suspend fun YLEcConnectDetailViewModel.getFavoriteIdsAsync() =
    favoriteUseCase.getFavoriteIds()
