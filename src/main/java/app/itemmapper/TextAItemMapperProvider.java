package app.itemmapper;

import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.TextAItemMapper_Factory;

/**
 * Holds one factory instance, created once when the class loads.
 */
public abstract class TextAItemMapperProvider {
    public static final TextAItemMapper_Factory factory;

    static {
        factory = new TextAItemMapper_Factory();
    }
}
