package li.yapp.sdk.core.presentation.di;

import androidx.fragment.app.Fragment;

import javax.inject.Provider;

import androidx.lifecycle.LifecycleOwner;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

/**
 * Supplies the fragment's LifecycleOwner by delegating to the module and rejecting a null result.
 */
public final class FragmentComponentModule_ProvideLifeCycleOwnerFactory implements Factory<LifecycleOwner> {
  public final Provider<Fragment> fragmentProvider;

  public FragmentComponentModule_ProvideLifeCycleOwnerFactory(
      Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LifecycleOwner get() {
    return provideLifeCycleOwner(fragmentProvider.get());
  }

  public static FragmentComponentModule_ProvideLifeCycleOwnerFactory create(
      Provider<Fragment> fragmentProvider) {
    return new FragmentComponentModule_ProvideLifeCycleOwnerFactory(fragmentProvider);
  }

  public static LifecycleOwner provideLifeCycleOwner(Fragment fragment) {
    LifecycleOwner lifecycleOwner = FragmentComponentModule.INSTANCE.provideLifeCycleOwner(fragment);
    // A null return fails here, at the point of provision, instead of being handed to dependents.
    Preconditions.checkNotNull(lifecycleOwner);
    return lifecycleOwner;
  }
}
