/*
 * Supplies LegalRepository instances to Dagger, one new repository per get call. Each is built by
 * newInstance around the LegalRemoteDataSource that the stored provider returns at that moment;
 * create and the constructor both only capture that provider.
 */
package li.yapp.sdk.features.legal.data;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LegalRepository_Factory implements Factory<LegalRepository> {
  public final Provider<LegalRemoteDataSource> remoteDataSourceProvider;

  public LegalRepository_Factory(Provider<LegalRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public LegalRepository get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static LegalRepository_Factory create(
      Provider<LegalRemoteDataSource> remoteDataSourceProvider) {
    return new LegalRepository_Factory(remoteDataSourceProvider);
  }

  public static LegalRepository newInstance(LegalRemoteDataSource remoteDataSource) {
    return new LegalRepository(remoteDataSource);
  }
}
