package li.yapp.sdk.features.point1.presentation.view;

import dl.a_2;

import li.yapp.sdk.features.point1.presentation.viewmodel.MyPageTwoViewModel;

import uj.b_2;

/**
 * Sets MyPageTwoViewModel.Factory on the nested YLMypageTwoViewFragment.
 */
public final class YLMypageFragment_YLMypageTwoViewFragment_MembersInjector implements b_2<YLMypageFragment.YLMypageTwoViewFragment> {
  public final a_2<MyPageTwoViewModel.Factory> viewModelFactoryProvider;

  public YLMypageFragment_YLMypageTwoViewFragment_MembersInjector(
      a_2<MyPageTwoViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static b_2<YLMypageFragment.YLMypageTwoViewFragment> create(
      a_2<MyPageTwoViewModel.Factory> viewModelFactoryProvider) {
    return new YLMypageFragment_YLMypageTwoViewFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(YLMypageFragment.YLMypageTwoViewFragment instance) {
    // The provider is resolved on each call, so each injection can assign a different factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(YLMypageFragment.YLMypageTwoViewFragment instance,
      MyPageTwoViewModel.Factory viewModelFactory) {
    // Direct assignment; the field must stay non-final and visible to this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
