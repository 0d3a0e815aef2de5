/*
 * Dagger factory that builds a new Router on each get() from four providers: the Application, a
 * Gson instance, a CoroutineScope and a CoroutineContext. create() only captures the providers and
 * resolves nothing until get() runs; newInstance() is the direct constructor call that both paths
 * share.
 */
package li.yapp.sdk.core.presentation;

import android.app.Application;

import com.google.gson.Gson;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class Router_Factory implements Factory<Router> {
  public final Provider<Application> applicationProvider;

  public final Provider<Gson> gsonProvider;

  /**
   * Despite its name, it supplies the CoroutineScope that Router receives as coroutineScope.
   */
  public final Provider<CoroutineScope> settingsProvider;

  /**
   * Its context becomes Router's dispatcher argument.
   */
  public final Provider<CoroutineContext> dispatcherProvider;

  public Router_Factory(Provider<Application> applicationProvider, Provider<Gson> gsonProvider,
      Provider<CoroutineScope> settingsProvider,
      Provider<CoroutineContext> dispatcherProvider) {
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
    this.settingsProvider = settingsProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public Router get() {
    return newInstance(applicationProvider.get(), gsonProvider.get(), settingsProvider.get(), dispatcherProvider.get());
  }

  public static Router_Factory create(Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider, Provider<CoroutineScope> settingsProvider,
      Provider<CoroutineContext> dispatcherProvider) {
    return new Router_Factory(applicationProvider, gsonProvider, settingsProvider, dispatcherProvider);
  }

  public static Router newInstance(Application application, Gson gson,
      CoroutineScope coroutineScope, CoroutineContext dispatcher) {
    return new Router(application, gson, coroutineScope, dispatcher);
  }
}
