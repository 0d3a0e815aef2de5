/*
 * Holds the arguments of one CloseButton_eopBjH0 call and repeats that call with whatever composer
 * invoke is given, returning Unit.
 */
package app.ui.compose;

import core.Unit;

import functions.Function0;
import functions.Function2;

import app.callables.Composer;
import app.callables.ComposerKt;
import app.concurrent2.Modifier;

import li.yapp.sdk.core.presentation.view.composable.CloseButtonKt;

public final class CloseButtonContent implements Function2 {

    public final Modifier modifier;
    public final long containerColor;
    public final long contentColor;
    public final Function0 onClick;
    public final int changed;
    public final int changed2;

    public CloseButtonContent(Modifier modifier, long j2, long j3, Function0 function0, int changed, int changed2) {
        this.modifier = modifier;
        containerColor = j2;
        contentColor = j3;
        this.changed = changed;
        this.changed2 = changed2;
        this.onClick = function0;
    }

    @Override
    public Object invoke(Object composer, Object int2) {
        Composer composer2 = (Composer) composer;
        ((Integer) int2).intValue();
        // Only the first flag word gets its lowest bit set and goes through updateChangedFlags;
        // changed2 is passed on unchanged.
        int changedUpdated = ComposerKt.updateChangedFlags(changed | 1);
        CloseButtonKt.CloseButton_eopBjH0(modifier, containerColor, contentColor, onClick, composer2, changedUpdated, changed2);
        return Unit.INSTANCE;
    }

}
