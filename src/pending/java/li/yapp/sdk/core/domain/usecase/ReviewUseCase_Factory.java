package li.yapp.sdk.core.domain.usecase;

import Ga.a_2;

import dagger.internal.Factory;

import li.yapp.sdk.analytics.YappliDataHubProxy;
import li.yapp.sdk.core.data.ReviewRepository;
import li.yapp.sdk.core.domain.entity.DateTime;

import uc.r_2;

/**
 * Builds ReviewUseCase from the review repository, an r_2 value, a DateTime and the data hub
 * proxy. Each get() yields a new use case.
 */
public final class ReviewUseCase_Factory implements Factory<ReviewUseCase> {
  public final a_2<ReviewRepository> repositoryProvider;

  public final a_2<r_2> policyProvider;

  public final a_2<DateTime> timeProvider;

  public final a_2<YappliDataHubProxy> proxyProvider;

  public ReviewUseCase_Factory(a_2<ReviewRepository> repositoryProvider,
      a_2<r_2> policyProvider, a_2<DateTime> timeProvider,
      a_2<YappliDataHubProxy> proxyProvider) {
    this.repositoryProvider = repositoryProvider;
    this.policyProvider = policyProvider;
    this.timeProvider = timeProvider;
    this.proxyProvider = proxyProvider;
  }

  @Override
  public ReviewUseCase get() {
    // All four dependencies are fetched per call. The DateTime value is therefore whatever
    // timeProvider returns at that moment.
    return newInstance(repositoryProvider.get(), policyProvider.get(), timeProvider.get(), proxyProvider.get());
  }

  public static ReviewUseCase_Factory create(a_2<ReviewRepository> repositoryProvider,
      a_2<r_2> policyProvider, a_2<DateTime> timeProvider,
      a_2<YappliDataHubProxy> proxyProvider) {
    return new ReviewUseCase_Factory(repositoryProvider, policyProvider, timeProvider, proxyProvider);
  }

  /**
   * The argument order is repository, r_2, DateTime, proxy; swapping them would fail to compile
   * only where the types differ.
   */
  public static ReviewUseCase newInstance(ReviewRepository repository,
      r_2 policy, DateTime time, YappliDataHubProxy proxy) {
    return new ReviewUseCase(repository, policy, time, proxy);
  }
}
