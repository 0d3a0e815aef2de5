/*
 * Dagger factory for WebViewRepository. get() takes a YLService from the stored provider and
 * passes it to newInstance, which constructs a new repository on every call. create calls the
 * constructor and caches nothing.
 */
package li.yapp.sdk.features.webview.data;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.core.data.api.service.YLService;

public final class WebViewRepository_Factory implements Factory<WebViewRepository> {
  public final Provider<YLService> ylServiceProvider;

  public WebViewRepository_Factory(Provider<YLService> ylServiceProvider) {
    this.ylServiceProvider = ylServiceProvider;
  }

  @Override
  public WebViewRepository get() {
    return newInstance(ylServiceProvider.get());
  }

  public static WebViewRepository_Factory create(Provider<YLService> ylServiceProvider) {
    return new WebViewRepository_Factory(ylServiceProvider);
  }

  public static WebViewRepository newInstance(YLService ylService) {
    return new WebViewRepository(ylService);
  }
}
