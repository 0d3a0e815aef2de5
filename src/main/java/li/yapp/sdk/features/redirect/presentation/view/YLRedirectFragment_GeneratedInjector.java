/*
 * Contract implemented by the fragment's component; inject() casts the component to it so it can
 * fill in YLRedirectFragment's fields.
 */
package li.yapp.sdk.features.redirect.presentation.view;

public interface YLRedirectFragment_GeneratedInjector {
  void injectYLRedirectFragment(YLRedirectFragment yLRedirectFragment);
}
