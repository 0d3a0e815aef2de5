/*
 * Gives each activity-component injection a new PermissionManager, built from the host
 * FragmentActivity, its lifecycle, and a lambda that returns that same activity.
 */
package li.yapp.sdk.di

import androidx.fragment.app.FragmentActivity

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

import li.yapp.sdk.core.presentation.PermissionManager

@Module
@InstallIn(ActivityComponent::class)
class ActivityModule {
    @Provides
    fun permissionManager(
        activity: FragmentActivity
    ): PermissionManager =
        PermissionManager(
            activity,
            activity.lifecycle,
            { activity }
        )
}
