package app.itemmapper;

import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VerticalBItemMapper_Factory;

/**
 * Holds a single factory instance, created once when the class loads.
 */
public abstract class VerticalBItemMapperProvider {
    public static final VerticalBItemMapper_Factory factory;

    static {
        factory = new VerticalBItemMapper_Factory();
    }
}
