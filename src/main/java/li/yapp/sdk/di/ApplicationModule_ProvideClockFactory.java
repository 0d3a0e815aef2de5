/*
 * Supplies a java.time Clock from the module's provideClock method, which takes no inputs, and
 * checks the result for null.
 */
package li.yapp.sdk.di;

import dagger.internal.Preconditions;

import java.time.Clock;

import dagger.internal.Factory;

public final class ApplicationModule_ProvideClockFactory implements Factory<Clock> {
    public final ApplicationModule module;

    public ApplicationModule_ProvideClockFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public Clock get() {
        // Each get asks the module again; nothing is stored here.
        return provideClock(module);
    }

    public static ApplicationModule_ProvideClockFactory create(ApplicationModule module) {
        return new ApplicationModule_ProvideClockFactory(module);
    }

    public static Clock provideClock(ApplicationModule instance) {
        Clock clock = instance.provideClock();
        // A null Clock from the module throws NullPointerException.
        Preconditions.checkNotNullFromProvides(clock);
        return clock;
    }
}
