package app.itemmapper;

import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.HorizontalBItemMapper_Factory;

/**
 * Holds a single factory instance, created once when the class loads.
 */
public abstract class HorizontalBItemMapperProvider {
    public static final HorizontalBItemMapper_Factory factory;

    static {
        factory = new HorizontalBItemMapper_Factory();
    }
}
