/*
 * Single-method interface; one call per YLWeldetorFragment instance sets its injected fields in
 * place.
 */
package li.yapp.sdk.features.weldetor.presentation.view;

/**
 * Implemented by the generated component to fill the injected fields of YLWeldetorFragment.
 */
public interface YLWeldetorFragment_GeneratedInjector {
  void injectYLWeldetorFragment(YLWeldetorFragment yLWeldetorFragment);
}
