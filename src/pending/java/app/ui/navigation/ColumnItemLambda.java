/*
 * Calls a ComposableLambda once per item with the item, composer and changed flags. It skips the
 * call when the flags say nothing changed and the composer allows skipping. Otherwise it forwards
 * the item with rebuilt flags.
 */
package app.ui.navigation;

import app.callables.Composer;
import app.callables.ComposerImpl;

import lambdas.ComposableLambda;

import functions.Function3;

import base.Unit;

public final class ColumnItemLambda implements Function3 {
    public final ComposableLambda content;
    public final int changedBits;
    public ColumnItemLambda(ComposableLambda init, int onNavigationItem) {
        this.content = init;
        this.changedBits = onNavigationItem;
    }
    @Override
    public final Object invoke(Object p, Object p2, Object p3) {
        Composer c = (Composer) p2;
        int category = ((Number) p3).intValue();
        // If the caller set none of the item's bits (mask 0xe), the composer's changed(p) fills
        // them in: 4 when changed, 2 when unchanged.
        if ((category & 0xe) == 0) {
            category |= (((ComposerImpl) c).changed(p) ? 4 : 2);
        }
        // Example: category 18 (unchanged 2 plus 16) masks to 18, so the item is skipped while
        // skipping. Category 20 masks to 20 and always runs.
        if ((category & 0x5b) == 18 && (((ComposerImpl) c).getSkipping())) {
            ((ComposerImpl) c).skipToGroupEnd();
        } else {
            // Own changed bits for the item plus one bit taken from the enclosing call's flags.
            Integer changed = category & 0xe | changedBits >> 3 & 8;
            // Example: category 4 and changedBits 64 give 4 | (8 & 8) = 12.
            content.invoke(p, c, changed);
        }
        return Unit.INSTANCE;
    }
}
