/*
 * Dagger factory for WebFormAutoCompleteDataStoreDataSource: it holds providers for a Context and
 * a WebFormAutoCompleteSerializer, and each get() resolves both, Context first, and passes them to
 * a new data source.
 */
package li.yapp.sdk.core.data.datastore;

import javax.inject.Provider;

import android.content.Context;

import dagger.internal.Factory;

public final class WebFormAutoCompleteDataStoreDataSource_Factory implements Factory {
  public final Provider contextProvider;

  /**
   * Its get() result is cast to WebFormAutoCompleteSerializer, so it must supply one.
   */
  public final Provider serializerProvider;

  public WebFormAutoCompleteDataStoreDataSource_Factory(Provider contextProvider,
      Provider serializerProvider) {
    this.contextProvider = contextProvider;
    this.serializerProvider = serializerProvider;
  }

  @Override
  public WebFormAutoCompleteDataStoreDataSource get() {
    return newInstance((Context) contextProvider.get(), (WebFormAutoCompleteSerializer) serializerProvider.get());
  }

  public static WebFormAutoCompleteDataStoreDataSource_Factory create(
      Provider contextProvider,
      Provider serializerProvider) {
    return new WebFormAutoCompleteDataStoreDataSource_Factory(contextProvider, serializerProvider);
  }

  /**
   * Direct construction path for callers that already hold both objects.
   */
  public static WebFormAutoCompleteDataStoreDataSource newInstance(Context context,
      WebFormAutoCompleteSerializer serializer) {
    return new WebFormAutoCompleteDataStoreDataSource(context, serializer);
  }
}
