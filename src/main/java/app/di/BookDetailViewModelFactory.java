/*
 * Builds a BookDetailViewModel for a book uuid and top image URL. Both are passed through
 * unchanged, alongside the book detail and book design settings use cases taken from the singleton
 * component's providers.
 */
package app.di;

import di.ViewModelSwitchingProvider;

import li.yapp.sdk.features.ebook.presentation.viewmodel.BookDetailViewModel;

public final class BookDetailViewModelFactory implements BookDetailViewModel.Factory {
    public final ViewModelSwitchingProvider holder;

    public BookDetailViewModelFactory(
            ViewModelSwitchingProvider holder) {
        this.holder = holder;
    }

    @Override
    public final BookDetailViewModel create(String uuid, String topImageUrl) {
        return new BookDetailViewModel(uuid, topImageUrl, holder.singletonComponent.bookDetailUseCase.get(), holder.singletonComponent.bookDesignSettingsUseCase.get());
    }

}
