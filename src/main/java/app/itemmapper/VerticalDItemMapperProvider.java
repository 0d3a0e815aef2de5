package app.itemmapper;

import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VerticalDItemMapper_Factory;

/**
 * Holds a single factory instance, created once when the class loads.
 */
public abstract class VerticalDItemMapperProvider {
    public static final VerticalDItemMapper_Factory factory;

    static {
        factory = new VerticalDItemMapper_Factory();
    }
}
