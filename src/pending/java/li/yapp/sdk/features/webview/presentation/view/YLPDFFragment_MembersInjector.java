package li.yapp.sdk.features.webview.presentation.view;

import http.NetworkClient;
import inject.InstanceProvider;
import dagger.MembersInjector;

public final class YLPDFFragment_MembersInjector implements MembersInjector<YLPDFFragment> {
  public final InstanceProvider<NetworkClient> okHttpClientProvider;

  public YLPDFFragment_MembersInjector(InstanceProvider<NetworkClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static MembersInjector<YLPDFFragment> create(InstanceProvider<NetworkClient> okHttpClientProvider) {
    return new YLPDFFragment_MembersInjector(okHttpClientProvider);
  }

  @Override
  public void injectMembers(YLPDFFragment instance) {
    // A new client is requested from the provider on every injection, so each fragment instance
    // gets whatever that provider yields.
    injectOkHttpClient(instance, okHttpClientProvider.get());
  }

  /**
   * Injects the "okHttpClient" field
   */
  public static void injectOkHttpClient(YLPDFFragment instance, NetworkClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }
}
