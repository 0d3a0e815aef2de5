/*
 * Member injection entry for YLLegalFragment: the fragment is passed in and filled in place.
 */
package li.yapp.sdk.features.legal.presentation;

/**
 * Implemented by the generated component to fill the injected fields of YLLegalFragment.
 */
public interface YLLegalFragment_GeneratedInjector {
  void injectYLLegalFragment(YLLegalFragment yLLegalFragment);
}
