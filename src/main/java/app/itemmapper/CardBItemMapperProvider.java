package app.itemmapper;

import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.CardBItemMapper_Factory;

/**
 * Holds one factory instance, created once when the class loads.
 */
public abstract class CardBItemMapperProvider {
    public static final CardBItemMapper_Factory factory;

    static {
        factory = new CardBItemMapper_Factory();
    }
}
