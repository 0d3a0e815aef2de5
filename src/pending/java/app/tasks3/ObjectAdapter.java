/*
 * Packs many unrelated adapter roles into one class. Each constructor stores a wrapped object in
 * value, and each interface method casts value to the type its role needs, so calling a method
 * from a role other than the one an instance was built for fails with ClassCastException. The
 * config role (type 0) prepares a MutableConfig for the analysis use case and later freezes it
 * with buildConfig. The ByteBuffer role serves the byte readers, and the Stack role builds
 * balanced ropes through append. The remaining methods forward one call to the wrapped object.
 */
package app.tasks3;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;

import androidx.recyclerview.widget.P0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.location.LocationResult;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Stack;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import li.yapp.sdk.core.data.LocationRepository$requestLocationUpdates$1$callback$1;

import actions.PendingAction;
import app.camera.CameraLog;
import app.media.Resource;
import app.media.SlotHolder;
import app.media.SlotState;
import binder.BinderProxy;
import binder.ParcelWriter;
import bytes.ByteChunk;
import bytes.RopeChunk;
import camerabase.AnalysisConfig;
import camerabase.ExtendableConfigBuilder;
import camerabase.ImmutableConfig;
import camerabase.MutableConfig;
import camerabase.ReadableConfig;
import camerabase.UseCaseConfig;
import camerabase.UseCaseConfigBuilder;
import camerabase.UseCaseType;
import checks.Preconditions;
import clients.BaseClient;
import completion.TaskCompletionSource;
import concurrent.Completer;
import concurrent.Resolver;
import constants.ClassLiteralValue;
import decoding.DecodeOptions;
import dependencies.Component;
import dependencies.IndexedProvider;
import deserialization.ClassData;
import deserialization.ClassDataFinder;
import events.EventHandler;
import fragments.FragmentCallback;
import fragments.ScreenFragment;
import functional.ValueConsumer;
import functions.OneArgFunction;
import futures.FutureCallback;
import futures.ListFuture;
import graphics.Painter;
import imageheader.ByteReader;
import imageheader.EndOfDataException;
import imageheader.ResourcesBitmap;
import initial.InitialValues;
import interp.builtins.CustomEvaluator;
import interp.builtins.RenderSpec;
import interp.builtins.TagLogger;
import lang.FunctionBase;
import lang.NullChecks;
import lifecycle.LifecycleDelegate;
import lifecycle.NodeLink;
import loaders.StateFactory;
import location.LocationAction;
import location.LocationSink;
import metadata.ArrayCollector;
import metadata.HeaderKind;
import metadata.HeaderReader;
import modules.FragmentProvider;
import modules.PackageFragment;
import modules.PackageFragments;
import names.ClassId;
import names.Name;
import options.TargetOptions;
import packages.DeserializedPackage;
import playback.PlaybackHost;
import playservices.ClientSettings;
import playservices.ResultCallback;
import playservices.ServiceClient;
import playservices.ServiceProxy;
import playservices.ServiceRequest;
import pool.IdlePool;
import reflection.ReflectionHelper;
import remote.EvaluatorProxy;
import results.Result;
import results.ResultMetadata;
import results.ValueSource;
import scheduling.TaskScheduler;
import source.Loader;
import source.LoaderCallback;
import source.TrackGroupArray;
import streaming.SampleStreamWrapper;
import streaming.StreamPeriod;
import tracks.TrackGroup;
import util.AccessChecker;
import views.ViewStateListener;
import visitors.AnnotationArgumentVisitor;
import visitors.ArrayArgumentVisitor;
import work.DeferredRunnable;
import work.EvaluatorHost;

