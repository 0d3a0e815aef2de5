/*
 * Inverts the stored lightOn value and passes it to the camera control read from
 * cameraControlState, doing nothing while that control is absent.
 */
package app.barcode.reader;

import A.n_2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import li.yapp.sdk.features.barcode.presentation.view.composable.BarcodeReaderScreenKt;

public final class ToggleLightAction implements Function0 {
    public final boolean lightOn;
    public final MutableState cameraControlState;

    public ToggleLightAction(MutableState cameraControlState, boolean lightOn) {
        this.lightOn = lightOn;
        this.cameraControlState = cameraControlState;
    }

    @Override
    public final Object invoke() {
        n_2 cameraControl = BarcodeReaderScreenKt._access$BarcodeReaderScreenStateless$lambda$6(this.cameraControlState);
        // While the state still holds null, for example before CameraBindTask publishes a control,
        // the call is skipped; lightOn true sends false.
        if (cameraControl != null) {
            cameraControl.d(!this.lightOn);
        }
        return Unit.INSTANCE;
    }
}
