/*
 * Dagger module that derives two coroutine scopes and two lifecycle owners from the injected
 * Fragment, each bound under its own qualifier, to keep the fragment's lifecycle apart from its
 * view lifecycle.
 */
package li.yapp.sdk.core.presentation.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import dagger.Module
import dagger.Provides

/**
 * Fragment スコープで提供するべき Dependency を注入する Module
 */
@Module
internal object FragmentComponentModule {

  @FragmentLifecycleScope
  @Provides
  fun provideLifecycleScope(fragment: Fragment): LifecycleCoroutineScope =
    fragment.lifecycleScope

  /**
   * viewLifecycleOwner throws while the fragment has no view, so this binding can only be resolved
   * between onCreateView and onDestroyView.
   */
  @FragmentViewLifecycleScope
  @Provides
  fun provideViewLifecycleScope(fragment: Fragment): LifecycleCoroutineScope =
    fragment.viewLifecycleOwner.lifecycleScope

  @FragmentLifecycleOwner
  @Provides
  fun provideLifeCycleOwner(fragment: Fragment): LifecycleOwner = fragment

  @FragmentViewLifecycleOwner
  @Provides
  fun provideViewLifecycleOwner(fragment: Fragment): LifecycleOwner = fragment.viewLifecycleOwner
}
