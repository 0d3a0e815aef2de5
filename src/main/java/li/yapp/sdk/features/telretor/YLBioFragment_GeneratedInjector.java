package li.yapp.sdk.features.telretor;

/**
 * Implemented by the generated component to fill the injected fields of YLBioFragment.
 */
public interface YLBioFragment_GeneratedInjector {
  void injectYLBioFragment(YLBioFragment yLBioFragment);
}
