/*
 * Supplies the YLPointCardRepository binding that comes from Point2Module. Each get() call pulls a
 * Context and a YLService from the two providers and hands them to the module's repository method
 * through the static repository helper. Nothing is cached here, so every get() asks the module
 * again.
 */
package li.yapp.sdk.features.point2.di;

import javax.inject.Provider;

import android.content.Context;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import li.yapp.sdk.core.data.api.service.YLService;
import li.yapp.sdk.features.point2.data.YLPointCardRepository;

public final class Point2Module_RepositoryFactory implements Factory {
    public final Point2Module module;

    public final Provider contextProvider;

    public final Provider serviceProvider;

    public Point2Module_RepositoryFactory(Point2Module module, Provider contextProvider,
            Provider serviceProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public YLPointCardRepository get() {
        return repository(module, (Context) contextProvider.get(), (YLService) serviceProvider.get());
    }

    public static Point2Module_RepositoryFactory create(Point2Module module,
            Provider contextProvider, Provider serviceProvider) {
        return new Point2Module_RepositoryFactory(module, contextProvider, serviceProvider);
    }

    public static YLPointCardRepository repository(Point2Module instance, Context context,
            YLService service) {
        YLPointCardRepository repository = instance.repository(context, service);
        // Throws if the module method returned null, so get() never hands out a null repository.
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }
}
