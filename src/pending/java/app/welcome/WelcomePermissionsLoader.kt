/*
 * Chooses which screens to parse: the given list if it is non-empty, otherwise the use case's
 * items, both paired with the use case's permissions.
 */
package app.welcome

import li.yapp.sdk.features.introduction.presentation.viewmodel.WelcomeActivityViewModel

/**
 * 画面リストが空ならユースケースから項目を取得し、権限と合わせて画面を解析する。
 */
suspend fun loadWelcomePermissions(
    screens: List<WelcomeScreenEntity>?,
    model: WelcomeActivityViewModel,
    showAll: Boolean,
) {
    if (!screens.isNullOrEmpty()) {
        val permissions = model.useCase.getPermissions()
        model.parseScreens(screens, permissions, showAll)
    } else {
        // Reached for a null list as well as an empty one.
        val items = model.useCase.getItems()
        val permissions = model.useCase.getPermissions()
        model.parseScreens(items, permissions, showAll)
    }
}
