/*
 * Supplies the WebSearchDatabase to Dagger. get() takes a Context from contextProvider and passes
 * it, together with the module, to the static provideWebSearchDatabase. That method calls the
 * module and rejects a null result. create and the constructor only store the inputs, so the
 * module is asked again on every get().
 */
package li.yapp.sdk.features.websearch.data.database.di;

import javax.inject.Provider;

import android.content.Context;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import li.yapp.sdk.features.websearch.data.database.WebSearchDatabase;

public final class WebSearchDatabaseModule_ProvideWebSearchDatabaseFactory implements Factory {
  public final WebSearchDatabaseModule module;

  public final Provider contextProvider;

  public WebSearchDatabaseModule_ProvideWebSearchDatabaseFactory(WebSearchDatabaseModule module,
      Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WebSearchDatabase get() {
    // The raw Provider makes this cast unchecked; a provider bound to a non-Context fails here
    // with ClassCastException.
    return provideWebSearchDatabase(module, (Context) contextProvider.get());
  }

  public static WebSearchDatabaseModule_ProvideWebSearchDatabaseFactory create(
      WebSearchDatabaseModule module, Provider contextProvider) {
    return new WebSearchDatabaseModule_ProvideWebSearchDatabaseFactory(module, contextProvider);
  }

  public static WebSearchDatabase provideWebSearchDatabase(WebSearchDatabaseModule instance,
      Context context) {
    WebSearchDatabase database = instance.provideWebSearchDatabase(context);
    // A null from the module throws here, so callers never get a null database.
    Preconditions.checkNotNullFromProvides(database);
    return database;
  }
}
