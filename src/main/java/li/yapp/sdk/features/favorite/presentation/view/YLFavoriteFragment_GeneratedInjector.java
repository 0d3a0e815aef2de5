package li.yapp.sdk.features.favorite.presentation.view;

/**
 * Implemented by the generated component to fill the injected fields of YLFavoriteFragment.
 */
public interface YLFavoriteFragment_GeneratedInjector {
  void injectYLFavoriteFragment(YLFavoriteFragment yLFavoriteFragment);
}
