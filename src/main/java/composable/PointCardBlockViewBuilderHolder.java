package composable;

import li.yapp.sdk.features.atom.presentation.view.builder.block.PointCardBlockViewBuilder_Factory;

public abstract class PointCardBlockViewBuilderHolder {
    public static final PointCardBlockViewBuilder_Factory factory;

    static {
        factory = new PointCardBlockViewBuilder_Factory();
    }
}
