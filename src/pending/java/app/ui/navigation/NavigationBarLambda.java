/*
 * Replays a NavigationBar call. It keeps every argument along with the call's changed and default
 * flags. invoke repeats the call on the given composer, passing the changed flags with bit 0 ORed
 * in through updateChangedFlags. The default flags are passed unchanged.
 */
package app.ui.navigation;

import base.Unit;

import functions.Function0;
import functions.Function2;
import functions.OneArgFunction;

import app.callables.Composer;
import app.callables.ComposerKt;

import app.concurrent2.Modifier;

import java.util.List;

import li.yapp.sdk.core.presentation.view.composable.navigationbar.NavigationBarKt;

public final class NavigationBarLambda implements Function2 {
    public final String label;
    public final List items;
    public final List secondaryItems;
    public final boolean showTitle;
    public final boolean enabled;
    public final Modifier modifier;
    public final OneArgFunction onItemClick;
    public final Function0 onMenuClick;
    public final int changedBits;
    public final int defaultBits;
    /**
     * Constructor parameter names do not describe their values. Fields are assigned by position:
     * label, items, secondary items, two flags, modifier, two callbacks, changed flags, default
     * flags.
     */
    public NavigationBarLambda(String resId, List label, List title, boolean onHistoryClick, boolean onDeleteHistory, Modifier softKeyboardController, OneArgFunction filter, Function0 content, int message, int i) {
        this.label = resId;
        this.items = label;
        this.secondaryItems = title;
        this.showTitle = onHistoryClick;
        this.enabled = onDeleteHistory;
        this.modifier = softKeyboardController;
        this.onItemClick = filter;
        this.onMenuClick = content;
        this.changedBits = message;
        // Passed straight through. Unlike changedBits, it gets no OR and does not go through
        // updateChangedFlags.
        this.defaultBits = i;
    }
    @Override
    public final Object invoke(Object p, Object p2) {
        Composer c;
        c = (Composer) p;
        ((Integer) p2).intValue();
        int k;
        k = ComposerKt.updateChangedFlags(changedBits | 1);
        // Example: changedBits 8 is sent as updateChangedFlags(9).
        NavigationBarKt.NavigationBar(label, items, secondaryItems, showTitle, enabled, modifier, onItemClick, onMenuClick, c, k, defaultBits);
        return Unit.INSTANCE;
    }
}
