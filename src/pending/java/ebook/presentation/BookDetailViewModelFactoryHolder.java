/*
 * Keeps one static BookDetailViewModel key factory, created when this class is first initialized;
 * the class itself is never instantiated.
 */
package ebook.presentation;

import li.yapp.sdk.features.ebook.presentation.viewmodel.BookDetailViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class BookDetailViewModelFactoryHolder {
    public static final BookDetailViewModel_HiltModules_KeyModule_ProvideFactory factory = new BookDetailViewModel_HiltModules_KeyModule_ProvideFactory();
}
