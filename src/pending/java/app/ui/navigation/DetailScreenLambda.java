/*
 * Replays one of three screen composables from a target, a flag, an extra value and a callback
 * captured from the original call. invoke casts each value to the types the chosen callee
 * declares. It ORs bit 0 into the stored changed flags and returns the Unit instance. A kind whose
 * stored types do not match its callee throws ClassCastException.
 */
package app.ui.navigation;

import base.Function;
import base.Unit;

import functions.Function0;
import functions.Function2;
import functions.OneArgFunction;

import app.callables.Composer;
import app.callables.ComposerKt;

import app.concurrent2.Modifier;

import app.coupon.ui2.HapticClickAction;

import android.net.Uri;

import li.yapp.sdk.core.presentation.view.composable.navigationbar.FullScreenNavigationBarKt;
import li.yapp.sdk.features.coupon2.presentation.entity.DetailCoupon;
import li.yapp.sdk.features.coupon2.presentation.entity.DetailViewAppearance;
import li.yapp.sdk.features.coupon2.presentation.view.composable.CouponDetailViewKt;
import li.yapp.sdk.features.video.presentation.view.composable.VideoPlayerScreenKt;

// Re-runs one of three screen composables, chosen by kind, with the captured arguments.
public final class DetailScreenLambda implements Function2 {
    public final int kind;
    public final Object target;
    public final Object extra;
    public final boolean flag;
    /**
     * Stored under the general Function type. Each branch narrows it to Function0, OneArgFunction
     * or HapticClickAction.
     */
    public final Function callback;
    public final int changedBits;
    /**
     * Video form: kind is fixed at 1, the modifier goes in target and the uri in extra.
     */
    public DetailScreenLambda(Modifier modifier, Uri uri, boolean flag, OneArgFunction callback, int changed) { this.kind = 1; this.target = modifier; this.extra = uri; this.flag = flag; this.callback = callback; this.changedBits = changed;}
    /**
     * General form. Kind 0 needs a String title and two Function0 values in extra and callback.
     * Any kind other than 0 and 1 needs the coupon types of the default branch.
     */
    public DetailScreenLambda(Object target, boolean flag, Object extra, Function0 callback, int changed, int kind) { this.kind = kind; this.target = target; this.flag = flag; this.extra = extra; this.callback = callback; this.changedBits = changed;}
    @Override
    public final Object invoke(Object p, Object p2) {
        Composer c;
        int kind = this.kind;
        c = (Composer) p;
        ((Integer) p2).intValue();
        switch (kind) {
            case 0: {
                int k;
                k = ComposerKt.updateChangedFlags(changedBits | 1);
                // extra is cast to Function0 and goes before callback in FullScreenNavigationBar's
                // parameter list.
                FullScreenNavigationBarKt.FullScreenNavigationBar((String) target, flag, (Function0) extra, (Function0) callback, (Composer) c, k);
                return Unit.INSTANCE;
            }
            case 1: {
                int k;
                k = ComposerKt.updateChangedFlags(changedBits | 1);
                // Argument order differs from the other branches: the flag comes after the uri
                // here.
                VideoPlayerScreenKt.VideoPlayerScreen((Modifier) target, (Uri) extra, flag, (OneArgFunction) callback, (Composer) c, k);
                return Unit.INSTANCE;
            }
            default: {
                int k;
                k = ComposerKt.updateChangedFlags(changedBits | 1);
                // Reached by every kind except 0 and 1. target must be a DetailCoupon, extra a
                // DetailViewAppearance and callback a HapticClickAction.
                CouponDetailViewKt.UseCouponButton(
                        (DetailCoupon) target,
                        flag,
                        (DetailViewAppearance) extra,
                        (HapticClickAction) callback,
                        (Composer) c,
                        k);
                return Unit.INSTANCE;
            }
        }
    }
}
