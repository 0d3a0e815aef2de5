package app.itemmapper;

import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VerticalAItemMapper_Factory;

/**
 * Holds a single factory instance, created once when the class loads.
 */
public abstract class VerticalAItemMapperProvider {
    public static final VerticalAItemMapper_Factory factory;

    static {
        factory = new VerticalAItemMapper_Factory();
    }
}
