package li.yapp.sdk.core.presentation.di;

import androidx.fragment.app.Fragment;

import javax.inject.Provider;

import androidx.lifecycle.LifecycleCoroutineScope;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

/**
 * Supplies the coroutine scope tied to the view lifecycle, distinct from the fragment's own scope.
 */
public final class FragmentComponentModule_ProvideViewLifecycleScopeFactory implements Factory<LifecycleCoroutineScope> {
  public final Provider<Fragment> fragmentProvider;

  public FragmentComponentModule_ProvideViewLifecycleScopeFactory(
      Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LifecycleCoroutineScope get() {
    return provideViewLifecycleScope(fragmentProvider.get());
  }

  public static FragmentComponentModule_ProvideViewLifecycleScopeFactory create(
      Provider<Fragment> fragmentProvider) {
    return new FragmentComponentModule_ProvideViewLifecycleScopeFactory(fragmentProvider);
  }

  public static LifecycleCoroutineScope provideViewLifecycleScope(Fragment fragment) {
    LifecycleCoroutineScope viewLifecycleScope = FragmentComponentModule.INSTANCE.provideViewLifecycleScope(fragment);
    // A null return fails here, so a missing view lifecycle scope is never handed to dependents.
    Preconditions.checkNotNull(viewLifecycleScope);
    return viewLifecycleScope;
  }
}
