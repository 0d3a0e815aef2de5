/*
 * Holds one object in the field value and reinterprets it according to which interface callback or
 * helper is called. Each method casts value to the type it expects: a MenuPresenter,
 * MenuHandlerHost, ActionMenuView, a TimedSource array, an EnumMap of consent statuses, a
 * RequestQueue, a Parcel, a PayloadSink, a Deferred, a CaptureSession and others. The constructors
 * record a kind and usually install the matching value, so a method only works on a holder built
 * for it and otherwise throws ClassCastException. Only kind 4, the consent-status map, changes
 * behaviour, through the string encoding read by fromString and written by toString.
 */
package app.util2;

import android.content.Context;
import android.hardware.camera2.CameraDevice;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.GestureDetector;
import android.view.MenuItem;
import android.view.Window;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import async.Deferred;
import async.Job2;
import async.PayloadSink;
import async.PendingResult;

import app.executor.BillingResult;
import app.executor.ResultCallback;

import capture.CaptureSession;
import capture.SessionStates;

import checks.Intrinsics;

import app.tasks3.HashCodeUtils;

import config.ServiceConfig;

import core.ResultFailure;
import core.Unit;

import delegate.MenuCallbackHolder;
import delegate.MenuPresenter;
import delegate.PanelState;

import camera2.CameraDeviceWrapper;

import diagnostics.Logger;

import app.util.ThrowableUtils;

import futures.FailureCallback;

import http.Call;
import http.Callback;
import http.CancellableContinuation;
import http.ContinuationHandle;
import http.CoroutineElement;
import http.Response;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import layout.ParentData;

import locks.Owner;

import app.camera.CameraLog;

import maps.BitmapDescriptorBinder;

import maths.FloatMathKt;

import media.TimedSource;

import menu.MenuBuilder;
import menu.MenuCallback;
import menu.MenuEntry;
import menu.MenuHandlerHost;
import menu.MenuItemImpl;
import menu.MenuSelectionCallback;

import app.multiplex.ProductDetailsListener;
import multiplex.TaskHost;

import queue.RequestQueue;

import ranges.IntRange;

import requests.PendingRequest;

import results.ResultFactory;

import tasks.ContinuationResult;
import tasks.CoroutineKey;

import tracking.ConsentListener;
import app.tracking.ConsentType;
import tracking.CoroutineContext;
import app.tracking.EventStore;

import ui.MultiTypeAdapter;

import units.LongOps;
import units.LongSplitter;
import units.ProgressAnimation;

import validation.Preconditions;

import widget.Function;
import widget.MenuWrapper;
import widget.ToolbarMenuListener;

import work.WorkLauncher;

