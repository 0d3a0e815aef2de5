/*
 * Dagger factory for PermissionDataStoreDataSource: create() wraps a Context provider, and each
 * get() resolves that Context and returns a newly built data source.
 */
package li.yapp.sdk.core.data.datastore;

import javax.inject.Provider;

import android.content.Context;

import dagger.internal.Factory;

public final class PermissionDataStoreDataSource_Factory implements Factory {
  public final Provider contextProvider;

  public PermissionDataStoreDataSource_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PermissionDataStoreDataSource get() {
    // Nothing is cached; a new data source is built on every get() call.
    return newInstance((Context) contextProvider.get());
  }

  public static PermissionDataStoreDataSource_Factory create(Provider contextProvider) {
    return new PermissionDataStoreDataSource_Factory(contextProvider);
  }

  public static PermissionDataStoreDataSource newInstance(Context context) {
    return new PermissionDataStoreDataSource(context);
  }
}
