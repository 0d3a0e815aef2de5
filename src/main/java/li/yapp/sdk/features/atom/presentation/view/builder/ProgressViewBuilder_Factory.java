/*
 * Provides ProgressViewBuilder objects to Dagger; with nothing to inject, create returns a single
 * factory kept in a nested holder class that loads on first access, while every get() or
 * newInstance call constructs a new builder.
 */
package li.yapp.sdk.features.atom.presentation.view.builder;

import dagger.internal.Factory;

public final class ProgressViewBuilder_Factory implements Factory<ProgressViewBuilder> {
    @Override
    public ProgressViewBuilder get() {
        return newInstance();
    }

    public static ProgressViewBuilder_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ProgressViewBuilder newInstance() {
        return new ProgressViewBuilder();
    }

    private static final class InstanceHolder {
        static final ProgressViewBuilder_Factory INSTANCE = new ProgressViewBuilder_Factory();
    }
}
