package app.itemmapper;

import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.HorizontalAItemMapper_Factory;

/**
 * Holds a single factory instance, created once when the class loads.
 */
public abstract class HorizontalAItemMapperProvider {
    public static final HorizontalAItemMapper_Factory factory;

    static {
        factory = new HorizontalAItemMapper_Factory();
    }
}
