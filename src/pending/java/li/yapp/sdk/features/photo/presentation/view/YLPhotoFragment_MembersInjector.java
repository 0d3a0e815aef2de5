package li.yapp.sdk.features.photo.presentation.view;

import dl.a_2;

import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoViewModel;

import uj.b_2;

/**
 * Sets the view model factory field on a YLPhotoFragment after the fragment is created.
 */
public final class YLPhotoFragment_MembersInjector implements b_2<YLPhotoFragment> {
  public final a_2<YLPhotoViewModel.Factory> viewModelFactoryProvider;

  public YLPhotoFragment_MembersInjector(
      a_2<YLPhotoViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static b_2<YLPhotoFragment> create(
      a_2<YLPhotoViewModel.Factory> viewModelFactoryProvider) {
    return new YLPhotoFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(YLPhotoFragment instance) {
    // The provider is asked on every call, so repeated injection may assign a new factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(YLPhotoFragment instance,
      YLPhotoViewModel.Factory viewModelFactory) {
    // Direct field write; the field must be non-final and reachable from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