public final class TypedHolder
        implements MenuSelectionCallback, MenuCallback, TimedSource,
        CoroutineKey, Callback,
        Function, ConsentListener,
        FailureCallback, CoroutineElement, ResultCallback {
    /**
     * Mutable, and never checked against kind, so whoever sets it must keep it in step with the
     * methods that will be called.
     */
    public Object value;

    @Override
    public ContinuationResult transform(Object result) {
        // getClass on value is a null check, so this throws if value is null, even though the
        // result is built only from the list.
        List list = (List) result;
        ((TaskHost) value).getClass();
        return ResultFactory.fromList(list);
    }

    @Override
    public void consume(Object t) {

    }

    @Override
    public void onMenuClosed(MenuBuilder menuBuilder, boolean z) {
        // A submenu is matched through its root, because panels record the top-level menu.
        MenuBuilder rootMenu = menuBuilder.getRootMenu();
        boolean z2 = rootMenu != menuBuilder;
        if (z2) {
            menuBuilder = rootMenu;
        }
        MenuPresenter menuPresentert = (MenuPresenter) value;
        PanelState[] panelStateArr = menuPresentert.panels;
        // A null panels array is treated as empty, so no panel is found and nothing closes.
        int length = panelStateArr != null ? panelStateArr.length : 0;
        PanelState panelState = null;
        int i2 = 0;
        while (true) {
            if (i2 >= length) {
                break;
            }
            PanelState panelState2 = panelStateArr[i2];
            if (panelState2 == null || panelState2.menu != menuBuilder) {
                i2++;
            } else {
                panelState = panelState2;
                break;
            }
        }
        // Closing from a submenu first reports the close with the root menu and then always closes
        // the panel with true. A direct close passes the caller's flag instead.
        if (panelState != null) {
            if (z2) {
                menuPresentert.callOnPanelClosed(panelState.featureId, panelState, rootMenu);
                menuPresentert.closePanel(panelState, true);
                return;
            }
            menuPresentert.closePanel(panelState, z);
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        // The response is forwarded unchanged to the sink, and a null call throws before anything
        // resumes.
        Intrinsics.checkNotNullParameter(call, "call");

        ((PayloadSink) this.value).resumeWith(response);
    }

    /**
     * Kind 0 is the icon holder that MarkerOptions unwraps, and a null binder is rejected here.
     */
    public TypedHolder(BitmapDescriptorBinder bitmapDescriptorBinder) {
        this.kind = 0;
        Preconditions.checkNotNull(bitmapDescriptorBinder);
        this.value = bitmapDescriptorBinder;
    }

    /**
     * The entries are copied into a new ConsentType map, so later changes to the caller's map do
     * not affect this holder.
     */
    public TypedHolder(EnumMap enumMap) {
        this.kind = 4;
        EnumMap enumMap2 = new EnumMap(ConsentType.class);
        this.value = enumMap2;
        enumMap2.putAll(enumMap);
    }

    @Override
    public void schedule(MenuBuilder menuBuilder, MenuItemImpl menuItemImpl) {
        final MenuHandlerHost menuPresentert = (MenuHandlerHost) this.value;
        final MenuBuilder menuBuilder2 = menuBuilder;
        final MenuEntry noEntry = null;
        // A null token clears every pending callback on the handler, so only one delayed task is
        // ever queued.
        menuPresentert.handler.removeCallbacksAndMessages(null);
        List<MenuEntry> list = menuPresentert.entries;
        int size = list.size();
        int i = 0;
        // Searches linearly for the entry whose menu is the given one. For entries [A, B]: menu A
        // gives index 0 and next entry B, menu B gives index 1 and next entry null, and a menu not
        // in the list returns early.
        while (true) {
            if (i < size) {
                if (menuBuilder2 == list.get(i).menu) {
                    break;
                }
                i++;
            } else {
                i = -1;
                break;
            }
        }
        if (i == -1) return;

        int i2 = i + 1;
        MenuEntry menuEntry = i2 < list.size() ? list.get(i2) : noEntry;

        WorkLauncher task = new WorkLauncher(this, menuEntry, menuItemImpl, menuBuilder2, 12);


        // The task runs 200 ms after the current uptime. It is cancelled if another schedule call
        // or empty for the same menu happens first.
        long b = SystemClock.uptimeMillis() + 200;

        // the task is posted with the menu as token, so it can be removed for that menu later
        menuPresentert.handler.postAtTime(task, menuBuilder2, b);
    }

    @Override
    public long getNextTimestamp() {
        // Returns the earliest next timestamp across the sources and skips those reporting
        // Long.MIN_VALUE. For sources returning 500, MIN_VALUE and 300 the result is 300. An empty
        // array, or all sources unset, gives Long.MIN_VALUE.
        TimedSource[] timedSources = (TimedSource[]) this.value;
        long yearGMT = Long.MAX_VALUE;
        for (TimedSource timedSource : timedSources) {
            long yearGMT2 = timedSource.getNextTimestamp();
            if (yearGMT2 != Long.MIN_VALUE) {
                yearGMT = Math.min(yearGMT, yearGMT2);
            }
        }
        return yearGMT == Long.MAX_VALUE ? Long.MIN_VALUE : yearGMT;
    }

    @Override
    public void onError(String str, int i, IOException iOException, byte[] bArr, Map map) {
        EventStore clearcutEventStore = (EventStore) this.value;
        // Forwards every argument unchanged to the event store.
        clearcutEventStore.record(str, i, iOException, bArr, map);
    }

    /**
     * Both int arguments are ignored, and only the host is kept.
     */
    public TypedHolder(TaskHost host, int t, int i) {
        this.kind = 1;
        this.value = host;
    }

    @Override
    public long getLastTimestamp() {
        // Uses the same reduction as getNextTimestamp, so the result is the smallest last
        // timestamp among sources that report one, or Long.MIN_VALUE.
        TimedSource[] timedSources = (TimedSource[]) this.value;
        long yearGMT = Long.MAX_VALUE;
        for (TimedSource timedSource : timedSources) {
            long yearGMT2 = timedSource.getLastTimestamp();
            if (yearGMT2 != Long.MIN_VALUE) {
                yearGMT = Math.min(yearGMT, yearGMT2);
            }
        }
        return yearGMT == Long.MAX_VALUE ? Long.MIN_VALUE : yearGMT;
    }


    public void writeLongValue(long longValue) {
        // the type is written as one byte; the value follows only when a type is set
        long upperBits = LongSplitter.upperBits(longValue);
        byte b;
        if (!LongOps.equal(upperBits, 0L)) {
            if (LongOps.equal(upperBits, 4294967296L)) {
                b = 1;
            } else {
                b = LongOps.equal(upperBits, 8589934592L) ? (byte) 2 : (byte) 0;
            }
        } else {
            b = 0;
        }
        // The byte and the optional float go to the held Parcel, so value must be a Parcel.
        writeByte2(b);
        if (!LongOps.equal(LongSplitter.upperBits(longValue), 0L)) {
            writeFloat2(LongSplitter.lowerFloat(longValue));
        }
    }

    @Override
    public boolean advanceTo(long timeUs) {
        boolean sourceAdvanced = false;
        while (true) {
            // Repeats rounds until no source advances or none has a next timestamp left, and
            // reports whether any round advanced something.
            long nextSampleTimeUs = getNextTimestamp();
            if (nextSampleTimeUs == Long.MIN_VALUE) {
                return sourceAdvanced;
            }
            boolean advancedToNeededAnything = false;
            for (TimedSource source : ((TimedSource[]) this.value)) {
                long sourceSampleTimeUs = source.getNextTimestamp();
                // A source takes part when it holds the earliest sample or has a sample at or
                // before timeUs. With next times 100 and 250 and timeUs 200, only the first source
                // advances in that round.
                boolean readyForSample = sourceSampleTimeUs == nextSampleTimeUs
                        || (sourceSampleTimeUs != Long.MIN_VALUE && sourceSampleTimeUs <= timeUs);
                if (readyForSample) {
                    advancedToNeededAnything |= source.advanceTo(timeUs);
                }
            }
            sourceAdvanced |= advancedToNeededAnything;
            if (!advancedToNeededAnything) {
                return sourceAdvanced;
            }
        }
    }

    @Override
    public boolean isEnded() {
        // True as soon as any one source has ended. An empty array gives false.
        for (TimedSource source : (TimedSource[]) this.value) {
            if (source.isEnded()) {
                return true;
            }
        }
        return false;
    }


    /**
     * All three arguments are ignored, and value becomes a new Owner built with 16.
     */
    public TypedHolder(ServiceConfig serviceConfig, ParentData parentData, ProgressAnimation progressAnimation) {
        this.kind = 25;
        Owner owner = new Owner(16);
        this.value = owner;
    }

    public void completeAll() {
        final RequestQueue requestQueue = (RequestQueue) this.value;
        // Visits indices range.first through range.last inclusive. The start <= end check skips
        // the loop when the range is empty.
        IntRange range = FloatMathKt.range(0, requestQueue.size);
        int start = range.first;
        int end = range.last;
        if (start <= end) {
            while (true) {
                PendingRequest pendingRequest = (PendingRequest) requestQueue.items[start];
                PendingResult request = pendingRequest.result;
                // Each pending result is resumed with Unit before the queue is cleared, so no
                // waiter is dropped without a resume.
                request.resumeWith(Unit.INSTANCE);

                if (start == end) break;
                start++;
            }
        }
        requestQueue.clear();
    }

    @Override
    public void onFailure(Throwable t) {
        CaptureSession captureSession = (CaptureSession) this.value;
        // Runs under the session lock, so the state read and finishClose cannot interleave with
        // other users of that lock.
        synchronized (captureSession.lock) {
            ((CaptureSession) this.value).opener.stop();
            int h = SessionStates.ordinal(((CaptureSession) this.value).state);
            // Only state ordinals 3, 5 and 6 lead to finishClose. A CancellationException stops
            // the opener without closing.
            if ((h == 3 || h == 5 || h == 6) && !(t instanceof CancellationException)) {
                int i = ((CaptureSession) this.value).state;
                CameraLog.isLoggable(5, "CaptureSession");
                ((CaptureSession) this.value).finishClose();
            }
        }
    }

    public void setStatusFromCode(ConsentType consentType, int i) {
        CoroutineContext coroutineContext2 = CoroutineContext.UNSET;
        // The status code maps as follows: -30 to TCF, -20 and 0 to API, -10 to MANIFEST, 30 to
        // INITIALIZATION, and anything else to UNSET. For example, -20 stores API for the given
        // type.
        CoroutineContext coroutineContext3 = i != -30 ?
                (i != -20 ? (i != -10 ? (i != 0 ? (i != 30 ? coroutineContext2 : CoroutineContext.INITIALIZATION) : CoroutineContext.API) : CoroutineContext.MANIFEST) : CoroutineContext.API) :
                CoroutineContext.TCF;

        ((EnumMap) this.value).put(consentType, coroutineContext3);
    }

    public static void assertEmpty(List list) {
        Iterator iterator = list.iterator();
        if (iterator.hasNext()) {
            // Throws using the first element if the list has any, and returns quietly if it is
            // empty.
            throw HashCodeUtils.unexpectedElement(iterator);
        }
    }

    public static TypedHolder fromString(String str) {
        TypedHolder bundlable;
        EnumMap enumMap = new EnumMap(ConsentType.class);
        // a leading '1' marker, then one status code per consent type
        boolean valid2 = str.length() > ConsentType.values().length && str.charAt(0) == '1';

        if (valid2) {
            int index = 1;
            // Character i+1 gives the status of the i-th consent type in declaration order.
            for (ConsentType value : ConsentType.values()) {

                int i = index+1;
                char code = str.charAt(index);
                index = i;
                CoroutineContext[] coroutineContextArr = CoroutineContext.values();
                int code2 =  coroutineContextArr.length;
                // A character that matches no status code falls back to UNSET instead of failing.
                CoroutineContext coroutineContext = CoroutineContext.UNSET;
                for (int j=0; j < code2; j++) {
                    if (coroutineContextArr[j].code == code) {
                        coroutineContext = coroutineContextArr[j];
                        break;
                    }
                }
                enumMap.put(value,coroutineContext);
            }
            bundlable = new TypedHolder(enumMap);

        } else {
            // Input that is too short or lacks the leading '1' yields an empty kind-4 holder, not
            // an error.
            bundlable = new TypedHolder(4);
        }
        return bundlable;

    }

    @Override
    public void seekTo(long timeUs) {
        // Every source seeks to the same time.
        for (TimedSource source : (TimedSource[]) this.value) {
            source.seekTo(timeUs);
        }
    }

    public void setStatus(ConsentType consentType, CoroutineContext coroutineContext) {
        ((EnumMap) this.value).put(consentType, coroutineContext);
    }

    @Override
    public Object awaitResult(CancellableContinuation continuation) {
        // Returns the handle right away instead of suspending. The listener registered with the
        // continuation is built around this handle, so cancellation reaches it.
        ContinuationHandle continuationHandle = new ContinuationHandle(continuation);

        continuation.invokeOnCancellation(
                new ProductDetailsListener(continuationHandle, 6));
        return continuationHandle;
    }

    public TypedHolder(Context context, GestureDetector.OnGestureListener onGestureListener) {
        this.kind = 12;
        // A null Handler makes GestureDetector use the calling thread's looper, so this must run
        // on a thread that has one.
        GestureDetector gestureDetector = new GestureDetector(context, onGestureListener, null);
        this.value = gestureDetector;
    }
    /**
     * The flag is ignored and value stays null until set directly.
     */
    public TypedHolder(int i, boolean z) {
        this.kind = i;
    }

    @Override
    public void onResult(BillingResult billingResult) {
        Job2 deferredo = (Deferred) this.value;
        Intrinsics.checkNotNullParameter(deferredo, "$deferred");
        // A null billing result throws before the deferred is completed.
        Intrinsics.checkNotNull(billingResult);
        deferredo.complete(billingResult);
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        MenuWrapper wrapper = ((ActionMenuView) this.value).D0;

        // Without a wrapper the item is reported as not handled.
        if (wrapper != null) {
            Toolbar toolbar = (Toolbar) ((MultiTypeAdapter) wrapper).value;

            boolean selected = false;
            // The item counts as handled if this first check accepts it. Otherwise, when a
            // listener is present, the window callback's answer for feature id 0 is returned.
            if (toolbar.J0.w(menuItem)) {
                selected = true;
            } else {
                ToolbarMenuListener listener = toolbar.L0;
                if (listener != null) selected = ((MenuCallbackHolder) ((MultiTypeAdapter) listener).value).delegate.windowCallback.onMenuItemSelected(0, menuItem);
            }
            return selected;
        }
        return false;
    }

    @Override
    public String toString() {
        String consentType;
        CoroutineContext coroutineContext2 = CoroutineContext.UNSET;
        switch (this.kind) {
            case 4:
                // Writes "1" followed by one status code per consent type in declaration order. A
                // type missing from the map is written with UNSET's code, matching the layout
                // fromString reads.
                StringBuilder sb = new StringBuilder("1");

                for (ConsentType consentType2 : ConsentType.values()) {
                    CoroutineContext coroutineContext = (CoroutineContext) ((EnumMap) this.value).get(consentType2);
                    if (coroutineContext == null) {
                        coroutineContext = coroutineContext2;
                    }
                    sb.append(coroutineContext.code);
                }
                consentType = sb.toString();
                break;
            default:
                // Every kind other than 4 uses Object's default string.
                consentType = super.toString();
                break;
        }
        return consentType;
    }

    public TypedHolder(int i) {
        this.kind = i;
        // Kind 4 starts with an empty consent map. Every other kind gets an empty RequestQueue
        // backed by a 16-slot array.
        switch (i) {
            case 4:
                this.value = new EnumMap(ConsentType.class);
                break;
            default:
                this.value = new RequestQueue(0,
                        new PendingRequest[16]);
                break;
        }
    }

    public TypedHolder(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    public final int kind;

    public static TypedHolder collectionInfo(int rowCount, int columnCount,
                                             int selectionMode, boolean hierarchical) {
        // The parameters are reordered, because obtain takes hierarchical before selectionMode.
        AccessibilityNodeInfo.CollectionInfo collectionInfo =
                AccessibilityNodeInfo.CollectionInfo.obtain(
                        rowCount, columnCount, hierarchical, selectionMode);
        return new TypedHolder(collectionInfo, 14);
    }

    public TypedHolder(CameraDevice cameraDevice) {
        this.kind = 24;
        // A null camera throws NullPointerException here, before any wrapper exists.
        this.value = new CameraDeviceWrapper(java.util.Objects.requireNonNull(cameraDevice), null);
    }


    public void cancelRequests(CancellationException e) {

        // The queue itself is not cleared here. Cancelling each result is expected to remove its
        // entry, and any entry left behind only triggers a warning.
        RequestQueue requestQueue = (RequestQueue) this.value;

        final int count = requestQueue.size;

        // the results are copied first, since cancelling may change the queue
        PendingResult[] futures = new PendingResult[count];
        for(int i=0; i<count; i++) {
            futures[i] = ((PendingRequest)requestQueue.items[i]).result;
        }

        int i=0;
        while(i<futures.length) {
            PendingResult pResult = futures[i];

            pResult.cancel(e);
            i = i +1;
        }

        boolean isEmpty = requestQueue.size == 0;
        if (!isEmpty) {
            Logger.warn("uncancelled requests present");
        }
    }

    @Override
    public boolean onSubMenuOpened(MenuBuilder menuBuilder) {
        MenuBuilder rootMenu = menuBuilder.getRootMenu();
        boolean z2;

        if (menuBuilder != rootMenu) {
            z2 = false;
        } else {
            z2 = true;
        }

        if (z2) {
            MenuPresenter presenter = (MenuPresenter) this.value;
            if (presenter.hasActionBar) {
                Window.Callback callback = presenter.window.getCallback();
                boolean destroyed = presenter.destroyed;
                // onMenuOpened is sent with feature id 108 only when there is an action bar, a
                // window callback, and the presenter is not destroyed.
                if (callback != null) {
                    if (!destroyed) {
                        callback.onMenuOpened(108, menuBuilder);
                    }
                }
            }
        }

        return true;
    }

    @Override
    public void empty(MenuBuilder menuBuilder, MenuItemImpl menuItemImpl) {
        final MenuHandlerHost host = (MenuHandlerHost) this.value;
        // Removes only the callbacks posted with this menu as token, which cancels the delayed
        // task queued by schedule.
        host.handler.removeCallbacksAndMessages(menuBuilder);
    }

    @Override
    public Type getType() {

        // Only valid when value holds a Type.
        return (Type) this.value;

    }

    @Override
    public void onMenuChanged(MenuBuilder menuBuilder) {
        // The change is forwarded only when the view has a callback set.
        MenuSelectionCallback callback = ((ActionMenuView) this.value).y0;
        if (callback == null) {
            return;
        }
        callback.onMenuChanged(menuBuilder);
    }

    @Override
    public void onCallFailure(Call call, Throwable t) {
        ResultFailure failure;
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // The throwable is converted to a failure and resumed into the same sink that onResponse
        // feeds, so each call resumes that sink once with either result.
        failure = ThrowableUtils.toFailure(t);
        ((PayloadSink) this.value).resumeWith(failure);
    }

    /**
     * Only valid when value is a Parcel.
     */
    public void writeByte2(byte b) {
        ((Parcel) this.value).writeByte(b);
    }

    public void writeFloat2(float f) {
        ((Parcel) this.value).writeFloat(f);
    }

}
