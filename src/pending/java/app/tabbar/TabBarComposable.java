/*
 * Captures every TabBar argument so the call can be replayed later through invoke with whatever
 * Composer is supplied then. The stored changed flags are passed on with 1 OR-ed in through
 * updateChangedFlags, and defaults is passed as is.
 */
package app.tabbar;

import app.callables.Composer;
import app.callables.ComposerKt;
import app.concurrent2.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.core.presentation.view.composable.tabbar.TabBarKt;

public final class TabBarComposable implements Function2 {

    /**
     * The fields are final and set once, so each replay uses the same modifier, items, selected
     * index and handler.
     */
    public final Modifier modifier;
    public final List items;
    public final int selectedIndex;
    public final Function1 event;
    public final int changed;
    public final int defaults;

    public TabBarComposable(Modifier modifier, List items, int selectedIndex,
                            Function1 event, int changed, int defaults) {
        this.modifier = modifier;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.event = event;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number)obj2).intValue();
        TabBarKt.TabBar(this.modifier, this.items, this.selectedIndex, this.event,
                composer, ComposerKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
