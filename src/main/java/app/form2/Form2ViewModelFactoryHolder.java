/*
 * Keeps one shared instance of the Form2 view model's Hilt key-module factory, created when the
 * class loads.
 */
package app.form2;

import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class Form2ViewModelFactoryHolder {

    public static final Form2ViewModel_HiltModules_KeyModule_ProvideFactory factory = new Form2ViewModel_HiltModules_KeyModule_ProvideFactory();
}
