/*
 * The cast target through which the Hilt component injects a Form2Fragment.
 */
package li.yapp.sdk.features.form2.presentation.view;

/**
 * Implemented by the generated component to fill the injected fields of Form2Fragment.
 */
public interface Form2Fragment_GeneratedInjector {
  void injectForm2Fragment(Form2Fragment form2Fragment);
}
