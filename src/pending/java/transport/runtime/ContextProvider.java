/*
 * A small supplier whose kind picks what get produces. Kinds 0 to 2 build a value from a Context
 * held by another ContextProvider stored in owner. Every other kind returns owner itself, so a
 * ContextProvider wrapping a Context is the one the others depend on. Nothing is cached, so each
 * get call builds a new object.
 */
package transport.runtime;

import android.content.Context;

import clock.MonotonicClock;
import clock.WallClock;

import inject.Supplier;

import store.LazyHolder;

public final class ContextProvider implements Supplier {

    public final int kind;

    public ContextProvider(Object obj,int i) {
        this.kind = i;
        // For kinds 0 to 2 this must be a ContextProvider whose owner is a Context. For any other
        // kind it is the value returned.
        this.owner = obj;
    }

    public final Object owner;

    @Override
    public final Object get() {
        // cases 0 to 2 read the Context held by the wrapped instance provider
        switch (this.kind) {
            case 0:
                // New wall and monotonic clocks are made on every call, so repeated calls do not
                // share them.
                return new ViewModelModule((Context) ((ContextProvider) this.owner).owner, (WallClock) new WallClock(), (MonotonicClock) new MonotonicClock());

            case 1:
                Object result = ((Context) ((ContextProvider) this.owner).owner).getPackageName();
                // A null package name throws instead of being returned.
                if (result == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }

                return result;

            case 2:
                // Builds the holder with the context and a fixed events name.
                return new LazyHolder(LazyHolder.VERSION, (Context) ((ContextProvider) this.owner).owner,

                        "com.google.android.datatransport.events");

            default:
                // Returns owner as is. A ContextProvider wrapping a Context serves as the context
                // source for the other kinds.
                return (Object) this.owner  ;
        }
    }
}
