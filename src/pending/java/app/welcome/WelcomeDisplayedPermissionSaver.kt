/*
 * Passes the displayed permissions to the view model's welcome use case to be recorded.
 */
package app.welcome

import li.yapp.sdk.features.introduction.presentation.viewmodel.WelcomeWebViewModel

/**
 * 表示済みの権限を保存する。
 */
suspend fun saveDisplayedPermissions(
    model: WelcomeWebViewModel,
    displayedPermissions: ArrayList<WelcomeScreenEntity.Permission>,
) {
    model.welcomeUseCase.addDisplayedPermission(displayedPermissions)
}
