/*
 * Stores the arguments for a stateful tab item call and replays it when invoked with a Composer,
 * choosing among four composables by variant. Variants 0 and 1 call the highlighted forms, with
 * and without scale animation. Variant 2 and every other value call the plain forms in the same
 * pairing. All branches pass the same fields in the same order and differ only in which composable
 * they call.
 */
package app.tabbar;

import app.callables.Composer;
import app.callables.ComposerKt;
import app.concurrent2.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.core.domain.entity.NavigationItem;
import li.yapp.sdk.core.presentation.view.composable.tabbar.HighlightedTabItemKt;
import li.yapp.sdk.core.presentation.view.composable.tabbar.TabItemKt;

public final class TabItemRenderer implements Function2 {

    // Selects which tab item composable is rendered
    public final int variant;
    public final Modifier modifier;
    public final String label;
    public final NavigationItem.Icon icon;
    public final boolean selected;
    public final Function0 event;
    /**
     * changed is passed on with 1 OR-ed in through updateChangedFlags, so 4 becomes 5; defaults is
     * handed over unchanged.
     */
    public final int changed;
    public final int defaults;

    /**
     * Unlike TabComponentRenderer, this class holds no size or animation object, because its
     * target composables take only a label, icon, selection state and event.
     */
    public TabItemRenderer(Modifier modifier, String label, NavigationItem.Icon icon,
                          boolean selected, Function0 event, int changed, int defaults, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.label = label;
        this.icon = icon;
        this.selected = selected;
        this.event = event;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number)obj2).intValue();
                HighlightedTabItemKt.StateFulScaleAnimationHighlightedTabItem(this.modifier, this.label, this.icon, this.selected, this.event, composer, ComposerKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Number)obj2).intValue();
                HighlightedTabItemKt.StateFulHighlightedTabItem(this.modifier, this.label, this.icon, this.selected, this.event, composer, ComposerKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Number)obj2).intValue();
                TabItemKt.StateFulScaleAnimationTabItem(this.modifier, this.label, this.icon, this.selected, this.event, composer, ComposerKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            }
            // Reached for variant 3 and for every value outside 0 to 2, so an unexpected variant
            // still renders a plain tab item.
            default: {
                Composer composer = (Composer) obj;
                ((Number)obj2).intValue();
                TabItemKt.StateFulTabItem(this.modifier, this.label, this.icon, this.selected, this.event, composer, ComposerKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
