/*
 * Packs many unrelated callbacks and helpers into one class whose behaviour rests on whatever
 * object payload holds. Each constructor sets kind and prepares payload, and each interface method
 * casts payload to the one type it works with without checking kind. A method may therefore only
 * be called on an instance built for that type; any other pairing fails with ClassCastException.
 * The groups include list updates forwarded to a Groupie Section, barcode accessors, a
 * content-info builder, a one-shot latch, REST callbacks that resume a suspended caller, camera
 * session release, pointer tracking and a scroll animation.
 */
package com.bumptech.glide;

import surface.SurfaceHandle;

import http.HttpRequest;

import app.util.BarcodeData;
import app.util.SessionOwner;
import app.util.ThrowableUtils;

import animation.AnimationFactory;
import animation.AnimationState;
import animation.Converters;
import animation.DecaySpec;
import animation.FloatVector;
import animation.VectorConverter;

import android.app.Service;
import android.content.ClipData;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.camera2.CameraCaptureSession;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.viewpager2.widget.ViewPager2;

import ui.compose.Rule;

import app.tracking.DiagnosticLogger;
import app.tracking.AppMeasurementRuntime;

import rest.CallInvocation;
import rest.HttpError;
import rest.RestCall;
import rest.RestCallback;
import rest.RestResponse;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import compat.ContentBuilder;
import compat.ContentPayload;
import compat.InsetsControllerApi30;
import compat.InsetsControllerApi35;
import compat.InsetsControllerLegacy;

import refresh.ClassMap;
import refresh.ScrollThresholds;
import refresh.SettleAnimation;

import callback.ErrorHandler;

import app.camera.session.CaptureSession;

import async.BuildersKt;
import async.CoroutineScope;
import async.Job2;
import async.PayloadSink;
import async.ProgressAnimation;

import checks.Preconditions;

import app.executor.BillingResponse;
import app.executor.BillingResult;
import app.continuation2.CoroutineSingletons;
import app.multiplex.ProductDetailsListener;
import app.registry.ComponentLambda;
import result.NullValueException;
import result.ResultFailure;
import runtime.Intrinsics;
import function.OneArgFunction;

import barcode.BarcodeInfo;

import ui.gestures.AnimateContinuation;
import ui.gestures.AnimationResult;
import ui.gestures.LazyHolder;
import ui.gestures.SnapAnimator;
import ui.gestures.StepListener;

import tasks.CancelListener;
import tasks.SuccessListener;
import tasks.TaskCompletionSource;

import accessibility.ViewCommand;

import app.task.FutureCallback;

import lifecycle.CreationExtras;

import progress.ProgressView;

import input.PointerEventBatch;

import platform.AndroidComposeView;

import pointer.PointerChange;
import pointer.PointerInputData;
import pointer.PreviousPointer;

import collection.LongMap;

import share.ShareIntentBuilder;

import unit.Density;

import snapshot.Snapshot;
import snapshot.Snapshots;

import capture.SessionRegistry;

import widget.VisibleController;

import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

import com.xwray.groupie.Section;

// Holds one of several unrelated behaviours; kind selects which one the payload belongs to
public final class TypedDelegate implements ObjectConstructor, ListUpdateCallback, BarcodeInfo, SnapAnimator, RestCallback, ErrorHandler, ContentBuilder, SuccessListener, TaskCompletionSource, CancelListener, ViewCommand, FutureCallback {

    /**
     * Read only by onResult; every other method relies on the payload type alone.
     */
    public final int kind;
    /**
     * Not final because smoothScrollBy swaps in a new AnimationState on each accepted scroll.
     */
    public Object payload;

    /**
     * Sets only kind, leaving payload null until something assigns it.
     */
    public TypedDelegate(int i, boolean z) {
        kind = i;
    }


    /**
     * Throws ClassCastException unless the module's payload is a BillingDelegate.
     */
    public TypedDelegate(ViewModelModule module) {
        this.kind = 26;
        this.payload = (com.google.android.gms.internal.play_billing.BillingDelegate) module.payload;
    }

