package app.itemmapper;

import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.ImageAItemMapper_Factory;

/**
 * Holds a single factory instance, created once when the class loads.
 */
public abstract class ImageAItemMapperProvider {
    public static final ImageAItemMapper_Factory factory;

    static {
        factory = new ImageAItemMapper_Factory();
    }
}
