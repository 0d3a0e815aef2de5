/*
 * Caches transport backends by name and creates each one on first request. getBackend looks the
 * name up in the cache, asks the factory lookup for a factory, and builds the backend from the
 * shared dependencies' context and clocks. It is synchronized on the registry, so concurrent
 * callers get the same instance.
 */
package transport.runtime;

import android.content.Context;

import backend.BackendFactoryLookup;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

public final class BackendRegistry {

    public final BackendFactoryLookup factories;
    /**
     * Maps a backend name to the TransportBackend created for it, and is only touched while
     * holding the registry lock.
     */
    public final HashMap backends;
    public final ViewModelModule dependencies;


    public BackendRegistry(Context context, ViewModelModule viewModelModule) {
        // The lookup is given the context and no fallback before it is stored.
        BackendFactoryLookup backendFactoryLookup = new BackendFactoryLookup();
        backendFactoryLookup.fallback = null;
        backendFactoryLookup.context = context;
        this.backends = new HashMap();
        this.factories = backendFactoryLookup;
        this.dependencies = viewModelModule;
    }

    public final TransportBackend getBackend(String str) {
        synchronized (this) {
            if (backends.containsKey(str)) {
                return (TransportBackend) this.backends.get(str);
            }
            CctBackendFactory cctBackendFactory = this.factories.findFactory(str);
            // An unknown name returns null and is not cached, so a later call looks it up again.
            if (cctBackendFactory == null) {
                return null;
            }
            ViewModelModule viewModelModule = this.dependencies;

            // Each backend gets its own ProviderModule, which carries the shared context, both
            // clocks and the requested name.
            ProviderModule providerModule = new ProviderModule(viewModelModule.context, viewModelModule.wallClock,
                    viewModelModule.monotonicClock,str );

            TransportBackend create2 = cctBackendFactory.create(providerModule);


            // Stored before returning, so later calls with the same name skip the factory.
            backends.put(str,create2);

            return create2;
        }
    }
}