    public TypedDelegate(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }


    /**
     * Stores the service itself; a null service or application context throws before payload is
     * set.
     */
    public TypedDelegate(Service service) {
        this.kind = 10;
        Preconditions.checkNotNull(service);
        Context applicationContext = service.getApplicationContext();
        Preconditions.checkNotNull(applicationContext);
        payload = service;
    }


    public TypedDelegate(CameraCaptureSession session, final SessionOwner owner) {
        this.kind = 28;
        Objects.requireNonNull(session); // validate compulsory input/invariant
        payload = session;
    }


    public TypedDelegate(int i) {
        this.kind = i;
        // Builds an empty container per kind: 7 a LongMap, 19 a HashSet, 21 a CountDownLatch, 18
        // an AnimationState, 15 a CopyOnWriteArrayList, and any other kind a HashMap.
        switch (i) {
            default:
                payload = new HashMap();
                return;

            case 7:
                payload = new LongMap(null);
                return;

            case 19:
                HashSet hashSet = new HashSet();
                payload = hashSet;
                return;

            case 21:
                // A count of one means the first count-down from onFailure, onComplete or a
                // kind-21 onResult opens the latch; later count-downs change nothing.
                payload = new CountDownLatch(1);
                return;

            case 18:
                VectorConverter converter = Converters.floatConverter;
                Float initial = 0.0f;
                // A float animation state starting at 0 with a zero velocity vector, which
                // smoothScrollBy later reads and replaces.
                payload = new AnimationState(converter, initial, new FloatVector(0.0f), Long.MIN_VALUE, Long.MIN_VALUE, false);
                return;

            case 15:
                payload = new CopyOnWriteArrayList();
                return;
        }
    }

    public TypedDelegate(Context context) {
        this.kind = 4;
        // Mode 0 opens the named preferences as private to the app; payload keeps an editor, and
        // nothing here commits it.
        android.content.SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("web_form_autocomplete_master_key_preference", 0);
        payload = sharedPreferences.edit();
    }

