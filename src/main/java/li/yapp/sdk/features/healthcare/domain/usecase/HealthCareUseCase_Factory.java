/*
 * Builds HealthCareUseCase instances for Dagger. The factory holds one provider for each
 * constructor dependency. Each get() call pulls a value from both providers and passes them to
 * newInstance, which calls the constructor with the data source first and the API data source
 * second.
 */
package li.yapp.sdk.features.healthcare.domain.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.healthcare.data.ApiDataSource;

public final class HealthCareUseCase_Factory implements Factory<HealthCareUseCase> {
    public final Provider<HealthCareDataSource> dataSourceProvider;
    public final Provider<ApiDataSource> apiDataSourceProvider;

    public HealthCareUseCase_Factory(Provider<HealthCareDataSource> dataSourceProvider,
                                     Provider<ApiDataSource> apiDataSourceProvider){
        this.dataSourceProvider = dataSourceProvider;
        this.apiDataSourceProvider = apiDataSourceProvider;
    }

    public static HealthCareUseCase_Factory create(Provider<HealthCareDataSource> dataSourceProvider,
                                                   Provider<ApiDataSource> apiDataSourceProvider){
        return new HealthCareUseCase_Factory(dataSourceProvider, apiDataSourceProvider);
    }

    public static HealthCareUseCase newInstance(HealthCareDataSource dataSource,
                                                ApiDataSource apiDataSource){
        return new HealthCareUseCase(dataSource, apiDataSource);
    }

    /**
     * Provider order must match the constructor's parameter order. Whether each get() yields a new
     * or a shared dependency is decided by the providers passed in, not by this class.
     */
    @Override
    public HealthCareUseCase get() {
        return newInstance(dataSourceProvider.get(),
                        apiDataSourceProvider.get());
    }
}
