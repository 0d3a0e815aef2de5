/*
 * Builds YLPrSearchUseCase objects for Dagger from two providers, one for the search repository
 * and one for the search history repository; get() fetches both and hands them to newInstance,
 * which calls the use case constructor.
 */
package li.yapp.sdk.features.news.domain.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.news.data.YLPrSearchHistoryRepository;
import li.yapp.sdk.features.news.data.YLPrSearchRepository;

public final class YLPrSearchUseCase_Factory implements Factory<YLPrSearchUseCase> {
    public final Provider<YLPrSearchHistoryRepository> historyRepositoryProvider;
    public final Provider<YLPrSearchRepository> repositoryProvider;

    /**
     * Parameters come in repository-then-history order, the same order that get() and newInstance
     * use, although the fields are declared the other way round.
     */
    public YLPrSearchUseCase_Factory(Provider<YLPrSearchRepository> repositoryProvider, Provider<YLPrSearchHistoryRepository> historyRepositoryProvider) {
        this.repositoryProvider = repositoryProvider;
        this.historyRepositoryProvider = historyRepositoryProvider;
    }

    public static YLPrSearchUseCase_Factory create(Provider<YLPrSearchRepository> repositoryProvider, Provider<YLPrSearchHistoryRepository> historyRepositoryProvider) {
        return new YLPrSearchUseCase_Factory(repositoryProvider, historyRepositoryProvider);
    }

    public static YLPrSearchUseCase newInstance(YLPrSearchRepository yLPrSearchRepository, YLPrSearchHistoryRepository yLPrSearchHistoryRepository) {
        return new YLPrSearchUseCase(yLPrSearchRepository, yLPrSearchHistoryRepository);
    }

    @Override
    public YLPrSearchUseCase get() {
        // Each call fetches fresh values from both providers and constructs a new use case.
        return newInstance(this.repositoryProvider.get(), this.historyRepositoryProvider.get());
    }
}
