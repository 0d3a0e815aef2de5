package di;

import app.di.ApplicationEntryPointBase;

import dagger.hilt.components.SingletonComponent;

/**
 * The application's singleton component as Hilt declares it: every application-level entry point
 * and injector, implemented by ApplicationComponent.
 */
public abstract class YappliApplicationComponent extends ApplicationEntryPointBase implements SingletonComponent {
}
