/*
 * Builds the barcode analysis pipeline and binds it, with the preview held in previewState, to the
 * back camera once the camera provider future has a result. run first creates scanner options from
 * optionsFactory and readerType. It then puts an analyzer that works on frameRect into a new
 * image-analysis use case, unbinds everything from the provider and binds the preview and analysis
 * use cases to lifecycleOwner. Afterwards it publishes the camera control into cameraControlState,
 * registers lightStateCallback as an observer and stores the initial light availability in
 * lightAvailableState.
 */
package app.barcode.reader;

import A.E_2;
import A.I_2;
import A.L_2;
import A.O_2;
import A.s_2;
import A.x_2;
import A.z0_2;

import B0.K_2;

import C.U_2;
import C.X_2;
import C.f0_2;
import C.k0_2;

import V6.b8_2;

import W6.X3_2;

import android.graphics.Rect;
import android.os.Trace;
import android.util.Size;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;

import app.ebook.reader.CallbackForwarder;
import app.form.ObserverAdapter;

import java.util.Arrays;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.barcode.presentation.view.CodeAnalyzer;

import z6.A_2;

public final class CameraBindTask implements Runnable {
    public final Function1 optionsFactory;
    public final int readerType;
    public final Size size;
    /**
     * CameraBindingEffect passes the very future this task is registered on as a listener, so run
     * reads the result of the future it is attached to.
     */
    public final F.b_2 providerFuture;
    public final LifecycleOwner lifecycleOwner;
    public final Rect frameRect;
    public final Function2 detectionCallback;
    public final Function1 analysisCallback;
    public final MutableState previewState;
    public final MutableState cameraControlState;
    public final Function1 lightStateCallback;
    public final MutableState lightAvailableState;

    public CameraBindTask(Function1 optionsFactory, int readerType, Size size, F.b_2 providerFuture, LifecycleOwner lifecycleOwner, Rect frameRect, Function2 detectionCallback, Function1 analysisCallback, MutableState previewState, MutableState cameraControlState, Function1 lightStateCallback, MutableState lightAvailableState) {
        this.optionsFactory = optionsFactory;
        this.readerType = readerType;
        this.size = size;
        this.providerFuture = providerFuture;
        this.lifecycleOwner = lifecycleOwner;
        this.frameRect = frameRect;
        this.detectionCallback = detectionCallback;
        this.analysisCallback = analysisCallback;
        this.previewState = previewState;
        this.cameraControlState = cameraControlState;
        this.lightStateCallback = lightStateCallback;
        this.lightAvailableState = lightAvailableState;
    }

