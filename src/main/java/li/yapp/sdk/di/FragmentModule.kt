/*
 * Gives each fragment-component injection a new PermissionManager tied to the fragment and its
 * lifecycle. The activity is looked up later with requireActivity, which throws if the fragment is
 * detached.
 */
package li.yapp.sdk.di

import androidx.fragment.app.Fragment

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

import li.yapp.sdk.core.presentation.PermissionManager

@Module
@InstallIn(FragmentComponent::class)
class FragmentModule {
    @Provides
    fun permissionManager(
        fragment: Fragment
    ): PermissionManager = PermissionManager(
        fragment,
        fragment.lifecycle,
        { fragment.requireActivity() }
    )
}
