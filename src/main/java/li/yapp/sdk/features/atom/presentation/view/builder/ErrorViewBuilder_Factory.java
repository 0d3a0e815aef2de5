package li.yapp.sdk.features.atom.presentation.view.builder;

import app.atom.view.ErrorViewBuilderHolder;

import dagger.internal.Factory;

/**
 * The factory has no dependencies, so a single shared instance from the holder is enough.
 */
public final class ErrorViewBuilder_Factory implements Factory<ErrorViewBuilder> {
    @Override
    public ErrorViewBuilder get() {
        return newInstance();
    }

    public static ErrorViewBuilder_Factory create() {
        return ErrorViewBuilderHolder.INSTANCE;
    }

    public static ErrorViewBuilder newInstance() {
        return new ErrorViewBuilder();
    }
}
