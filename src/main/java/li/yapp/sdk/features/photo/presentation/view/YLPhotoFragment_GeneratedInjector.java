/*
 * Lets the Hilt component take a YLPhotoFragment and set its injected fields through one method.
 */
package li.yapp.sdk.features.photo.presentation.view;

/**
 * Implemented by the generated component to fill the injected fields of YLPhotoFragment.
 */
public interface YLPhotoFragment_GeneratedInjector {
  void injectYLPhotoFragment(YLPhotoFragment yLPhotoFragment);
}
