/*
 * One-method contract through which the Hilt component receives the nested YLMypageTwoViewFragment
 * and sets its injected fields, such as viewModelFactory.
 */
package li.yapp.sdk.features.point1.presentation.view;

/**
 * Implemented by the generated component to fill the injected fields of YLMypageFragment.YLMypageTwoViewFragment.
 */
public interface YLMypageFragment_YLMypageTwoViewFragment_GeneratedInjector {
  void injectYLMypageFragment_YLMypageTwoViewFragment(YLMypageFragment.YLMypageTwoViewFragment yLMypageFragmentYLMypageTwoViewFragment);
}
