/*
 * One-method contract through which the Hilt component receives a YLPhotoDetailFragment and sets
 * its injected fields.
 */
package li.yapp.sdk.features.photo.presentation.view;

/**
 * Implemented by the generated component to fill the injected fields of YLPhotoDetailFragment.
 */
public interface YLPhotoDetailFragment_GeneratedInjector {
  void injectYLPhotoDetailFragment(YLPhotoDetailFragment yLPhotoDetailFragment);
}
