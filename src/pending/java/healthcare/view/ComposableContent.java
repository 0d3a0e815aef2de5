/*
 * Two-argument composable wrapper with two bodies, chosen by the constructor that built it. The
 * first constructor sets kind 0 and renders IncentiveView; the second sets kind 1 and renders
 * BarcodeReaderScreen. The Object fields are shared by both bodies and hold different types in
 * each kind, so each body casts them back to the types its constructor stored. Both bodies ignore
 * the unboxed integer second argument and return Unit.
 */
package healthcare.view;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import B0.b_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.barcode.presentation.view.composable.BarcodeReaderScreenKt;
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderViewModel;
import li.yapp.sdk.features.healthcare.domain.entity.HealthData;
import li.yapp.sdk.features.healthcare.presentation.view.composable.IncentiveViewKt;

public final class ComposableContent implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    public final Object $modifierOrHeader;
    public final Object $backgroundOrOnReadFinished;
    public final Object $incentiveOrViewModel;
    public final boolean $isLoading;
    public final Function0 $this_invoke;
    public final int $$changed;
    public final int $$changed1;

    public ComposableContent(Modifier modifier, HealthData.Appearance.Background background, HealthData.Incentive incentive, boolean z, Function0 function0, int i, int i2) {
        this.kind = 0;
        this.$modifierOrHeader = modifier;
        this.$backgroundOrOnReadFinished = background;
        this.$incentiveOrViewModel = incentive;
        this.$isLoading = z;
        this.$this_invoke = function0;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    public ComposableContent(String str, int i, boolean z, Function0 function0, Function1 function1, YLBarcodeReaderViewModel yLBarcodeReaderViewModel, int i2) {
        this.kind = 1;
        this.$modifierOrHeader = str;
        // The leading integer here goes into $$changed and the trailing one into $$changed1, the
        // reverse of how kind 0 uses the two fields.
        this.$$changed = i;
        this.$isLoading = z;
        this.$this_invoke = function0;
        this.$backgroundOrOnReadFinished = function1;
        this.$incentiveOrViewModel = yLBarcodeReaderViewModel;
        this.$$changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Kind 0 sets the low bit of $$changed, so 8 becomes 9, and passes $$changed1
                // through untouched as the last argument.
                int changed = b_2.B(this.$$changed | 1);
                IncentiveViewKt.IncentiveView((Modifier) this.$modifierOrHeader, (HealthData.Appearance.Background) this.$backgroundOrOnReadFinished, (HealthData.Incentive) this.$incentiveOrViewModel, this.$isLoading, this.$this_invoke, composer, changed, this.$$changed1);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Kind 1 sets the low bit of $$changed1 instead, and forwards $$changed raw as
                // BarcodeReaderScreen's second argument.
                int changed2 = b_2.B(this.$$changed1 | 1);
                BarcodeReaderScreenKt.BarcodeReaderScreen((String) this.$modifierOrHeader, this.$$changed, this.$isLoading, this.$this_invoke, (Function1) this.$backgroundOrOnReadFinished, (YLBarcodeReaderViewModel) this.$incentiveOrViewModel, composer2, changed2);
                return Unit.INSTANCE;
        }
    }
}
