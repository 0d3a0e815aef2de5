/*
 * Declares the single call that fills an AtomFeedTabFragment's injected fields.
 */
package li.yapp.sdk.core.presentation.view;

public interface AtomFeedTabFragment_GeneratedInjector {
  void injectAtomFeedTabFragment(AtomFeedTabFragment atomFeedTabFragment);
}