    @Override
    public final void run() {
        P.b_2 camera;
        // readerType is boxed into an Integer because the factory takes an Object; a factory that
        // returns any other type fails this cast before anything is built.
        Z8.b_2 options = (Z8.b_2) this.optionsFactory.invoke(Integer.valueOf(this.readerType));
        int readerType = this.readerType;
        Size size = this.size;
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        Rect frameRect = this.frameRect;
        Function2 detectionCallback = this.detectionCallback;
        Function1 analysisCallback = this.analysisCallback;
        MutableState previewState = this.previewState;
        MutableState cameraControlState = this.cameraControlState;
        Function1 lightStateCallback = this.lightStateCallback;
        MutableState lightAvailableState = this.lightAvailableState;
        N.a_2 aspectRatioStrategy = N.a_2.a;
        // The requested Size feeds the resolution strategy, and the resulting selector is stored
        // in the analysis builder's configuration, alongside an Integer 0 under a second key.
        N.c_2 resolutionStrategy = new N.c_2(size, 3);
        N.b_2 resolutionSelector = new N.b_2(aspectRatioStrategy, resolutionStrategy, null);
        I_2 builder = new I_2(0);
        ((f0_2) builder.Y).l(X_2.q, resolutionSelector);
        ((f0_2) builder.Y).l(U_2.Y, Integer.valueOf(0));
        k0_2 config = k0_2.a((f0_2) builder.Y);
        U_2 analysisConfig = new U_2(config);
        X_2.X(analysisConfig);
        L_2 imageAnalysis = new L_2(analysisConfig);
        // A fresh single-thread executor is made on every run, so the analyzer calls for this
        // binding run one at a time and off the main thread.
        ExecutorService analysisExecutor = Executors.newSingleThreadExecutor();
        A_2.k(options, "You must provide a valid BarcodeScannerOptions.");
        d9.c_2 scannerFactory = (d9.c_2) X8.f_2.c().a(d9.c_2.class);
        d9.d_2 scanner = new d9.d_2(options, (d9.g_2) scannerFactory.a.D1(options), (Executor) scannerFactory.b.a.get(),
                b8_2.b(!d9.b_2.c() ? "play-services-mlkit-barcode-scanning" : "barcode-scanning"));
        // The result handler gets the detection and analysis callbacks plus readerType and the
        // analysis use case itself; the analyzer gets the scanner, the target size and the
        // rectangle frameRect.
        K_2 resultHandler = new K_2(detectionCallback, readerType, imageAnalysis, analysisCallback);
        CodeAnalyzer codeAnalyzer = new CodeAnalyzer(scanner, null, size, frameRect, resultHandler, 2, null);
        // The analyzer wrapper and its executor are assigned together under the inner lock, so
        // nothing reading under that lock sees a new analyzer with an old executor; m() runs only
        // when no analyzer had been recorded on this use case before.
        synchronized (imageAnalysis.p) {
            O_2 analyzerHolder = imageAnalysis.o;
            E_2 analyzerWrapper = new E_2(codeAnalyzer, 0);
            synchronized (analyzerHolder.r0) {
                analyzerHolder.X = analyzerWrapper;
                analyzerHolder.g0 = analysisExecutor;
            }
            if (imageAnalysis.q == null) {
                imageAnalysis.m();
            }
            imageAnalysis.q = codeAnalyzer;
        }
        P.d_2 cameraProvider = (P.d_2) this.providerFuture.get();
        // Every use case is unbound before binding, so a second run does not leave the previous
        // analysis use case attached next to the new one.
        Trace.beginSection(X3_2.a("CX:unbindAll"));
        try {
            V6.l0_2.a();
            P.d_2.b(cameraProvider, 0);
            cameraProvider.c.k0();
        } finally {
            Trace.endSection();
        }
        s_2 backCamera = s_2.c;
        // Preview comes first and analysis second; previewState must hold the preview use case,
        // and CameraBindingEffect checks it is non-null before creating this task.
        z0_2[] useCases = {(A.k0_2) previewState.getValue(), imageAnalysis};
        Trace.beginSection(X3_2.a("CX:bindToLifecycle"));
        try {
            x_2 cameraX = cameraProvider.d;
            int cameraMode;
            // A provider without a camera object counts as mode 0; a camera object without its
            // factory throws, since initialization is not finished.
            if (cameraX == null) {
                cameraMode = 0;
            } else {
                t.i_2 cameraFactory = cameraX.f;
                if (cameraFactory == null) {
                    throw new IllegalStateException("CameraX not initialized yet.");
                }
                cameraMode = cameraFactory.b.Y;
            }
            // Mode 2 is rejected with the concurrent-mode message instead of binding.
            if (cameraMode == 2) {
                throw new UnsupportedOperationException(
                        "bindToLifecycle for single camera is not supported in concurrent camera mode, call unbindAll() first");
            }
            P.d_2.b(cameraProvider, 1);
            camera = cameraProvider.c(lifecycleOwner, backCamera, Arrays.copyOf(useCases, 2));
        } finally {
            Trace.endSection();
        }
        // The control published here is what ToggleLightAction reads; while the state still holds
        // null, that action does nothing.
        cameraControlState.setValue(camera.Z.p0);
        // The observer is registered with lifecycleOwner and forwards each observed value through
        // the two adapters to lightStateCallback; the next line separately stores a value read
        // through i() in lightAvailableState.
        camera.Z.q0.b.c().e(lifecycleOwner, new ObserverAdapter(6, new CallbackForwarder(11, lightStateCallback)));
        lightAvailableState.setValue(camera.Z.q0.b.i());
    }
}
