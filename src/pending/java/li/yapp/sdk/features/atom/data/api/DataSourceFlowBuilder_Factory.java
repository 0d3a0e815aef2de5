package li.yapp.sdk.features.atom.data.api;

import Ga.a_2;

import la.c_2;

import li.yapp.sdk.features.atom.data.api.datasource.AtomDataRemoteDataSource;

/**
 * Wraps one data source provider; get builds a new flow builder on every call.
 */
public final class DataSourceFlowBuilder_Factory implements c_2 {
  public final a_2 dataRemoteDataSourceProvider;

  public DataSourceFlowBuilder_Factory(
      a_2 dataRemoteDataSourceProvider) {
    this.dataRemoteDataSourceProvider = dataRemoteDataSourceProvider;
  }

  @Override
  public DataSourceFlowBuilder get() {
    // The cast fails at runtime if the provider yields anything other than the data source type.
    return newInstance((AtomDataRemoteDataSource) dataRemoteDataSourceProvider.get());
  }

  public static DataSourceFlowBuilder_Factory create(
      a_2 dataRemoteDataSourceProvider) {
    return new DataSourceFlowBuilder_Factory(dataRemoteDataSourceProvider);
  }

  public static DataSourceFlowBuilder newInstance(AtomDataRemoteDataSource dataRemoteDataSource) {
    return new DataSourceFlowBuilder(dataRemoteDataSource);
  }
}
