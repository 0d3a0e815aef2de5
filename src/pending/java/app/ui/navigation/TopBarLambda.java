/*
 * Replays a NavigationBarContent call. It stores the scope, title, two item lists, two flags, two
 * callbacks and the changed flags. invoke repeats the call on the given composer, with bit 0 ORed
 * into the flags through updateChangedFlags, and returns the Unit instance.
 */
package app.ui.navigation;

import base.Unit;

import functions.Function0;
import functions.Function2;
import functions.OneArgFunction;

import layout.ButtonScope;

import app.callables.Composer;
import app.callables.ComposerKt;

import java.util.List;

import li.yapp.sdk.core.presentation.view.composable.navigationbar.NavigationBarKt;

public final class TopBarLambda implements Function2 {
    /**
     * Passed to NavigationBarContent as its first argument, the scope the content composes in.
     */
    public final ButtonScope scrollBehavior;
    public final String title;
    public final List actions;
    public final List navigationIcons;
    public final boolean showBack;
    public final boolean showMenu;
    public final OneArgFunction onItemClick;
    public final Function0 onBack;
    public final int changedBits;
    /**
     * Constructor parameter names do not describe their values. Fields are assigned by position,
     * in the same order NavigationBarContent takes them.
     */
    public TopBarLambda(ButtonScope entry, String candidate, java.util.List newItem, java.util.List filtered, boolean errors, boolean navigationItems, OneArgFunction items, Function0 content, int count) {
        this.scrollBehavior = entry;
        this.title = candidate;
        this.actions = newItem;
        this.navigationIcons = filtered;
        this.showBack = errors;
        this.showMenu = navigationItems;
        this.onItemClick = items;
        this.onBack = content;
        this.changedBits = count;
    }
    @Override
    public final Object invoke(Object p, Object p2) {
        Composer c;
        c = (Composer) p;
        ((Integer) p2).intValue();
        int k;
        // Example: changedBits 4614 is sent as updateChangedFlags(4615).
        k = ComposerKt.updateChangedFlags(changedBits | 1);
        NavigationBarKt.NavigationBarContent(scrollBehavior, title, actions, navigationIcons, showBack, showMenu, onItemClick, onBack, c, k);
        return Unit.INSTANCE;
    }
}
