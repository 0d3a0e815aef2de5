/*
 * Replays one of three composables that each take a single Function0 callback. invoke takes the
 * composer and an Integer that it ignores. It picks the call by kind, passes the stored callback
 * and flags, and returns the Unit instance. Kind 0 calls BackButton and kind 1 calls
 * CouponListAction. Every other value, negatives included, reaches ErrorDialog.
 */
package app.ui.navigation;

import base.Unit;

import functions.Function0;
import functions.Function2;

import app.callables.Composer;
import app.callables.ComposerKt;

import li.yapp.sdk.core.presentation.view.composable.navigationbar.NavigationBarKt;
import li.yapp.sdk.features.coupon2.presentation.view.composable.CouponListViewKt;
import li.yapp.sdk.features.coupon2.presentation.view.composable.ErrorDialogKt;

// Re-runs one of three composables that take a single callback, chosen by kind.
public final class BarLambda implements Function2 {
    /**
     * Decides which composable invoke replays. Only 0 and 1 have branches of their own; any other
     * value gets the default branch.
     */
    public final int kind;
    public final Function0 action;
    /**
     * Changed flags captured from the original call. They are never passed as stored: each branch
     * ORs in bit 0 first.
     */
    public final int changedBits;
    public BarLambda(int changed, int kind, Function0 action) { this.kind = kind; this.action = action; this.changedBits = changed;}
    @Override
    public final Object invoke(Object p, Object p2) {
        Composer c;
        int kind = this.kind;
        c = (Composer) p;
        ((Integer) p2).intValue();
        switch (kind) {
            case 0: {
                int k;
                // Example: changedBits 6 becomes 7 before updateChangedFlags. Every branch repeats
                // this same computation.
                k = ComposerKt.updateChangedFlags(changedBits | 1);
                NavigationBarKt.BackButton(action, (Composer) c, k);
                return Unit.INSTANCE;
            }
            case 1: {
                int k;
                k = ComposerKt.updateChangedFlags(changedBits | 1);
                CouponListViewKt.CouponListAction(action, (Composer) c, k);
                return Unit.INSTANCE;
            }
            default: {
                int k;
                k = ComposerKt.updateChangedFlags(changedBits | 1);
                ErrorDialogKt.ErrorDialog(action, (Composer) c, k);
                return Unit.INSTANCE;
            }
        }
    }
}
