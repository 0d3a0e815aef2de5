/*
 * The type that inject in Hilt_YLMusicFragment casts the component to before handing it the
 * fragment.
 */
package li.yapp.sdk.features.music.presentation.view;

/**
 * Implemented by the generated component to fill the injected fields of YLMusicFragment.
 */
public interface YLMusicFragment_GeneratedInjector {
  void injectYLMusicFragment(YLMusicFragment yLMusicFragment);
}
