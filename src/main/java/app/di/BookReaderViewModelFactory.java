/*
 * Assembles a BookReaderViewModel for one book. It takes the Application and a Context from the
 * Hilt singleton graph reachable through the shared ViewModelSwitchingProvider and fetches four
 * book repositories from that graph's providers. These are wired into a BookReaderUseCase together
 * with a new local-state repository. Each create call builds a new view model, use case and
 * local-state repository.
 */
package app.di;

import di.ViewModelSwitchingProvider;

import di.ApplicationComponent;
import dagger.hilt.android.internal.Contexts;
import android.app.Application;
import android.content.Context;
import dagger.internal.Preconditions;
import li.yapp.sdk.features.ebook.data.datasource.BookReaderDataStoreDataSource;
import li.yapp.sdk.features.ebook.data.repository.BookReaderLocalStateRepository;
import li.yapp.sdk.features.ebook.domain.entity.YLBookData;
import li.yapp.sdk.features.ebook.domain.usecase.BookReaderUseCase;
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel;

public final class BookReaderViewModelFactory implements BookReaderViewModel.ViewModelAssistedFactory {
    public final ViewModelSwitchingProvider dependencies;

    public BookReaderViewModelFactory(ViewModelSwitchingProvider viewModelSwitchProvider) {
        this.dependencies = viewModelSwitchProvider;
    }

    @Override
    public final BookReaderViewModel create(YLBookData bookData) {
        ViewModelSwitchingProvider viewModelSwitchProvider = this.dependencies;
        // The Application is resolved through the provider's own singleton component, while the
        // context and repositories below come from the view model component's singleton component.
        Application application = Contexts.getApplication(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(viewModelSwitchProvider.singletonComponent.contextHolder));
        // Throws if the holder yields no Application, so construction stops before a null reaches
        // the view model.
        Preconditions.checkNotNullFromProvides(application);
        ApplicationComponent applicationComponent = viewModelSwitchProvider.viewModelComponent.singletonComponent;
        Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponent.contextHolder);
        Preconditions.checkNotNullFromProvides(context);
        // The local-state repository and its data store source are created here for each call,
        // wrapping the DAO from the provider.
        return new BookReaderViewModel(application, new BookReaderUseCase(context, applicationComponent.bookReaderRepository.get(), applicationComponent.bookRemotePdfRepository.get(), applicationComponent.bookRemoteImageRepository.get(), applicationComponent.bookDownloadRepository.get(), new BookReaderLocalStateRepository(new BookReaderDataStoreDataSource(applicationComponent.bookReaderLocalStateDao.get()))), bookData);
    }
}
