/*
 * Interface the fragment's component implements; Hilt_WebSearchInputFragment.inject() reaches it
 * through a cast.
 */
package li.yapp.sdk.features.websearch.presentation.view;

public interface WebSearchInputFragment_GeneratedInjector {
  void injectWebSearchInputFragment(WebSearchInputFragment webSearchInputFragment);
}
