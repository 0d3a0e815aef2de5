/*
 * A five-argument composable lambda that shows the literal text "test"; its index and two
 * Dimension arguments are cast but play no part in what is drawn. A single shared INSTANCE is
 * exposed.
 */
package app.ebook.reader;

import java.io.Serializable;

import base.Unit;
import functions.Function5;
import ui.animation.TextKt2;
import app.callables.Composer;
import app.callables.ComposerImpl;
import units.Dimension;

public final class TestTextPreview implements Function5 {
    public static final TestTextPreview INSTANCE = new TestTextPreview();

    @Override
    public final Object invoke(Integer index, Comparable first, Comparable second, Object composerObject,
            Serializable changedObject) {
        Dimension firstDimension = (Dimension) first;
        Dimension secondDimension = (Dimension) second;
        Composer composer = (Composer) composerObject;
        ComposerImpl composerImpl;
        // Skips only when (changed & 5121) == 1024 and the composer is skipping; e.g. 1024 may
        // skip, while 1025 always draws.
        if ((((Number) changedObject).intValue() & 5121) == 1024 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            TextKt2.Text("test", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
                    131070);
        }
        return Unit.INSTANCE;
    }
}
