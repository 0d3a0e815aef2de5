/*
 * The cast target that lets the Hilt component fill a Form2InputPageFragment's fields.
 */
package li.yapp.sdk.features.form2.presentation.view;

/**
 * Implemented by the generated component to fill the injected fields of Form2InputPageFragment.
 */
public interface Form2InputPageFragment_GeneratedInjector {
  void injectForm2InputPageFragment(Form2InputPageFragment form2InputPageFragment);
}
