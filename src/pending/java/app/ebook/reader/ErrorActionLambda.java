/*
 * Button content lambda with two variants that share one color. Variant 0 shows the stored string
 * as 14 sp text. Any other value treats the stored object as an ErrorActionType and shows its
 * icon, a 12-unit spacer and its text at 15 sp.
 */
package app.ebook.reader;

import androidx.compose.foundation.layout.c_2;

import functions.Function3;
import internal.Intrinsics;
import kotlin.Unit;
import layout.RowScope;
import layout.SpacerHelper;
import li.yapp.sdk.core.presentation.view.model.ErrorActionType;
import material.IconKt;
import material.TextKt;
import app.callables.Composer;
import app.callables.ComposerImpl;
import text.FontWeight;
import app.concurrent2.ModifierCompanion;
import util.PainterResources_androidKt;
import util.StringResourceHelper;
import util.TextUnitKt;

public final class ErrorActionLambda implements Function3 {
    public final int variant;
    public final Object arg;
    public final long color;

    /**
     * Argument order is variant, color, then the payload, which must be a String for variant 0 and
     * an ErrorActionType for any other variant.
     */
    public ErrorActionLambda(int i, long j, Object obj) {
        this.variant = i;
        this.arg = obj;
        this.color = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                RowScope Button = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Button, "$this$Button");
                // Skips drawing only when the masked flags equal 16 and the composer reports it
                // may skip; 81 keeps bits 0, 4 and 6, so flags of 16 or 18 mask to 16 and may
                // skip, while 17 masks to 17 and always draws.
                if ((intValue & 81) != 16 || !((ComposerImpl) composer).getSkipping()) {
                    TextKt.Text((String) this.arg, null, this.color, TextUnitKt.getSp(14), null, FontWeight.g0, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                RowScope TextButton = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                if ((intValue2 & 81) != 16 || !((ComposerImpl) composer2).getSkipping()) {
                    ErrorActionType errorActionType = (ErrorActionType) this.arg;
                    // The icon gets an empty content description, and both the icon and the text
                    // use the captured color.
                    IconKt.Icon(PainterResources_androidKt.painterResource(errorActionType.getIcon(), composer2, 0), "", null, this.color, composer2, 56, 4);
                    SpacerHelper.spacer(composer2, c_2.n(ModifierCompanion.companion, 12.0f));
                    TextKt.Text(StringResourceHelper.getString(composer2, errorActionType.getText()), null, this.color, TextUnitKt.getSp(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3072, 0, 131058);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
