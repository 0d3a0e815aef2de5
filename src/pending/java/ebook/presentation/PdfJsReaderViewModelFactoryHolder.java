/*
 * Keeps one static PdfJsReaderViewModel key factory, created when this class is first initialized,
 * and never instantiated.
 */
package ebook.presentation;

import li.yapp.sdk.features.ebook.presentation.viewmodel.PdfJsReaderViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class PdfJsReaderViewModelFactoryHolder {
    public static final PdfJsReaderViewModel_HiltModules_KeyModule_ProvideFactory factory = new PdfJsReaderViewModel_HiltModules_KeyModule_ProvideFactory();
}
