package li.yapp.sdk.core.presentation.di;

import androidx.fragment.app.Fragment;

import javax.inject.Provider;

import androidx.lifecycle.LifecycleCoroutineScope;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

/**
 * Supplies the fragment's lifecycle coroutine scope by delegating to the module, with a null
 * check.
 */
public final class FragmentComponentModule_ProvideLifecycleScopeFactory implements Factory<LifecycleCoroutineScope> {
  public final Provider<Fragment> fragmentProvider;

  public FragmentComponentModule_ProvideLifecycleScopeFactory(
      Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LifecycleCoroutineScope get() {
    return provideLifecycleScope(fragmentProvider.get());
  }

  public static FragmentComponentModule_ProvideLifecycleScopeFactory create(
      Provider<Fragment> fragmentProvider) {
    return new FragmentComponentModule_ProvideLifecycleScopeFactory(fragmentProvider);
  }

  public static LifecycleCoroutineScope provideLifecycleScope(Fragment fragment) {
    LifecycleCoroutineScope lifecycleScope = FragmentComponentModule.INSTANCE.provideLifecycleScope(fragment);
    // A null return fails here, so consumers never receive a missing scope.
    Preconditions.checkNotNull(lifecycleScope);
    return lifecycleScope;
  }
}
