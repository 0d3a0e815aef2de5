package li.yapp.sdk.core.domain.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.analytics.YappliDataHubProxy;
import li.yapp.sdk.core.data.ReviewRepository;
import li.yapp.sdk.core.domain.entity.DateTime;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds ReviewUseCase from the review repository, a coroutine dispatcher, a DateTime and the data hub
 * proxy. Each get() yields a new use case.
 */
public final class ReviewUseCase_Factory implements Factory<ReviewUseCase> {
  public final Provider<ReviewRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<DateTime> timeProvider;

  public final Provider<YappliDataHubProxy> proxyProvider;

  public ReviewUseCase_Factory(Provider<ReviewRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<DateTime> timeProvider,
      Provider<YappliDataHubProxy> proxyProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.timeProvider = timeProvider;
    this.proxyProvider = proxyProvider;
  }

  @Override
  public ReviewUseCase get() {
    // All four dependencies are fetched per call. The DateTime value is therefore whatever
    // timeProvider returns at that moment.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get(), timeProvider.get(), proxyProvider.get());
  }

  public static ReviewUseCase_Factory create(Provider<ReviewRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<DateTime> timeProvider,
      Provider<YappliDataHubProxy> proxyProvider) {
    return new ReviewUseCase_Factory(repositoryProvider, dispatcherProvider, timeProvider, proxyProvider);
  }

  /**
   * The argument order is repository, dispatcher, DateTime, proxy; swapping them would fail to compile
   * only where the types differ.
   */
  public static ReviewUseCase newInstance(ReviewRepository repository,
      CoroutineDispatcher dispatcher, DateTime time, YappliDataHubProxy proxy) {
    return new ReviewUseCase(repository, dispatcher, time, proxy);
  }
}
