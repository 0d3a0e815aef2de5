package app.atom.view;

import li.yapp.sdk.features.atom.presentation.view.builder.ProgressViewBuilder_Factory;

public abstract class ProgressViewBuilderHolder {

    /**
     * Single shared factory created once when the class loads.
     */
    public static final ProgressViewBuilder_Factory INSTANCE = new ProgressViewBuilder_Factory();
}
