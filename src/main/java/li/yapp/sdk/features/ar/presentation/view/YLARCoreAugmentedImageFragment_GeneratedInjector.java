/*
 * Hilt_YLARCoreAugmentedImageFragment.inject() casts generatedComponent() to this type and calls
 * it once, guarded by its injected flag.
 */
package li.yapp.sdk.features.ar.presentation.view;

/**
 * Implemented by the generated component to fill the injected fields of YLARCoreAugmentedImageFragment.
 */
public interface YLARCoreAugmentedImageFragment_GeneratedInjector {
  void injectYLARCoreAugmentedImageFragment(YLARCoreAugmentedImageFragment yLARCoreAugmentedImageFragment);
}