    public TypedDelegate(Window window, View view) {
        this.kind = 17;
        ViewModelModule module = new ViewModelModule(view);
        // Picks the insets controller for the running SDK: one for 35 and up, one for 30 to 34,
        // and the legacy one below 30; SDK 33, for example, gets the API 30 controller.
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 35) {
            this.payload = new InsetsControllerApi35(window, module);

        } else if (sdkInt >= 30) {
            payload = new InsetsControllerApi30(window, module);
        } else {
            payload = new InsetsControllerLegacy(window, module);
        }


    }

    public TypedDelegate(ClipData data, int i) {
        this.kind = 16;
        // The builder from ComponentLambda is what applyExtras, setUri, setFlags and build2 later
        // cast to ContentInfo.Builder.
        payload = ComponentLambda.newBuilder(data, i);
    }

    @Override
    public void onChanged(int i, int i2, Object payload) {
        Section section = (Section) this.payload;
        // Positions from the differ are relative to the section's items, so the header count is
        // added; with one header, a change at 3 is reported at 4.
        section.parentDataObserver.onItemRangeChanged(section, section.getHeaderItemCount() + i, i2, payload);
    }


    @Override
    public void onFailure(Exception e) {
        ((CountDownLatch) payload).countDown(); // release one waiter
    }

    @Override
    public String getDisplayValue() {
        return ((BarcodeData) payload).displayValue;
    }

    @Override
    public Point[] getCornerPoints() {
        return ((BarcodeData) payload).cornerPoints;
    }


    @Override
    public void applyExtras(Bundle bundle) {
        ComponentLambda.setExtras((ContentInfo.Builder) payload, bundle);
    }


    @Override
    public void onResult(Object result) {

        // Only kind 21 reacts to a result, by opening the latch; other kinds just cast the result
        // to Void, so they expect null.
        switch (kind) {
            case 21: // completion latch
                ((CountDownLatch) payload).countDown(); // release one waiter
                return;
            default:
                Void voidResult = (Void) result;
                return;
        }


    }


    @Override
    public ContentPayload build2() {

        // Builds the ContentInfo from the accumulated builder and wraps it; the builder stays in
        // payload.
        return new ContentPayload(new ProductDetailsListener(((ContentInfo.Builder) payload).build()));
    }


    @Override
    public Object construct() {

        // payload must be the declared Type, and only a parameterized type whose first argument is
        // a concrete class passes. EnumMap<Color, String> yields new EnumMap(Color.class), while a
        // raw EnumMap or a type-variable key throws JsonIOException.
        Type type = (Type) payload;
        if (!(type instanceof ParameterizedType)) {
            throw new JsonIOException("Invalid EnumMap type: " + type.toString(), 16);
        }

        Type actualTypeArgument = ((ParameterizedType) type).getActualTypeArguments()[0]; // enum key type
        if (!(actualTypeArgument instanceof Class)) {
            throw new JsonIOException("Invalid EnumMap type: " + type.toString(), 16);
        }


        return new EnumMap((Class) actualTypeArgument);
    }

    @Override
    public void onResponse(RestCall call, RestResponse response) {
        Intrinsics.checkNotNullParameter(call, "call");
        // Each path resumes the sink once: success with a body resumes with the body, success with
        // a null body fails with NullValueException, and an unsuccessful response fails with
        // HttpError.
        boolean successful = response.raw.isSuccessful();
        PayloadSink sink = (PayloadSink) payload;
        if (successful) {
            Object body = response.body;
            if (body == null) {
                HttpRequest request = call.request();
                request.getClass();
                // The CallInvocation tag on the request supplies the service class and method
                // names for the message; a missing tag fails checkNotNull instead.
                CallInvocation invocation = CallInvocation.class.cast(request.tagMap.get(CallInvocation.class));
                Intrinsics.checkNotNull(invocation);
                sink.resumeWith(ThrowableUtils.toFailure(new NullValueException("Response from " + invocation.serviceClass.getName() + '.' + invocation.method.getName() + " was null but response body type was declared as non-null")));
                return;
            }
            sink.resumeWith(body);
            return;
        }
        sink.resumeWith(ThrowableUtils.toFailure(new HttpError(response)));
    }


    @Override
    public void onMoved(int i, int i2) {
        Section section = (Section) payload;
        int headerCount = section.getHeaderItemCount();
        // Both ends are shifted by the header count; with two headers, a move from 0 to 3 is
        // reported as 2 to 5.
        section.parentDataObserver.onItemMoved(section, i + headerCount, headerCount + i2);
    }


    @Override
    public void setUri(Uri uri) {
        ComponentLambda.setLinkUri((ContentInfo.Builder) payload, uri);
    }


    @Override
    public Object animateTo(Rule rule, Float f, Float target, StepListener stepListener, AnimateContinuation continuation) {
        float targetValue = target.floatValue();
        // payload is the decay spec; the suspension marker is returned untouched, and any
        // completed value must be an AnimationResult or the cast throws.
        Object invoke = LazyHolder.animateDecay(rule, f.floatValue(), AnimationFactory.createSpec(28, 0.0f, targetValue), (DecaySpec) payload, stepListener, continuation);
        return invoke != CoroutineSingletons.COROUTINE_SUSPENDED ? (AnimationResult) invoke : invoke;
    }


    @Override
    public int getFormat() {
        return ((BarcodeData) payload).format;
    }

    @Override
    public void setFlags(int flags) {
        ComponentLambda.setFlags((ContentInfo.Builder) payload, flags);
    }

    @Override
    public void onComplete() {
        ((CountDownLatch) payload).countDown(); // release one waiter
    }

    public boolean isEmpty() {

        // True only while payload is null; a non-null payload of another type throws on the cast
        // instead of returning false.
        return ((CreationExtras) payload) == null;
    }


    public void completeWith(BillingResult billingResult, List list) {
        // payload must be the deferred job; a null result or list throws before the job is
        // completed.
        Job2 job2 = (ProgressAnimation) payload;
        Intrinsics.checkNotNullParameter(job2, "$deferred");
        Intrinsics.checkNotNull(billingResult);
        Intrinsics.checkNotNull(list);
        job2.complete(new BillingResponse(billingResult, list));
    }

    @Override
    public void onRemoved(int i, int i2) {

        Section section = (Section) payload;
        // Goes through the section's own notifyItemRangeRemoved rather than its parent observer,
        // still offset by the header count.
        section.notifyItemRangeRemoved(section.getHeaderItemCount() + i, i2);

    }

    @Override
    public void cancelAll(Throwable th) {
        CaptureSession captureSession = (CaptureSession) payload;
        // Releases this session's held surfaces under its lock and nulls the list, so a second
        // release finds nothing to free.
        synchronized (captureSession.sessionLock) {
            List<SurfaceHandle> heldSurfaces = captureSession.heldSurfaces;
            if (heldSurfaces != null) {
                for (SurfaceHandle surface : heldSurfaces) {
                    surface.release();
                }

                captureSession.heldSurfaces = null;
            }
        }

        captureSession.closeTracker.notifyClosed();

        SessionRegistry registry = captureSession.registry;

        // release every session opened before this one
        for (CaptureSession session : (ArrayList<CaptureSession>) registry.getSessions()) {
            if (session == captureSession) {
                break;
            }
            synchronized (session.sessionLock) {
                List<SurfaceHandle> list2 = session.heldSurfaces;
                if (list2 != null) {
                    for (SurfaceHandle surface : list2) {
                        surface.release();
                    }

                    session.heldSurfaces = null;
                }
            }

            session.closeTracker.notifyClosed();
        }

        // Removal comes last, under the registry lock, after all releases.
        synchronized (registry.lock) {
            ((LinkedHashSet) registry.sessions).remove(captureSession);
        }
    }

    public ProgressView layoutItems(PointerEventBatch batch, AndroidComposeView composeView) {
        ArrayList changes = (ArrayList) batch.changes;
        LongMap result = new LongMap(changes.size());
        int i = 0;
        int size = changes.size();
        while (true) {
            if (i >= size) {
                return new ProgressView(result, batch);
            }
            PointerInputData change = (PointerInputData) changes.get(i);
            long key = change.id;
            // payload is the LongMap of pointers currently down, keyed by pointer id; it carries
            // state from one batch to the next.
            LongMap previousPointers = (LongMap) this.payload;

            PreviousPointer previous = (PreviousPointer) previousPointers.get(key);

            long previousPosition;
            long previousUptime;
            boolean previousDown;
            // A known pointer reports its last screen position converted to local coordinates; a
            // new pointer reports its current position and uptime as previous, with previous down
            // false.
            if (previous != null) {
                long localPosition = composeView.screenToLocal(previous.positionOnScreen);
                previousUptime = previous.uptime;
                previousDown = previous.down;
                previousPosition = localPosition;
            } else {
                previousUptime = change.uptime;
                previousPosition = change.position;
                previousDown = false;
            }


            PointerChange pointerChange = new PointerChange(change.id, change.uptime, change.position, change.down, change.pressure, previousUptime, previousPosition, previousDown, change.type, change.historical, change.scrollDelta, change.originalEventPosition);

            result.put(pointerChange, change.id);

            long key3 = change.id;
            boolean down = change.down;
            // Only pointers still down are remembered; an up event drops the id, so the next press
            // with that id starts fresh.
            if (down) {
                long uptime = change.uptime;
                long positionOnScreen = change.positionOnScreen;
                previousPointers.put(new PreviousPointer(uptime, positionOnScreen, down), key3);
            } else {
                previousPointers.remove(key3);
            }

            i++;
        }
    }


    @Override
    public boolean scrollToPrevious(final View view) {
        // Steps back from the item of the view passed in, but moves the pager held in payload.
        int currentItem = ((ViewPager2) view).getCurrentItem() - 1; // step back one item
        ViewPager2 pager = (ViewPager2) ((ShareIntentBuilder) this.payload).viewPager;
        if (pager.mUserInputEnabled) {
            pager.setCurrentItemInternal(currentItem, true);
        }

        // Returns true even when user input is disabled and the pager does not move.
        return true;
    }

    public void setVisible(boolean z) {
        ((VisibleController) payload).setVisible(z);
    }

    public void smoothScrollBy(float distance, Density density, CoroutineScope coroutineScope) {
        // Distances at or below the minimum threshold in pixels, including zero and negatives,
        // start nothing.
        if (distance <= density.toPx(ScrollThresholds.minDelta)) {
            return;
        }

        Snapshot snapshot = Snapshots.current();
        OneArgFunction readObserver = snapshot != null ? snapshot.readObserver() : null;
        // The current snapshot is made current for the read and restored in finally, even if a
        // launch throws.
        Snapshot previous = Snapshots.makeCurrent(snapshot);
        try {

            float floatValue = ((Number) ((AnimationState) this.payload).valueState.getValue()).floatValue();
            AnimationState state = (AnimationState) this.payload;
            boolean running = state.isRunning;
            // A running animation is retargeted: with value 40 and distance 10 the new state aims
            // at 30 with zero velocity. Otherwise a fresh state starts at minus the distance.
            if (running) {
                float target = floatValue - distance;
                float velocity = 0.0f;
                this.payload = AnimationFactory.copyState(state, target, velocity, 30);
                BuildersKt.launch(coroutineScope, null, null, new ClassMap(this, null), 3);
            } else {
                this.payload = new AnimationState(Converters.floatConverter, Float.valueOf(-distance), null, 60);
                BuildersKt.launch(coroutineScope, null, null, new SettleAnimation(this, null), 3);
            }

        } finally {
            Snapshots.restore(snapshot, previous, readObserver);
        }
    }


    public DiagnosticLogger getServiceConfig() {
        // payload must be the Service stored by the Service constructor; the logger is checked as
        // initialised before it is returned.
        AppMeasurementRuntime runtime = AppMeasurementRuntime.obtain((Service) payload, null, null);
        DiagnosticLogger diagnosticLogger = runtime.logger;
        AppMeasurementRuntime.checkInitialized(diagnosticLogger);
        return diagnosticLogger;
    }

    @Override
    public void onInserted(int position, int count) {
        Section root = (Section) payload;
        // Inserted positions are shifted by the header count, like the other list updates.
        root.parentDataObserver.onItemRangeInserted(root, root.getHeaderItemCount() + position, count);
    }


    @Override
    public Rect getBoundingBox() {
        BarcodeData barcode = (BarcodeData) payload;
        // Returns null when there is no corner array; otherwise the smallest rectangle enclosing
        // the points, e.g. (2,5) and (8,1) give left 2, top 1, right 8, bottom 5. An empty array
        // returns the untouched extreme start values.
        if (barcode.cornerPoints != null) {
            int i = Integer.MAX_VALUE;
            int i2 = Integer.MAX_VALUE;
            int i3 = Integer.MIN_VALUE;
            int i4 = Integer.MIN_VALUE;
            int i5 = 0;
            while (true) {
                if (i5 >= barcode.cornerPoints.length) {
                    return new Rect(i2, i, i3, i4);
                }
                Point point = barcode.cornerPoints[i5];
                i2 = Math.min(i2, point.x);
                i3 = Math.max(i3, point.x);
                i = Math.min(i, point.y);
                i4 = Math.max(i4, point.y);
                i5++;
            }
        } else {
            return null;
        }
    }

    @Override
    public int getValueType() {
        return ((BarcodeData) payload).valueType;
    }

    @Override
    public void onError(RestCall call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // Every error, whatever its type, resumes the caller with a failure.
        ResultFailure matchResult = ThrowableUtils.toFailure(t);
        ((PayloadSink) payload).resumeWith(matchResult); // propagate to suspended caller
    }

}
