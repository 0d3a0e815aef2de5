package app.itemmapper;

import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VerticalEItemMapper_Factory;

/**
 * Holds a single factory instance, created once when the class loads.
 */
public abstract class VerticalEItemMapperProvider {
    public static final VerticalEItemMapper_Factory factory;

    static {
        factory = new VerticalEItemMapper_Factory();
    }
}
