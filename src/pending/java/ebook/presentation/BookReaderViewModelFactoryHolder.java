/*
 * Keeps one static BookReaderViewModel key factory, created when this class is first initialized,
 * and never instantiated.
 */
package ebook.presentation;

import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class BookReaderViewModelFactoryHolder {
    public static final BookReaderViewModel_HiltModules_KeyModule_ProvideFactory factory = new BookReaderViewModel_HiltModules_KeyModule_ProvideFactory();
}
