/*
 * Injection entry point that Hilt_YLMypageFragment.inject casts its generated component to, once
 * per fragment.
 */
package li.yapp.sdk.features.point1.presentation.view;

public interface YLMypageFragment_GeneratedInjector {
    void injectYLMypageFragment(YLMypageFragment yLMypageFragment);
}
