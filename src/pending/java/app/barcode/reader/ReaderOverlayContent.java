/*
 * Renders one of two barcode reader composables with the same stored modifier and click handler.
 * caseId 0 draws the close button and any other value draws the footer, each with changed passed
 * through B0.b_2.B(changed | 1).
 */
package app.barcode.reader;

import O0.s_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.barcode.presentation.view.composable.BarcodeReaderScreenKt;

public final class ReaderOverlayContent implements Function2 {
    public final int caseId;
    public final s_2 modifier;
    public final Function0 onClick;
    public final int changed;

    public ReaderOverlayContent(s_2 modifier, Function0 onClick, int changed, int caseId) {
        this.caseId = caseId;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        switch (this.caseId) {
            // The second argument is unboxed but unused; both branches share the modifier and
            // onClick, so one instance's onClick serves whichever element it renders.
            case 0:
                Composer composer = (Composer) obj1;
                ((Number) obj2).intValue();
                BarcodeReaderScreenKt.CloseButton(this.modifier, this.onClick, composer, B0.b_2.B(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj1;
                ((Number) obj2).intValue();
                BarcodeReaderScreenKt.BarcodeReaderFooter(this.modifier, this.onClick, composer2, B0.b_2.B(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
