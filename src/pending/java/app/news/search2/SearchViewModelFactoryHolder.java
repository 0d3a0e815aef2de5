/*
 * Holds one shared search view model key-module factory, created at class initialization and
 * reused by every reader of the field.
 */
package app.news.search2;

import li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class SearchViewModelFactoryHolder {
    public static final YLPrSearchViewModel_HiltModules_KeyModule_ProvideFactory factory = new YLPrSearchViewModel_HiltModules_KeyModule_ProvideFactory();
}
