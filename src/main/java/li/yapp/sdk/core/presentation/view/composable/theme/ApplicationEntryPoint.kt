/*
 * Lets code outside constructor injection obtain the singleton component's
 * GetApplicationDesignSettingsUseCase through Hilt's EntryPoints lookup.
 */
package li.yapp.sdk.core.presentation.view.composable.theme

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase

/**
 * What YappliTheme reads from the application's component: the design settings of the layout.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface ApplicationEntryPoint {
    val applicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase
}
