package li.yapp.sdk.core.data.datastore;

import Ga.a_2;

import android.content.Context;

import la.c_2;

/**
 * Each get resolves the context again and builds a new data source, so sharing depends on the
 * provider's scope.
 */
public final class ReviewDataStoreDataSource_Factory implements c_2 {
  public final a_2 contextProvider;

  public ReviewDataStoreDataSource_Factory(a_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ReviewDataStoreDataSource get() {
    return newInstance((Context) contextProvider.get());
  }

  public static ReviewDataStoreDataSource_Factory create(a_2 contextProvider) {
    return new ReviewDataStoreDataSource_Factory(contextProvider);
  }

  public static ReviewDataStoreDataSource newInstance(Context context) {
    return new ReviewDataStoreDataSource(context);
  }
}
