/*
 * Hilt's component supplies the body, and calling it with a fragment sets that instance's @Inject
 * fields.
 */
package li.yapp.sdk.features.point2.presentation.view;

/**
 * Implemented by the generated component to fill the injected fields of YLPointCardContentFragment.
 */
public interface YLPointCardContentFragment_GeneratedInjector {
  void injectYLPointCardContentFragment(YLPointCardContentFragment yLPointCardContentFragment);
}
