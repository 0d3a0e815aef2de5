/*
 * Starts camera binding for the reader screen when the screen is ready and a preview exists, and
 * returns the disposal object either way. invoke turns the capture frame's offsets and size into a
 * pixel rectangle and gets a camera initialization future shared across calls. It derives a
 * provider future from that and schedules a CameraBindTask on the main executor to run when that
 * future completes.
 */
package app.barcode.reader;

import A.E_2;
import A.k0_2;
import A.v_2;
import A.x_2;

import V6.p6_2;
import V6.r0_2;

import android.content.Context;
import android.graphics.Rect;
import android.util.Size;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.barcode.presentation.view.composable.BarcodeReaderScreenKt$BarcodeReaderScreenStateless$lambda$25$$inlined$onDispose$1;
import li.yapp.sdk.features.barcode.presentation.view.composable.CaptureFrameLayout;
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderViewModel;

public final class CameraBindingEffect implements Function1 {
    public final YLBarcodeReaderViewModel.State state;
    public final J1.c_2 density;
    public final Context context;
    public final MutableState previewState;
    public final CaptureFrameLayout captureFrameLayout;
    public final Function1 optionsFactory;
    public final int readerType;
    public final Size size;
    public final LifecycleOwner lifecycleOwner;
    public final Function2 detectionCallback;
    public final Function1 analysisCallback;
    public final MutableState cameraControlState;
    public final Function1 lightStateCallback;
    public final MutableState lightAvailableState;

    public CameraBindingEffect(YLBarcodeReaderViewModel.State state, J1.c_2 density, Context context, MutableState previewState, CaptureFrameLayout captureFrameLayout, Function1 optionsFactory, int readerType, Size size, LifecycleOwner lifecycleOwner, Function2 detectionCallback, Function1 analysisCallback, MutableState cameraControlState, Function1 lightStateCallback, MutableState lightAvailableState) {
        this.state = state;
        this.density = density;
        this.context = context;
        this.previewState = previewState;
        this.captureFrameLayout = captureFrameLayout;
        this.optionsFactory = optionsFactory;
        this.readerType = readerType;
        this.size = size;
        this.lifecycleOwner = lifecycleOwner;
        this.detectionCallback = detectionCallback;
        this.analysisCallback = analysisCallback;
        this.cameraControlState = cameraControlState;
        this.lightStateCallback = lightStateCallback;
        this.lightAvailableState = lightAvailableState;
    }

    @Override
    public final Object invoke(Object obj1) {
        // Nothing is bound unless the state is exactly BarcodeReaderReady and previewState already
        // holds a preview, which CameraBindTask needs as its first use case.
        if (this.state == YLBarcodeReaderViewModel.State.BarcodeReaderReady && ((k0_2) this.previewState.getValue()) != null) {
            J1.c_2 density = this.density;
            CaptureFrameLayout frameLayout = this.captureFrameLayout;
            // Left and top are each passed through d0 and truncated alone, while right and bottom
            // truncate a sum: start 16.5 and width 300.25 give left 16 and right (int) 316.75 =
            // 316.
            int left = (int) density.d0(frameLayout.getStartOffset_D9Ej5fM());
            int top = (int) density.d0(frameLayout.getTopOffset_D9Ej5fM());
            int right = (int) (density.d0(frameLayout.getContentWidth_u2uoSUM(density)) + density.d0(frameLayout.getStartOffset_D9Ej5fM()));
            Rect rect = new Rect(left, top, right, (int) (density.d0(frameLayout.getContentHeight_u2uoSUM(density)) + density.d0(frameLayout.getTopOffset_D9Ej5fM())));
            Context context = this.context;
            Function1 optionsFactory = this.optionsFactory;
            int readerType = this.readerType;
            Size size = this.size;
            LifecycleOwner lifecycleOwner = this.lifecycleOwner;
            Function2 detectionCallback = this.detectionCallback;
            Function1 analysisCallback = this.analysisCallback;
            MutableState previewState = this.previewState;
            MutableState cameraControlState = this.cameraControlState;
            Function1 lightStateCallback = this.lightStateCallback;
            MutableState lightAvailableState = this.lightAvailableState;
            // The holder comes from a static field, so every invocation and every screen share one
            // initialization future.
            P.d_2 providerHolder = P.d_2.g;
            O1.k_2 initFuture;
            // Creates the shared camera initialization future only once.
            synchronized (providerHolder.a) {
                // Reading and storing b under the same lock lets only one caller create the camera
                // object; every later caller, concurrent or not, gets the stored future.
                initFuture = providerHolder.b;
                if (initFuture == null) {
                    x_2 cameraX = new x_2(context);
                    initFuture = p6_2.a(new v_2(providerHolder, cameraX));
                    providerHolder.b = initFuture;
                }
            }
            // Each invocation builds its own provider future on top of the shared one, with a
            // function that wraps the context, using the executor obtained from r0_2.c().
            B1.f_2 contextFunction = new B1.f_2(context, 3);
            E_2 transformFunction = new E_2(contextFunction, 24);
            E.a_2 executor = r0_2.c();
            F.b_2 providerFuture = F.i_2.f(initFuture, new E4.g_2(transformFunction, 9), executor);
            // The task receives the same future it is registered on, and runs on the context's
            // main executor, where its use-case binding and state writes take place.
            providerFuture.a(new CameraBindTask(optionsFactory, readerType, size, providerFuture, lifecycleOwner, rect, detectionCallback, analysisCallback, previewState, cameraControlState, lightStateCallback, lightAvailableState), context.getMainExecutor());
        }
        // The disposal object wraps cameraControlState and is returned even when no binding was
        // started.
        return new BarcodeReaderScreenKt$BarcodeReaderScreenStateless$lambda$25$$inlined$onDispose$1(this.cameraControlState);
    }
}
