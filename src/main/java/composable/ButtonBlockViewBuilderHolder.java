package composable;

import li.yapp.sdk.features.atom.presentation.view.builder.block.ButtonBlockViewBuilder_Factory;

public abstract class ButtonBlockViewBuilderHolder {
    public static final ButtonBlockViewBuilder_Factory factory;

    static {
        factory = new ButtonBlockViewBuilder_Factory();
    }
}
