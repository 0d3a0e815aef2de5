/*
 * Sets a YLPDFFragment's okHttpClient field from a held provider. injectMembers fetches a client
 * and hands it to the static setter, which callers can also use directly with their own client.
 */
package li.yapp.sdk.features.webview.presentation.view;

import okhttp3.OkHttpClient;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class YLPDFFragment_MembersInjector implements MembersInjector<YLPDFFragment> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public YLPDFFragment_MembersInjector(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static MembersInjector<YLPDFFragment> create(Provider<OkHttpClient> okHttpClientProvider) {
    return new YLPDFFragment_MembersInjector(okHttpClientProvider);
  }

  @Override
  public void injectMembers(YLPDFFragment instance) {
    // The provider is asked again on every injection, so whether fragments share one client
    // depends on how that provider is scoped.
    injectOkHttpClient(instance, okHttpClientProvider.get());
  }

  /**
   * Injects the "okHttpClient" field
   */
  public static void injectOkHttpClient(YLPDFFragment instance, OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }
}
