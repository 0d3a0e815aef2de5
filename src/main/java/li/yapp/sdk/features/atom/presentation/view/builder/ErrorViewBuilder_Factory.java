/*
 * Supplies ErrorViewBuilder objects to Dagger with no dependencies, so create always returns one
 * shared factory held in a nested class that is initialized on first use, while each get() builds
 * a new ErrorViewBuilder.
 */
package li.yapp.sdk.features.atom.presentation.view.builder;

import dagger.internal.Factory;

public final class ErrorViewBuilder_Factory implements Factory<ErrorViewBuilder> {
    @Override
    public ErrorViewBuilder get() {
        return newInstance();
    }

    public static ErrorViewBuilder_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ErrorViewBuilder newInstance() {
        return new ErrorViewBuilder();
    }

    private static final class InstanceHolder {
        static final ErrorViewBuilder_Factory INSTANCE = new ErrorViewBuilder_Factory();
    }
}
