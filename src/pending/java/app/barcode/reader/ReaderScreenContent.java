/*
 * Calls the stateless barcode reader screen again with the eleven values captured at construction,
 * adding the Composer taken from the first argument.
 */
package app.barcode.reader;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.barcode.domain.entity.LightButtonInfo;
import li.yapp.sdk.features.barcode.presentation.view.composable.BarcodeReaderScreenKt;
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderViewModel;

public final class ReaderScreenContent implements Function2 {
    public final String text;
    public final int readerType;
    public final boolean enabled;
    public final Function0 onClose;
    public final Function1 optionsFactory;
    public final YLBarcodeReaderViewModel.State state;
    public final boolean lightOn;
    public final LightButtonInfo lightButtonInfo;
    public final Function1 onLightChanged;
    public final Function2 detectionCallback;
    public final Function1 analysisCallback;
    /**
     * First flag word; its lowest bit is set before it is passed on, so 4 becomes 5.
     */
    public final int changed;
    /**
     * Second flag word, passed through B0.b_2.B without the added bit.
     */
    public final int changed1;

    /**
     * readerType, changed and changed1 are all ints, so mixing them up at a call site still
     * compiles and silently shifts values.
     */
    public ReaderScreenContent(String text, int readerType, boolean enabled, Function0 onClose, Function1 optionsFactory, YLBarcodeReaderViewModel.State state, boolean lightOn, LightButtonInfo lightButtonInfo, Function1 onLightChanged, Function2 detectionCallback, Function1 analysisCallback, int changed, int changed1) {
        this.text = text;
        this.readerType = readerType;
        this.enabled = enabled;
        this.onClose = onClose;
        this.optionsFactory = optionsFactory;
        this.state = state;
        this.lightOn = lightOn;
        this.lightButtonInfo = lightButtonInfo;
        this.onLightChanged = onLightChanged;
        this.detectionCallback = detectionCallback;
        this.analysisCallback = analysisCallback;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        Composer composer = (Composer) obj1;
        ((Number) obj2).intValue();
        // The captured values go in constructor order, with the Composer after analysisCallback
        // and before the two converted flag words; the unboxed second argument is discarded.
        BarcodeReaderScreenKt.BarcodeReaderScreenStateless(this.text, this.readerType, this.enabled, this.onClose, this.optionsFactory, this.state, this.lightOn, this.lightButtonInfo, this.onLightChanged, this.detectionCallback, this.analysisCallback, composer, B0.b_2.B(this.changed | 1), B0.b_2.B(this.changed1));
        return Unit.INSTANCE;
    }
}
