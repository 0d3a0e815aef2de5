package li.yapp.sdk.features.animationlayout.presentation.view;

/**
 * Implemented by the generated component, which Hilt_YLHomeThumbnailFragment casts to.
 */
public interface YLHomeThumbnailFragment_GeneratedInjector {
  /**
   * Injects the injected fields in the given injectable.
   */
  void injectYLHomeThumbnailFragment(YLHomeThumbnailFragment fragment);
}
