package li.yapp.sdk.core.data.datastore;

import Ga.a_2;

import android.content.Context;

import la.c_2;

/**
 * Needs both a context and a serializer; the serializer is resolved from its own provider, not
 * built here.
 */
public final class WebFormAutoCompleteDataStoreDataSource_Factory implements c_2 {
  public final a_2 contextProvider;

  public final a_2 serializerProvider;

  public WebFormAutoCompleteDataStoreDataSource_Factory(a_2 contextProvider,
      a_2 serializerProvider) {
    this.contextProvider = contextProvider;
    this.serializerProvider = serializerProvider;
  }

  @Override
  public WebFormAutoCompleteDataStoreDataSource get() {
    // Context is resolved before the serializer; both casts fail at runtime on an unexpected type.
    return newInstance((Context) contextProvider.get(), (WebFormAutoCompleteSerializer) serializerProvider.get());
  }

  public static WebFormAutoCompleteDataStoreDataSource_Factory create(
      a_2 contextProvider,
      a_2 serializerProvider) {
    return new WebFormAutoCompleteDataStoreDataSource_Factory(contextProvider, serializerProvider);
  }

  public static WebFormAutoCompleteDataStoreDataSource newInstance(Context context,
      WebFormAutoCompleteSerializer serializer) {
    return new WebFormAutoCompleteDataStoreDataSource(context, serializer);
  }
}
