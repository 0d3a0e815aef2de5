/*
 * Dagger factory for WebFormAutoCompleteRepository, built from an Android Context and a web form
 * auto-complete data store source. Each get takes a Context and a data source from the providers
 * and constructs a new repository through newInstance.
 */
package li.yapp.sdk.core.data;

import javax.inject.Provider;

import android.content.Context;

import dagger.internal.Factory;

import li.yapp.sdk.core.data.datastore.WebFormAutoCompleteDataStoreDataSource;

public final class WebFormAutoCompleteRepository_Factory implements Factory<WebFormAutoCompleteRepository> {
  /**
   * The binding behind this provider decides which Context arrives; this factory just passes it
   * on.
   */
  public final Provider<Context> contextProvider;

  public final Provider<WebFormAutoCompleteDataStoreDataSource> dataSourceProvider;

  public WebFormAutoCompleteRepository_Factory(Provider<Context> contextProvider,
      Provider<WebFormAutoCompleteDataStoreDataSource> dataSourceProvider) {
    this.contextProvider = contextProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public WebFormAutoCompleteRepository get() {
    return newInstance(contextProvider.get(), dataSourceProvider.get());
  }

  public static WebFormAutoCompleteRepository_Factory create(
      Provider<Context> contextProvider,
      Provider<WebFormAutoCompleteDataStoreDataSource> dataSourceProvider) {
    return new WebFormAutoCompleteRepository_Factory(contextProvider, dataSourceProvider);
  }

  /**
   * Direct construction path when both the Context and the data source are already in hand.
   */
  public static WebFormAutoCompleteRepository newInstance(Context context,
      WebFormAutoCompleteDataStoreDataSource dataSource) {
    return new WebFormAutoCompleteRepository(context, dataSource);
  }
}
