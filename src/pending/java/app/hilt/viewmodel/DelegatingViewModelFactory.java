/*
 * Routes view model creation between two factories. Classes present in the assisted class map go
 * to a HiltViewModelFactory of kind 0, built around the given entry point, and every other class
 * goes to the fallback factory.
 */
package app.hilt.viewmodel;

import cache.ObjectCache;

import classmap.AssistedClassMap;

import viewmodel.CreationExtras;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.measurement.F1_2;

public final class DelegatingViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Shared key under which callers put an optional creation callback into CreationExtras.
     * HiltViewModelFactory reads the callback back through this same instance.
     */
    public static final ObjectCache CALLBACK_MAPPER = new ObjectCache(28);
    public final AssistedClassMap assistedClasses;
    public final ViewModelProvider.Factory fallbackFactory;
    public final HiltViewModelFactory hiltFactory;

    public DelegatingViewModelFactory(AssistedClassMap assistedClasses, ViewModelProvider.Factory fallbackFactory, F1_2 viewModelComponentBuilderEntryPoint) {
        this.assistedClasses = assistedClasses;
        this.fallbackFactory = fallbackFactory;
        // Kind 0 selects the branch of HiltViewModelFactory.create that builds a per-view-model
        // component and uses the provider and assisted tables.
        this.hiltFactory = new HiltViewModelFactory(viewModelComponentBuilderEntryPoint, 0);
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        if (this.assistedClasses.containsKey(modelClass)) {
            return this.hiltFactory.create(modelClass, extras);
        }
        // Classes absent from the assisted map never reach the Hilt factory.
        return this.fallbackFactory.create(modelClass, extras);
    }

    @Override
    public final ViewModel create(Class modelClass) {
        if (this.assistedClasses.containsKey(modelClass)) {
            this.hiltFactory.create(modelClass);
            throw null;
        }
        return this.fallbackFactory.create(modelClass);
    }
}
