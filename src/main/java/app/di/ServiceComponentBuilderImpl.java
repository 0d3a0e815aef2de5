/*
 * Collects a service through service() and, once build() has checked that one was given, returns a
 * new FirebaseMessagingServiceInjector over the application component. Each build() returns a new
 * injector.
 */
package app.di;

import di.ApplicationComponent;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the component of a service; the messaging service is the app's only injected service.
 */
public final class ServiceComponentBuilderImpl implements ServiceComponentBuilder {
    public final ApplicationComponent applicationComponent;

    public Service service;

    public ServiceComponentBuilderImpl(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
        this.service = Preconditions.checkNotNull(service);
        return this;
    }

    @Override
    public ServiceComponent build() {
        // Throws IllegalStateException when service() was never called; service(null) fails
        // earlier with NullPointerException.
        Preconditions.checkBuilderRequirement(service, Service.class);
        return new FirebaseMessagingServiceInjector(applicationComponent);
    }
}
