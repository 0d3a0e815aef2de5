/*
 * Keeps one static YLBookViewModel key factory, created when this class is first initialized, and
 * never instantiated.
 */
package ebook.presentation;

import li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class YLBookViewModelFactoryHolder {
    public static final YLBookViewModel_HiltModules_KeyModule_ProvideFactory factory = new YLBookViewModel_HiltModules_KeyModule_ProvideFactory();
}
