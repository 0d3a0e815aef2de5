package app.itemmapper;

import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VideoAItemMapper_Factory;

/**
 * Holds a single factory instance, created once when the class loads.
 */
public abstract class VideoAItemMapperProvider {
    public static final VideoAItemMapper_Factory factory;

    static {
        factory = new VideoAItemMapper_Factory();
    }
}
