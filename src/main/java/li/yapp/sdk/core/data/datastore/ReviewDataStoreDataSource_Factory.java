/*
 * Dagger factory for ReviewDataStoreDataSource: it holds one Context provider, and every get()
 * resolves it and constructs a new data source.
 */
package li.yapp.sdk.core.data.datastore;

import javax.inject.Provider;

import android.content.Context;

import dagger.internal.Factory;

public final class ReviewDataStoreDataSource_Factory implements Factory {
  public final Provider contextProvider;

  public ReviewDataStoreDataSource_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ReviewDataStoreDataSource get() {
    // A provider that yields something other than a Context fails here with ClassCastException.
    return newInstance((Context) contextProvider.get());
  }

  public static ReviewDataStoreDataSource_Factory create(Provider contextProvider) {
    return new ReviewDataStoreDataSource_Factory(contextProvider);
  }

  public static ReviewDataStoreDataSource newInstance(Context context) {
    return new ReviewDataStoreDataSource(context);
  }
}
