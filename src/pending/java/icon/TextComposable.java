/*
 * Composable function that draws an icon from the drawable resource id it was built with, passing
 * an empty content description.
 */
package icon;

import app.callables.Composer;
import app.callables.ComposerImpl;

import core.Unit;

import app.util.PainterResourcesKt;

import functions.Function2;

import material.IconKt;

public final class TextComposable implements Function2 {

    public final int textResId;

    public TextComposable(int textResId) {
        this.textResId = textResId;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) flagsArg).intValue();
        // The body is skipped only when the masked flags equal 2 and the composer is skipping,
        // keeping the previous output.
        if ((intValue & 11) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        IconKt.Icon(PainterResourcesKt.painterResource(this.textResId, composer, 0), "", null, 0L, composer, 56, 12);
        return Unit.INSTANCE;
    }
}
