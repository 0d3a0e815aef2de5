/*
 * The cast target through which the Hilt component injects a Form2ListFragment.
 */
package li.yapp.sdk.features.form2.presentation.view;

/**
 * Implemented by the generated component to fill the injected fields of Form2ListFragment.
 */
public interface Form2ListFragment_GeneratedInjector {
  void injectForm2ListFragment(Form2ListFragment form2ListFragment);
}
