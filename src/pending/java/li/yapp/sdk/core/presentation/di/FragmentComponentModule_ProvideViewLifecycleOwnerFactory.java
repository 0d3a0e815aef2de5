package li.yapp.sdk.core.presentation.di;

import androidx.fragment.app.Fragment;

import javax.inject.Provider;

import androidx.lifecycle.LifecycleOwner;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

/**
 * Supplies the view LifecycleOwner, which is separate from the fragment's own lifecycle owner.
 */
public final class FragmentComponentModule_ProvideViewLifecycleOwnerFactory implements Factory<LifecycleOwner> {
  public final Provider<Fragment> fragmentProvider;

  public FragmentComponentModule_ProvideViewLifecycleOwnerFactory(
      Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LifecycleOwner get() {
    return provideViewLifecycleOwner(fragmentProvider.get());
  }

  public static FragmentComponentModule_ProvideViewLifecycleOwnerFactory create(
      Provider<Fragment> fragmentProvider) {
    return new FragmentComponentModule_ProvideViewLifecycleOwnerFactory(fragmentProvider);
  }

  public static LifecycleOwner provideViewLifecycleOwner(Fragment fragment) {
    LifecycleOwner viewLifecycleOwner = FragmentComponentModule.INSTANCE.provideViewLifecycleOwner(fragment);
    // A null return fails here, so dependents never receive a missing view lifecycle owner.
    Preconditions.checkNotNull(viewLifecycleOwner);
    return viewLifecycleOwner;
  }
}
