package li.yapp.sdk.features.ecconnect.presentation.viewmodel

/**
 * Fetch detail of item with given id.
 */
internal suspend fun YLEcConnectDetailViewModel.getProductDetailAsync(productId: String) =
    detailUseCase.getProductDetail(
        accountId = accountId,
        shopId = shopId,
        productId = productId,
        owner = this,
    )
