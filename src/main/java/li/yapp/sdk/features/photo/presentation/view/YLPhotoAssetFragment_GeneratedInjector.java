/*
 * One-method contract through which the Hilt component receives a YLPhotoAssetFragment and sets
 * its injected fields.
 */
package li.yapp.sdk.features.photo.presentation.view;

/**
 * Implemented by the generated component to fill the injected fields of YLPhotoAssetFragment.
 */
public interface YLPhotoAssetFragment_GeneratedInjector {
  void injectYLPhotoAssetFragment(YLPhotoAssetFragment yLPhotoAssetFragment);
}
