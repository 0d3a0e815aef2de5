package app.itemmapper;

import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VerticalCItemMapper_Factory;

/**
 * Holds a single factory instance, created once when the class loads.
 */
public abstract class VerticalCItemMapperProvider {
    public static final VerticalCItemMapper_Factory factory;

    static {
        factory = new VerticalCItemMapper_Factory();
    }
}
