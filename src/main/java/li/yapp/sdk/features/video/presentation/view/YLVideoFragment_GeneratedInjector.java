package li.yapp.sdk.features.video.presentation.view;

/**
 * Implemented by the generated component to fill the injected fields of YLVideoFragment.
 */
public interface YLVideoFragment_GeneratedInjector {
  void injectYLVideoFragment(YLVideoFragment yLVideoFragment);
}
