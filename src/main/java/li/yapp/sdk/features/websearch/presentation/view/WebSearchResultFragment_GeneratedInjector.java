/*
 * Interface the fragment's component implements; Hilt_WebSearchResultFragment.inject() calls it
 * after casting the component.
 */
package li.yapp.sdk.features.websearch.presentation.view;

public interface WebSearchResultFragment_GeneratedInjector {
  void injectWebSearchResultFragment(WebSearchResultFragment webSearchResultFragment);
}
