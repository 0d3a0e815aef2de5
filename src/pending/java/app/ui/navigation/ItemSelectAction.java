/*
 * A zero-argument click handler that passes its captured NavigationItem to a one-argument
 * callback. Every kind, including values outside 0–4, makes that same single call. It returns the
 * Unit instance and drops the callback's result.
 */
package app.ui.navigation;

import base.Unit;

import functions.Function0;
import functions.OneArgFunction;

import li.yapp.sdk.core.domain.entity.NavigationItem;
import li.yapp.sdk.core.presentation.view.composable.navigationbar.NavigationBarKt;

// Every kind passes the item to the callback.
public final class ItemSelectAction implements Function0 {
    public final int kind;
    public final OneArgFunction onSelect;
    public final NavigationItem item;

    /**
     * Arguments arrive as callback, item and kind, and are stored by position.
     */
    public ItemSelectAction(OneArgFunction hashMap, NavigationItem iterator, int i) {
        this.kind = i;
        this.onSelect = hashMap;
        this.item = iterator;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        NavigationItem item = this.item;
        OneArgFunction onSelect = this.onSelect;

        switch (this.kind) {
            case 0:
                float h = NavigationBarKt.NavigationBarHeight;
                // Example: NavigationItemsLambda builds these with kind 1, so a click reaches
                // onItemClick with that button's own item.
                onSelect.invoke(item);
                break;
            case 1:
                onSelect.invoke(item);
                break;
            case 2:
                onSelect.invoke(item);
                break;
            case 3:
                onSelect.invoke(item);
                break;
            case 4:
                onSelect.invoke(item);
                break;
            default:
                onSelect.invoke(item);
                break;
        }

        return unit;
    }
}
