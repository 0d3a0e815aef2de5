/*
 * Exposes one WebSearchResultViewModel_HiltModules_KeyModule_ProvideFactory, created once when the
 * class loads, as a static field shared by every caller.
 */
package websearch;

import li.yapp.sdk.features.websearch.presentation.viewmodel.WebSearchResultViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class WebSearchResultModule {
    public static final WebSearchResultViewModel_HiltModules_KeyModule_ProvideFactory provideFactory = new WebSearchResultViewModel_HiltModules_KeyModule_ProvideFactory();
}