// One adapter class for many roles; type tells which role, value holds the wrapped object.
public final class ObjectAdapter implements UseCaseConfigBuilder, FutureCallback, EventHandler, ExtendableConfigBuilder,
        LocationAction, Resolver, AnnotationArgumentVisitor, ByteReader, StateFactory, FragmentCallback, CustomEvaluator,
        LocationSink, IndexedProvider, ClassDataFinder, LoaderCallback, P0_2, ObjectConstructor {
    /**
     * Public and reassignable; each method casts it to its own role's type, so it must hold what
     * the constructor for that role stored.
     */
    public Object value;
    /**
     * Only toString reads it, adding the fragment when it is 15; the int constructor can overwrite
     * the kind it was given with 0.
     */
    public int type;

    /**
     * Keeps only the request, which accept later writes into the outgoing parcel; the settings
     * argument is not stored.
     */
    public ObjectAdapter(ClientSettings settings, ServiceRequest request) {
        type = 5;
        this.value = request;
    }

    public ObjectAdapter(Object obj, int type) {
        this.type = type;
        this.value = obj;
    }

    public ObjectAdapter(ByteBuffer byteBuffer) {
        type = 9;
        this.value = byteBuffer;
        // order() changes the caller's buffer itself, which stays big-endian afterwards; readByte
        // and readInt read single bytes, so the order does not affect them.
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }

    public ObjectAdapter(MutableConfig config) {
        type = 0;
        this.value = config;
        // Mutates the caller's config in place, adding the capture type, the target class and,
        // when absent, a target name.
        applyAnalysisTarget();
    }

    // Rejects a foreign target class, then sets the image-analysis capture type, target class and a unique target name.
    private void applyAnalysisTarget() {
        MutableConfig config = (MutableConfig) this.value;
        Object foreach = null;
        try {
            // An IllegalArgumentException from the lookup is treated as no target class set.
            foreach = config.retrieveOption(TargetOptions.TARGET_CLASS);
        } catch (IllegalArgumentException ignored) {
        }
        Class<AnalysisUseCase> cls = (Class) foreach;
        // An unset class or AnalysisUseCase passes; any other class throws before any option is
        // written.
        if (cls != null && !cls.equals(AnalysisUseCase.class)) {
            throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + cls);
        }
        ((MutableConfig) this.value).insertOption(UseCaseConfig.CAPTURE_TYPE, UseCaseType.IMAGE_ANALYSIS);
        ((MutableConfig) this.value).insertOption(TargetOptions.TARGET_CLASS, AnalysisUseCase.class);
        Object existingName = null;
        try {
            existingName = ((MutableConfig) this.value).retrieveOption(TargetOptions.TARGET_NAME);
        } catch (IllegalArgumentException ignored) {
        }
        foreach = existingName;
        // An existing name is kept; otherwise the canonical class name plus a dash and a random
        // UUID gives each fresh config a distinct name.
        if (foreach == null) {
            ((MutableConfig) this.value).insertOption(TargetOptions.TARGET_NAME, AnalysisUseCase.class.getCanonicalName() + "-" + UUID.randomUUID());
        }
    }

    public ObjectAdapter(OneArgFunction unit) {
        type = 16;
        // Throws ClassCastException when the function is not a FunctionBase.
        this.value = (FunctionBase) unit;
    }

    public ObjectAdapter(int kind) {
        this.type = kind;
        // Kinds 6, 12, 14, 21 and 22 keep their kind, and 21 leaves value null; any other kind,
        // such as 0 or 7, becomes an analysis config of type 0.
        switch (kind) {
            case 6:
                this.value = InitialValues.EMPTY;
                return;
            case 12:
                TimeUnit unit = TimeUnit.MINUTES;
                NullChecks.checkParameter(unit, "timeUnit");
                // An idle pool on the shared scheduler, measured in minutes.
                this.value = new IdlePool(TaskScheduler.INSTANCE, unit);
                return;
            case 14:
                this.value = new Stack();
                return;
            case 21:
                return;
            case 22:
                // With accessOrder set to true, iteration runs from the least to the most recently
                // accessed entry.
                this.value = new LinkedHashMap(0, 0.75f, true);
                return;
            default:
                // Same setup as the config constructor, on a fresh config.
                this.type = 0;
                this.value = MutableConfig.create();
                applyAnalysisTarget();
                return;
        }
    }

    public final void flush() {
        ((PlaybackHost) this.value).handler.flush();
    }

    public final void resetCallbacks(LifecycleDelegate delegate) {
        NodeLink nodeLink = (NodeLink) this.value;
        // The delegate is set before the queued actions run, so they can use it. The actions run
        // in queue order, and the queue and saved state are cleared only if none of them throws.
        nodeLink.delegate = delegate;
        Iterator it = ((LinkedList) nodeLink.pendingActions).iterator();
        while (it.hasNext()) {
            ((PendingAction) it.next()).apply();
        }
        ((LinkedList) nodeLink.pendingActions).clear();
        nodeLink.savedState = null;
    }

    public final void hideView(View view) {
        // The view is set to GONE only when it has a parent; the listener hears 0 either way.
        if (view.getParent() != null) {
            view.setVisibility(8);
        }
        ((ViewStateListener) this.value).onStateChanged(0);
    }

    // Once the last wrapper is prepared, collects all their track groups and reports the period as prepared.
    public final void onWrapperPrepared() {
        StreamPeriod period = (StreamPeriod) this.value;
        // Each wrapper's callback lowers the count; only the call that brings it to zero or below
        // builds the group array.
        int remaining = period.pendingPrepareCount - 1;
        period.pendingPrepareCount = remaining;
        if (remaining > 0) {
            return;
        }
        SampleStreamWrapper[] wrappers = period.wrappers;
        int totalGroups = 0;
        for (SampleStreamWrapper wrapper : wrappers) {
            wrapper.assertPrepared();
            totalGroups += wrapper.trackGroups.length;
        }
        // Example: wrappers with 2 and 3 groups give an array of 5, with the first wrapper's
        // groups at 0-1 and the second's at 2-4, keeping wrapper order.
        TrackGroup[] trackGroups = new TrackGroup[totalGroups];
        SampleStreamWrapper[] preparedWrappers = period.wrappers;
        int index = 0;
        for (SampleStreamWrapper wrapper : preparedWrappers) {
            wrapper.assertPrepared();
            int groupCount = wrapper.trackGroups.length;
            for (int group = 0; group < groupCount; group++) {
                wrapper.assertPrepared();
                trackGroups[index] = wrapper.trackGroups.get(group);
                index++;
            }
        }
        period.trackGroups = new TrackGroupArray(trackGroups);
        // Track groups are set on the period before onPrepared, so the callback can read them.
        period.callback.onPrepared(period);
    }

    @Override
    public final View G(int index) {
        // Returns the child view at index, straight from the layout manager.
        return ((RecyclerView.LayoutManager) this.value).getChildAt(index);
    }

    @Override
    public final int J(View view) {
        // Right edge including decoration plus the right margin; for example, decorated right 300
        // plus margin 16 gives 316.
        return ((RecyclerView.LayoutManager) this.value).getDecoratedRight(view) + ((RecyclerView.LayoutParams) view.getLayoutParams()).rightMargin;
    }

    @Override
    public final AnnotationArgumentVisitor lookupNested(ClassId classId, Name name) {
        // Nested annotation arguments are not visited.
        return null;
    }

    @Override
    public final Object evaluateCustom(String str, HashMap hashMap) {
        try {
            return ((EvaluatorProxy) ((EvaluatorHost) this.value).evaluator).evaluate(str, hashMap);
        } catch (RemoteException e) {
            // A remote failure is logged and returns null, which callers cannot tell apart from a
            // null result of the evaluator.
            TagLogger.logError("Error calling customEvaluator proxy:".concat(String.valueOf(e.getMessage())));
            return null;
        }
    }

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        BaseClient client = (ServiceClient) obj;
        TaskCompletionSource completionSource = (TaskCompletionSource) obj2;
        ResultCallback callback = new ResultCallback(1, completionSource);
        BinderProxy proxy = (ServiceProxy) client.getService();
        ServiceRequest request = (ServiceRequest) this.value;
        // The write order is interface token, callback binder, request, then a null binder, and
        // the receiving side reads the parcel in that same order when it is sent as transaction 2.
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(proxy.descriptor);
        ParcelWriter.writeBinder(parcel, callback);
        ParcelWriter.writeParcelable(parcel, request);
        parcel.writeStrongBinder(null);
        proxy.transact(2, parcel);
    }

    @Override
    public final void runAction(Object obj) {
        ((DeferredRunnable) this.value).run();
    }

    @Override
    public final void acceptValue(Object obj) {
        ((ValueConsumer) this.value).accept(obj);
    }

    @Override
    public final Object construct() {
        Constructor constructor = (Constructor) this.value;
        try {
            // A null argument array calls the no-argument constructor.
            return constructor.newInstance(null);
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", e);
        } catch (InvocationTargetException e) {
            // The constructor's own exception, unwrapped from InvocationTargetException, becomes
            // the cause.
            throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", e.getCause());
        } catch (IllegalAccessException e) {
            AccessChecker accessChecker = ReflectionHelper.accessChecker;
            throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
        }
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final Resource decorate(Resource resource, DecodeOptions options) {
        // A null resource gives null; otherwise the resource is wrapped with the stored Resources.
        if (resource == null) {
            return null;
        }
        return new ResourcesBitmap((Resources) this.value, resource);
    }

    @Override
    public final int f(View view) {
        // Left edge including decoration minus the left margin; for example, decorated left 40
        // minus margin 16 gives 24.
        return ((RecyclerView.LayoutManager) this.value).getDecoratedLeft(view) - ((RecyclerView.LayoutParams) view.getLayoutParams()).leftMargin;
    }

    @Override
    public final void onChanged(Name name, ClassId classId, Name entryName) {
    }

    @Override
    public final Component get(int index) {
        // The index is ignored; every call returns the same stored component.
        return (Component) this.value;
    }

    @Override
    public final void onRegister(Loader loader) {
        StreamPeriod period = (StreamPeriod) this.value;
        // The loader is ignored; the period's callback is asked to continue loading.
        period.callback.onContinueLoadingRequested(period);
    }

    @Override
    public final int readInt() throws EndOfDataException {
        // Reads two unsigned bytes with the first as the high one, so 0x01 then 0x02 give 258. If
        // only one byte remains, it is consumed before EndOfDataException is thrown.
        int high = readByte() << 8;
        return readByte() | high;
    }

    @Override
    public final ReadableConfig getConfig() {
        // Returns the live mutable config, so later inserts show through it.
        return (MutableConfig) this.value;
    }

    @Override
    public final Object createState() {
        // Builds a new SlotState on each call from the holder's renderer and spec.
        Painter painter = (Painter) ((SlotHolder) this.value).renderer;
        return new SlotState(painter, (RenderSpec) ((SlotHolder) this.value).spec);
    }

    @Override
    public final void onFailure(Throwable th) {
    }

    @Override
    public final void onAnnotation(Name name, ClassLiteralValue literal) {
    }

    @Override
    public final UseCaseConfig buildConfig() {
        // Freezes the current options into an AnalysisConfig, completing the config role that a
        // constructor started.
        return new AnalysisConfig(ImmutableConfig.from((MutableConfig) this.value));
    }

    @Override
    public final ClassData findClass(ClassId classId) {
        NullChecks.checkParameter(classId, "classId");
        // Fragments of the class's package are searched in order, and the first deserialized
        // package that finds the class wins; null means none did.
        Iterator it = ((ArrayList) PackageFragments.fragmentsFor((FragmentProvider) this.value, classId.packageName)).iterator();
        while (it.hasNext()) {
            PackageFragment next = (PackageFragment) it.next();
            if (next instanceof DeserializedPackage) {
                ClassData classData = ((DeserializedPackage) next).classDataFinder.findClass(classId);
                if (classData != null) {
                    return classData;
                }
            }
        }
        return null;
    }

    @Override
    public final void onError(Throwable th) {
        // Logs a fixed tag and drops the throwable.
        CameraLog.reportError("ObserverToConsumerAdapter");
    }

    @Override
    public final ArrayArgumentVisitor getArgumentHandler(Name name) {
        String b = name.asString();
        // Only the d1 and d2 arrays get a collector, in slots 0 and 1; other names get no handler.
        if ("d1".equals(b)) {
            return new ArrayCollector(this, 0);
        }
        if ("d2".equals(b)) {
            return new ArrayCollector(this, 1);
        }
        return null;
    }

    @Override
    public final long skip(long count) {
        ByteBuffer byteBuffer = (ByteBuffer) this.value;
        // Clamped to what remains: with 10 bytes left, skip(25) advances 10 and returns 10. The
        // minimum never exceeds remaining, so the int cast keeps its value.
        int min = (int) Math.min(byteBuffer.remaining(), count);
        byteBuffer.position(byteBuffer.position() + min);
        return min;
    }

    public final Result buildResult() {
        Map map = ((ValueSource) this.value).collect();
        ResultMetadata metadata = new ResultMetadata();
        Result result = new Result();
        if (!map.isEmpty()) {
            throw new IllegalArgumentException();
        }
        result.values = map;
        result.metadata = metadata;
        return result;
    }

    @Override
    public final int s() {
        // Left padding of the layout manager, the left bound of its content area.
        return ((RecyclerView.LayoutManager) this.value).getPaddingLeft();
    }

    @Override
    public final void setAttribute(Name name, Object obj) {
        // Sets one header field per recognised name; a value of the wrong type, or an empty string
        // where a string is expected, is ignored.
        String b = name.asString();
        if ("k".equals(b)) {
            if (obj instanceof Integer) {
                HeaderKind.Companion.getClass();
                HeaderKind kind = (HeaderKind) HeaderKind.BY_ID.get((Integer) obj);
                // An id missing from BY_ID maps to UNKNOWN instead of null.
                if (kind == null) {
                    kind = HeaderKind.UNKNOWN;
                }
                ((HeaderReader) this.value).kind = kind;
                return;
            }
            return;
        }
        if ("mv".equals(b)) {
            if (obj instanceof int[]) {
                ((HeaderReader) this.value).metadataVersion = (int[]) obj;
                return;
            }
            return;
        }
        if ("xs".equals(b)) {
            if ((obj instanceof String) && !((String) obj).isEmpty()) {
                ((HeaderReader) this.value).extraString = (String) obj;
                return;
            }
            return;
        }
        if ("xi".equals(b)) {
            if (obj instanceof Integer) {
                ((HeaderReader) this.value).extraInt = (Integer) obj;
                return;
            }
            return;
        }
        if ("pn".equals(b) && (obj instanceof String) && !((String) obj).isEmpty()) {
            ((HeaderReader) this.value).getClass();
        }
    }

    @Override
    public final String toString() {
        switch (this.type) {
            case 15:
                // Only type 15 adds the wrapped fragment to the default form.
                return super.toString() + "{fragment=" + ((ScreenFragment) this.value) + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public final Object setFutureResult(Completer completer) {
        ListFuture listFuture = (ListFuture) this.value;
        // A second call finds the completer already set and fails the state check.
        Preconditions.checkState("The result can only set once!", listFuture.completer == null);
        listFuture.completer = completer;
        return "ListFuture[" + this + "]";
    }

    @Override
    public final short readByte() throws EndOfDataException {
        ByteBuffer byteBuffer = (ByteBuffer) this.value;
        if (byteBuffer.remaining() < 1) {
            throw new EndOfDataException();
        }
        // Masking with 255 gives the unsigned value, so the byte -1 reads as 255.
        return (short) (byteBuffer.get() & 255);
    }

    @Override
    public final int readBytes(int count, byte[] buffer) {
        ByteBuffer byteBuffer = (ByteBuffer) this.value;
        // Copies at most count bytes to the start of buffer; -1 means nothing was copied, which
        // happens both when the buffer is empty and when count is 0.
        int min = Math.min(count, byteBuffer.remaining());
        if (min == 0) {
            return -1;
        }
        byteBuffer.get(buffer, 0, min);
        return min;
    }

    @Override
    public final void handleLocation(LocationRepository$requestLocationUpdates$1$callback$1 callback) {
        // Hands the stored location result to the callback.
        callback.onLocationResult((LocationResult) this.value);
    }

    @Override
    public final int y() {
        RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) this.value;
        // Right bound of the content area: width 1080 with right padding 32 gives 1048.
        return layoutManager.getWidth() - layoutManager.getPaddingRight();
    }

    // Pushes a chunk onto the stack, merging smaller chunks so the rope stays balanced.
    public final void append(ByteChunk chunk) {
        Stack stack = (Stack) this.value;
        // An unbalanced rope is split, and its halves are appended left then right to keep byte
        // order; any other unbalanced chunk type is rejected.
        if (!chunk.isBalanced()) {
            if (chunk instanceof RopeChunk) {
                RopeChunk rope = (RopeChunk) chunk;
                append(rope.left);
                append(rope.right);
                return;
            } else {
                String str = "Has a new type of ByteString been created? Found " + chunk.getClass();
                throw new IllegalArgumentException(str);
            }
        }
        int size = chunk.size();
        int[] minLengths = RopeChunk.MIN_LENGTH_BY_DEPTH;
        int binarySearch = Arrays.binarySearch(minLengths, size);
        // A miss returns minus the insertion point minus one, and these steps turn it into the
        // index of the largest minimum length not above size, so -4 becomes 2.
        if (binarySearch < 0) {
            binarySearch++;
            binarySearch = -binarySearch;
            binarySearch -= 1;
        }
        // Merging happens only when the top chunk is shorter than the next depth's minimum length;
        // otherwise the chunk is pushed as it is.
        if (!stack.isEmpty() && ((ByteChunk) stack.peek()).size() < minLengths[binarySearch + 1]) {
            int minLength = minLengths[binarySearch];
            ByteChunk merged = (ByteChunk) stack.pop();
            // Earlier chunks are popped onto the left side, so the merged rope keeps the original
            // byte order.
            while (!stack.isEmpty() && ((ByteChunk) stack.peek()).size() < minLength) {
                merged = new RopeChunk((ByteChunk) stack.pop(), merged);
            }
            RopeChunk rope = new RopeChunk(merged, chunk);
            // The new rope keeps absorbing the stack top while that top is shorter than the
            // minimum for the depth above the rope's length, and is then pushed.
            while (!stack.isEmpty()) {
                int depthSearch = Arrays.binarySearch(RopeChunk.MIN_LENGTH_BY_DEPTH, rope.totalLength);
                if (depthSearch < 0) {
                    depthSearch++;
                    depthSearch = -depthSearch;
                    depthSearch -= 1;
                }
                if (((ByteChunk) stack.peek()).size() < minLengths[depthSearch + 1]) {
                    rope = new RopeChunk((ByteChunk) stack.pop(), rope);
                } else {
                    stack.push(rope);
                    return;
                }
            }
            stack.push(rope);
            return;
        }
        stack.push(chunk);
    }
}
