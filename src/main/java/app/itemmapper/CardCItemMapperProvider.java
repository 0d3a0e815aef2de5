package app.itemmapper;

import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.CardCItemMapper_Factory;

/**
 * Holds one factory instance, created once when the class loads.
 */
public abstract class CardCItemMapperProvider {
    public static final CardCItemMapper_Factory factory;

    static {
        factory = new CardCItemMapper_Factory();
    }
}
