/*
 * Dagger factory for WebViewUseCase. Each get() call takes a WebViewRepository from the stored
 * provider, and newInstance wraps it in a new use case. newInstance can also be called directly
 * with a repository already at hand.
 */
package li.yapp.sdk.features.webview.domain;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.webview.data.WebViewRepository;

public final class WebViewUseCase_Factory implements Factory<WebViewUseCase> {
  public final Provider<WebViewRepository> repositoryProvider;

  public WebViewUseCase_Factory(Provider<WebViewRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WebViewUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static WebViewUseCase_Factory create(Provider<WebViewRepository> repositoryProvider) {
    return new WebViewUseCase_Factory(repositoryProvider);
  }

  public static WebViewUseCase newInstance(WebViewRepository repository) {
    return new WebViewUseCase(repository);
  }
}
