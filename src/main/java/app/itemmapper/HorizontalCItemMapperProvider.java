package app.itemmapper;

import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.HorizontalCItemMapper_Factory;

/**
 * Holds a single factory instance, created once when the class loads.
 */
public abstract class HorizontalCItemMapperProvider {
    public static final HorizontalCItemMapper_Factory factory;

    static {
        factory = new HorizontalCItemMapper_Factory();
    }
}
