/*
 * Stores an onClick action, a modifier and two flag words so that a button call can be repeated
 * with the composer given to invoke. Variant 0 calls FullscreenCloseButton, variant 1 calls
 * ShopMapCurrentLocationButton, and any other variant calls ShopMapSearchButton. In every branch
 * the first flag word is OR'd with 1 and passed through updateChangedFlags, while changed2 goes
 * through unchanged.
 */
package app.ui.compose;

import core.Unit;

import functions.Function0;
import functions.Function2;

import app.callables.Composer;
import app.callables.ComposerKt;
import app.concurrent2.Modifier;

import li.yapp.sdk.core.presentation.view.composable.CloseButtonKt;
import li.yapp.sdk.features.shop.presentation.view.composable.ShopMapCurrentLocationButtonKt;
import li.yapp.sdk.features.shop.presentation.view.composable.ShopMapSearchButtonKt;

public final class MapButtonContent implements Function2 {

    public final int variant;
    public final Modifier modifier;
    public final Function0 onClick;
    public final int changed;
    public final int changed2;

    /**
     * Always yields variant 0, the full-screen close button.
     */
    public MapButtonContent(Modifier modifier, Function0 function0, int changed, int changed2) {
        this.variant = 0;
        this.modifier = modifier;
        this.onClick = function0;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * Takes the variant explicitly; passing 0 here gives the same close button as the other
     * constructor.
     */
    public MapButtonContent(Function0 onClick, Modifier modifier, int changed, int changed2, int n) {
        this.variant = n;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public Object invoke(Object composer, Object int2) {
        Function0 function0;
        Modifier modifier2;
        switch (this.variant) {
            // Both shop map buttons take the action first and the modifier second.
            case 1:
                Composer composer3 = (Composer) composer;
                ((Integer) int2).intValue();
                int changedUpdated2 = ComposerKt.updateChangedFlags(this.changed | 1);
                ShopMapCurrentLocationButtonKt.ShopMapCurrentLocationButton(this.onClick, this.modifier, composer3, changedUpdated2, this.changed2);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composer;
                ((Integer) int2).intValue();
                int changedUpdated3 = ComposerKt.updateChangedFlags(this.changed | 1);
                ShopMapSearchButtonKt.ShopMapSearchButton(this.onClick, this.modifier, composer2, changedUpdated3, this.changed2);
                return Unit.INSTANCE;
            case 0:
                Composer composer4 = (Composer) composer;
                ((Integer) int2).intValue();
                int changedUpdated = ComposerKt.updateChangedFlags(this.changed | 1);
                function0 = this.onClick;
                modifier2 = this.modifier;
                // Unlike the shop map buttons, this call takes the modifier before the action, so
                // the stored fields are passed in swapped order.
                CloseButtonKt.FullscreenCloseButton(modifier2, function0, composer4, changedUpdated, this.changed2);
                return Unit.INSTANCE;
        }
    }

}
