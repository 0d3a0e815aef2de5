/*
 * Supplies DataSourceFlowBuilder objects that wrap an AtomDataRemoteDataSource. The provider is
 * stored at construction and resolved again on every get, and each result comes from a new
 * constructor call.
 */
package li.yapp.sdk.features.atom.data.api;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.atom.data.api.datasource.AtomDataRemoteDataSource;

public final class DataSourceFlowBuilder_Factory implements Factory {
  public final Provider dataRemoteDataSourceProvider;

  public DataSourceFlowBuilder_Factory(
      Provider dataRemoteDataSourceProvider) {
    this.dataRemoteDataSourceProvider = dataRemoteDataSourceProvider;
  }

  @Override
  public DataSourceFlowBuilder get() {
    // The provider must yield an AtomDataRemoteDataSource or the cast throws ClassCastException.
    return newInstance((AtomDataRemoteDataSource) dataRemoteDataSourceProvider.get());
  }

  public static DataSourceFlowBuilder_Factory create(
      Provider dataRemoteDataSourceProvider) {
    return new DataSourceFlowBuilder_Factory(dataRemoteDataSourceProvider);
  }

  public static DataSourceFlowBuilder newInstance(AtomDataRemoteDataSource dataRemoteDataSource) {
    return new DataSourceFlowBuilder(dataRemoteDataSource);
  }
}
