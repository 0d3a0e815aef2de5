/*
 * Its one method takes the YLProductFragment whose injected fields are to be filled.
 */
package li.yapp.sdk.features.catalog.presentation.view;

/**
 * Implemented by the generated component to fill the injected fields of YLProductFragment.
 */
public interface YLProductFragment_GeneratedInjector {
  void injectYLProductFragment(YLProductFragment yLProductFragment);
}
