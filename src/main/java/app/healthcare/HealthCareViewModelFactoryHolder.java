/*
 * Keeps one shared instance of the health care view model key factory in a static field, created
 * when the class is first loaded.
 */
package app.healthcare;

import li.yapp.sdk.features.healthcare.presentation.viewmodel.HealthCareViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class HealthCareViewModelFactoryHolder {
    public static final HealthCareViewModel_HiltModules_KeyModule_ProvideFactory viewModelFactory = new HealthCareViewModel_HiltModules_KeyModule_ProvideFactory();
}
