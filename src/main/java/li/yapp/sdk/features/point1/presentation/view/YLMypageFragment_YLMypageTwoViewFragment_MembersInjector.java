/*
 * Fills the viewModelFactory field of the my-page two-view fragment with a factory taken from a
 * provider. injectMembers pulls one factory per call and hands it to the static
 * injectViewModelFactory. That method is public and static, so a caller that already holds a
 * factory can skip the provider; the field is written as given, with no null check.
 */
package li.yapp.sdk.features.point1.presentation.view;

import javax.inject.Provider;

import li.yapp.sdk.features.point1.presentation.viewmodel.MyPageTwoViewModel;

import dagger.MembersInjector;

public final class YLMypageFragment_YLMypageTwoViewFragment_MembersInjector implements MembersInjector<YLMypageFragment.YLMypageTwoViewFragment> {
  public final Provider<MyPageTwoViewModel.Factory> viewModelFactoryProvider;

  public YLMypageFragment_YLMypageTwoViewFragment_MembersInjector(
      Provider<MyPageTwoViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<YLMypageFragment.YLMypageTwoViewFragment> create(
      Provider<MyPageTwoViewModel.Factory> viewModelFactoryProvider) {
    return new YLMypageFragment_YLMypageTwoViewFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(YLMypageFragment.YLMypageTwoViewFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(YLMypageFragment.YLMypageTwoViewFragment instance,
      MyPageTwoViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
