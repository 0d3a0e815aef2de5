/*
 * Supplies the WebSearchHistoryDao to Dagger from a WebSearchDatabase. get() takes the database
 * from databaseProvider and passes it with the module to the static provideWebSearchHistoryDao,
 * which calls the module and checks the result. The database is requested on every get(), so
 * whether DAOs share one database depends on how databaseProvider is scoped.
 */
package li.yapp.sdk.features.websearch.data.database.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import li.yapp.sdk.features.websearch.data.database.WebSearchDatabase;
import li.yapp.sdk.features.websearch.data.database.dao.WebSearchHistoryDao;

public final class WebSearchDatabaseModule_ProvideWebSearchHistoryDaoFactory implements Factory {
  public final WebSearchDatabaseModule module;

  public final Provider databaseProvider;

  public WebSearchDatabaseModule_ProvideWebSearchHistoryDaoFactory(WebSearchDatabaseModule module,
      Provider databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public WebSearchHistoryDao get() {
    return provideWebSearchHistoryDao(module, (WebSearchDatabase) databaseProvider.get());
  }

  public static WebSearchDatabaseModule_ProvideWebSearchHistoryDaoFactory create(
      WebSearchDatabaseModule module, Provider databaseProvider) {
    return new WebSearchDatabaseModule_ProvideWebSearchHistoryDaoFactory(module, databaseProvider);
  }

  public static WebSearchHistoryDao provideWebSearchHistoryDao(WebSearchDatabaseModule instance,
      WebSearchDatabase database) {
    WebSearchHistoryDao dao = instance.provideWebSearchHistoryDao(database);
    // A null DAO from the module fails here instead of reaching the data source built on it.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
