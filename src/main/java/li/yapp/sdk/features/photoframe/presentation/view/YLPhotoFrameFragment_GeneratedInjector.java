/*
 * One-method contract through which the Hilt component receives a YLPhotoFrameFragment and sets
 * its injected fields.
 */
package li.yapp.sdk.features.photoframe.presentation.view;

/**
 * Implemented by the generated component to fill the injected fields of YLPhotoFrameFragment.
 */
public interface YLPhotoFrameFragment_GeneratedInjector {
  void injectYLPhotoFrameFragment(YLPhotoFrameFragment yLPhotoFrameFragment);
}
