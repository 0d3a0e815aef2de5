/*
 * Lets activity-scoped code that is not field-injected fetch the MusicPlayerManager from Hilt's
 * activity component.
 */
package li.yapp.sdk.di

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

import li.yapp.sdk.features.music.presentation.MusicPlayerManager

@EntryPoint
@InstallIn(ActivityComponent::class)
internal interface ActivityEntryPoint {
    // Services
    fun musicPlayerManager(): MusicPlayerManager
}
