/*
 * Loading states for health-care data: not started, in progress, failed with an error type, or
 * loaded with the view data to show.
 */
package li.yapp.sdk.features.healthcare.presentation.entity

import li.yapp.sdk.features.healthcare.presentation.viewmodel.ViewData

/**
 * データの読み込み状況と格納領域を定義するクラス
 */
sealed class LoadingState {
    data object Initial : LoadingState()
    data object Loading : LoadingState()
    data class Error(val healthCareErrorType: HealthCareErrorType) : LoadingState()
    data class Loaded(val viewData: ViewData) : LoadingState()
}
