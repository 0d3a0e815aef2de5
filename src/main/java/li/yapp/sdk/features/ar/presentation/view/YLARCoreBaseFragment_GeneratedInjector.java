/*
 * Hilt_YLARCoreBaseFragment.inject() casts its component to this type and calls the method once
 * per fragment.
 */
package li.yapp.sdk.features.ar.presentation.view;

/**
 * Implemented by the generated component to fill the injected fields of YLARCoreBaseFragment.
 */
public interface YLARCoreBaseFragment_GeneratedInjector {
  void injectYLARCoreBaseFragment(YLARCoreBaseFragment yLARCoreBaseFragment);
}
