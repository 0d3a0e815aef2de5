package app.atom.view;

import li.yapp.sdk.features.atom.presentation.view.builder.ErrorViewBuilder_Factory;

public abstract class ErrorViewBuilderHolder {

    /**
     * Single shared factory created once when the class loads.
     */
    public static final ErrorViewBuilder_Factory INSTANCE = new ErrorViewBuilder_Factory();
}
