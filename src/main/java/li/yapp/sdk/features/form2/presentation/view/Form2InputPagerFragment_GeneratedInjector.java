/*
 * The cast target through which the Hilt component injects a Form2InputPagerFragment.
 */
package li.yapp.sdk.features.form2.presentation.view;

/**
 * Implemented by the generated component to fill the injected fields of Form2InputPagerFragment.
 */
public interface Form2InputPagerFragment_GeneratedInjector {
  void injectForm2InputPagerFragment(Form2InputPagerFragment form2InputPagerFragment);
}
