package app.itemmapper;

import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.CardAItemMapper_Factory;

/**
 * Holds one factory instance, created once when the class loads.
 */
public abstract class CardAItemMapperProvider {
    public static final CardAItemMapper_Factory factory;

    static {
        factory = new CardAItemMapper_Factory();
    }
}
