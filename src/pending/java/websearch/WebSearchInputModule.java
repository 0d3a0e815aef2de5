/*
 * Exposes one WebSearchInputViewModel_HiltModules_KeyModule_ProvideFactory, created once when the
 * class loads, as a static field shared by every caller.
 */
package websearch;

import li.yapp.sdk.features.websearch.presentation.viewmodel.WebSearchInputViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class WebSearchInputModule {
    public static final WebSearchInputViewModel_HiltModules_KeyModule_ProvideFactory provideFactory = new WebSearchInputViewModel_HiltModules_KeyModule_ProvideFactory();
}
