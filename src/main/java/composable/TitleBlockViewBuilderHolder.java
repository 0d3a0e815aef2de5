package composable;

import li.yapp.sdk.features.atom.presentation.view.builder.block.TitleBlockViewBuilder_Factory;

public abstract class TitleBlockViewBuilderHolder {
    public static final TitleBlockViewBuilder_Factory factory;

    static {
        factory = new TitleBlockViewBuilder_Factory();
    }
}
