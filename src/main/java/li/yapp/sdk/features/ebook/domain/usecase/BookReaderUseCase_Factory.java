/*
 * Builds BookReaderUseCase instances for dependency injection from six providers: an Android
 * Context and five book repositories covering reader data, remote PDF, remote images, downloads
 * and local reader state. The constructor and create only store the providers. Nothing is resolved
 * until get, which reads each provider once per call, casts the result and forwards all six to
 * newInstance in a fixed order.
 */
package li.yapp.sdk.features.ebook.domain.usecase;

import javax.inject.Provider;

import android.content.Context;

import dagger.internal.Factory;

import li.yapp.sdk.features.ebook.data.repository.BookDownloadRepository;
import li.yapp.sdk.features.ebook.data.repository.BookReaderLocalStateRepository;
import li.yapp.sdk.features.ebook.data.repository.BookReaderRepository;
import li.yapp.sdk.features.ebook.data.repository.BookRemoteImageRepository;
import li.yapp.sdk.features.ebook.data.repository.BookRemotePdfRepository;

public final class BookReaderUseCase_Factory implements Factory {
  public final Provider contextProvider;

  public final Provider repositoryProvider;

  public final Provider remotePdfRepositoryProvider;

  public final Provider remoteImageRepositoryProvider;

  public final Provider downloadRepositoryProvider;

  public final Provider localStateRepositoryProvider;

  /**
   * Takes the providers in the same order newInstance takes its arguments; because every parameter
   * is a raw Provider, two swapped arguments still compile and only fail with a ClassCastException
   * inside get.
   */
  public BookReaderUseCase_Factory(Provider contextProvider,
      Provider repositoryProvider,
      Provider remotePdfRepositoryProvider,
      Provider remoteImageRepositoryProvider,
      Provider downloadRepositoryProvider,
      Provider localStateRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.remotePdfRepositoryProvider = remotePdfRepositoryProvider;
    this.remoteImageRepositoryProvider = remoteImageRepositoryProvider;
    this.downloadRepositoryProvider = downloadRepositoryProvider;
    this.localStateRepositoryProvider = localStateRepositoryProvider;
  }

  @Override
  public BookReaderUseCase get() {
    // Each of the six providers is read again on every call, so whether repeated get calls share
    // dependencies depends on how each provider is bound.
    return newInstance((Context) contextProvider.get(), (BookReaderRepository) repositoryProvider.get(), (BookRemotePdfRepository) remotePdfRepositoryProvider.get(), (BookRemoteImageRepository) remoteImageRepositoryProvider.get(), (BookDownloadRepository) downloadRepositoryProvider.get(), (BookReaderLocalStateRepository) localStateRepositoryProvider.get());
  }

  public static BookReaderUseCase_Factory create(Provider contextProvider,
      Provider repositoryProvider,
      Provider remotePdfRepositoryProvider,
      Provider remoteImageRepositoryProvider,
      Provider downloadRepositoryProvider,
      Provider localStateRepositoryProvider) {
    return new BookReaderUseCase_Factory(contextProvider, repositoryProvider, remotePdfRepositoryProvider, remoteImageRepositoryProvider, downloadRepositoryProvider, localStateRepositoryProvider);
  }

  /**
   * Lets callers build the use case from dependencies they already hold, without going through the
   * providers.
   */
  public static BookReaderUseCase newInstance(Context context, BookReaderRepository repository,
      BookRemotePdfRepository remotePdfRepository,
      BookRemoteImageRepository remoteImageRepository, BookDownloadRepository downloadRepository,
      BookReaderLocalStateRepository localStateRepository) {
    return new BookReaderUseCase(context, repository, remotePdfRepository, remoteImageRepository, downloadRepository, localStateRepository);
  }
}
