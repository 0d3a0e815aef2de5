/*
 * Fills YLHomeFragment's viewModelFactory field with a HomeViewModel.Factory taken from a provider
 * when the fragment is injected.
 */
package li.yapp.sdk.features.animationlayout.presentation.view;

import javax.inject.Provider;

import li.yapp.sdk.features.animationlayout.presentation.viewmodel.HomeViewModel;

import dagger.MembersInjector;

public final class YLHomeFragment_MembersInjector implements MembersInjector<YLHomeFragment> {
  public final Provider<HomeViewModel.Factory> viewModelFactoryProvider;

  public YLHomeFragment_MembersInjector(Provider<HomeViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<YLHomeFragment> create(
      Provider<HomeViewModel.Factory> viewModelFactoryProvider) {
    return new YLHomeFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(YLHomeFragment instance) {
    // The provider is asked on every injection, so each fragment instance gets whatever factory
    // the provider returns at that time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(YLHomeFragment instance,
      HomeViewModel.Factory viewModelFactory) {
    // Writes the field directly, so viewModelFactory must stay non-private and reachable from this
    // package.
    instance.viewModelFactory = viewModelFactory;
  }
}
