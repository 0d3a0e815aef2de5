/*
 * Calls the barcode reader's explanation area again with the six values captured at construction
 * and the Composer taken from the first argument.
 */
package app.barcode.reader;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.barcode.domain.entity.LightButtonInfo;
import li.yapp.sdk.features.barcode.presentation.view.composable.BarcodeReaderScreenKt;

public final class SimpleReaderContent implements Function2 {
    public final String text;
    /**
     * firstAction and secondAction are both no-argument callbacks and firstFlag and secondFlag are
     * both booleans, so swapping either pair at construction still compiles and silently changes
     * behaviour.
     */
    public final Function0 firstAction;
    public final LightButtonInfo lightButtonInfo;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Function0 secondAction;
    public final int changed;

    public SimpleReaderContent(String text, Function0 firstAction, LightButtonInfo lightButtonInfo, boolean firstFlag, boolean secondFlag, Function0 secondAction, int changed) {
        this.text = text;
        this.firstAction = firstAction;
        this.lightButtonInfo = lightButtonInfo;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.secondAction = secondAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        Composer composer = (Composer) obj1;
        ((Number) obj2).intValue();
        // The changed word gets its lowest bit set first, so 2 becomes 3; the unboxed second
        // argument is discarded.
        BarcodeReaderScreenKt.ExplanationArea(this.text, this.firstAction, this.lightButtonInfo, this.firstFlag, this.secondFlag, this.secondAction, composer, B0.b_2.B(this.changed | 1));
        return Unit.INSTANCE;
    }
}
