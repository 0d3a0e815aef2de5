/*
 * A supplier whose kind picks which transport runtime object get builds from two injected
 * dependencies. Kind 0 builds a BackendRegistry. Every other kind builds a singleton-scoped
 * ComponentLambda around a store holder. Both paths cast their dependencies to ContextProvider, so
 * this supplier only works when it is wired with those.
 */
package transport.runtime;

import android.content.Context;

import clock.MonotonicClock;
import clock.WallClock;

import inject.Supplier;

import provider.Provider;

import store.ComponentLambda;
import store.ComponentScope;
import store.LazyHolder;

public final class SwitchingProvider implements Supplier {

    public final int kind;

    public SwitchingProvider(Supplier supplier, Provider provider, int i) {
        this.kind = i;
        // contextProvider is cast to ContextProvider in both branches: its owner is read for kind
        // 0, and get is called otherwise.
        this.contextProvider = supplier;
        this.dependenciesProvider = provider;
    }

    public final Supplier contextProvider;
    public final Provider dependenciesProvider;



    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // The context comes straight from the provider's owner without calling get. The
                // dependencies provider must be a kind-0 ContextProvider for its result to cast to
                // ViewModelModule.
                return new BackendRegistry((Context) ((ContextProvider) this.contextProvider).owner, (ViewModelModule) ((ContextProvider) this.dependenciesProvider).get());


            default:
                // The store holder comes from contextProvider.get, so that provider has to be of
                // kind 2. Fresh clocks are created on every call.
                return new ComponentLambda((WallClock) new WallClock(), (MonotonicClock) new MonotonicClock(),
                                            ComponentScope.SINGLETON,
                                            (LazyHolder)   ((ContextProvider) this.contextProvider).get(),
                                        (Provider) this.dependenciesProvider);
        }
    }
}
