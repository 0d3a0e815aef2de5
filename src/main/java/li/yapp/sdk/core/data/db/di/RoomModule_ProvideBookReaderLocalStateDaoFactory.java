package li.yapp.sdk.core.data.db.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration;
import li.yapp.sdk.features.ebook.data.db.BookReaderLocalStateDao;

/**
 * Factory for the e-book local state DAO. It follows the same steps as the other RoomModule DAO
 * factories: configuration first, then module call, then Preconditions.checkNotNullFromProvides.
 */
public final class RoomModule_ProvideBookReaderLocalStateDaoFactory implements Factory<BookReaderLocalStateDao> {
  public final RoomModule module;

  public final Provider<RoomDatabaseConfiguration> configurationProvider;

  public RoomModule_ProvideBookReaderLocalStateDaoFactory(RoomModule module,
      Provider<RoomDatabaseConfiguration> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public BookReaderLocalStateDao get() {
    // A new configuration lookup and a new module call happen on every get(); nothing is cached
    // here.
    return provideBookReaderLocalStateDao(module, configurationProvider.get());
  }

  public static RoomModule_ProvideBookReaderLocalStateDaoFactory create(RoomModule module,
      Provider<RoomDatabaseConfiguration> configurationProvider) {
    return new RoomModule_ProvideBookReaderLocalStateDaoFactory(module, configurationProvider);
  }

  public static BookReaderLocalStateDao provideBookReaderLocalStateDao(RoomModule instance,
      RoomDatabaseConfiguration configuration) {
    BookReaderLocalStateDao dao = instance.provideBookReaderLocalStateDao(configuration);
    // The DAO passes through Preconditions.checkNotNullFromProvides before the caller sees it, so it may throw instead of
    // returning.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
